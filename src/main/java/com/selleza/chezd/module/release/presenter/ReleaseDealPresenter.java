/*
 * Posts a deal, uploading its photos first when there are any. postDeal resets the shared upload
 * state, then either calls DealModel directly or starts one UploadModel upload per photo; both
 * models report back to this presenter. Each successful upload raises a counter in requestSuccess.
 * When the counter reaches the total, the photo URLs are added to the params and the deal is
 * posted. A later DEAL success calls the view's onPostDeal.
 */
package com.selleza.chezd.module.release.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.DealModel;
import com.selleza.chezd.module.release.model.UploadModel;
import com.selleza.chezd.module.release.view.listener.ReleaseDealListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 发布交易 presenter
 */
public class ReleaseDealPresenter extends BasePresenterImpl<ReleaseDealListener, Result<?>> {

    Map<String, Object> mParams;
    DealModel mDealModel;
    UploadModel mUploadModel;
    ArrayList<PhotoInfo> mPhotoList;
    /**
     * Number of uploads expected, one less than the size of the list passed in.
     */
    int mTotalPhotoCount;
    int mCurPhotoCount;

    public ReleaseDealPresenter(ReleaseDealListener view) {
        super(view);
        mDealModel = new DealModel(this);
        mUploadModel = new UploadModel(this);
        mPhotoList = new ArrayList<>();
    }

    public void postDeal(Map<String, Object> params, ArrayList<PhotoInfo> photoList) {
        mPhotoList.clear();
        mCurPhotoCount = 0;
        mParams = params;
        // Only the first size - 1 entries are uploaded, and the last entry is never sent. A list
        // of 4 entries uploads 3 photos; a null or one-entry list posts with no images key.
        if (photoList != null && photoList.size() > 1) {
            mTotalPhotoCount = photoList.size() - 1;
            for (int i = 0; i < mTotalPhotoCount; i++) {
                // Kept in the chosen order; the upload fills in url on this same PhotoInfo.
                mPhotoList.add(photoList.get(i));
                mUploadModel.uploadPhoto(photoList.get(i));
            }
        }else {
            mDealModel.postDeal(params, ReqType.DEAL);
        }
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType) {
        super.requestSuccess(result, reqType);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.DEAL:
                    mView.onPostDeal();
                    break;
                case ReqType.UPLOAD:
                    mCurPhotoCount++;
                    // When every upload is in, URLs are joined with "|" in the chosen order and
                    // sent under "images". For example, three photos give "a|b|c".
                    if (mCurPhotoCount == mTotalPhotoCount) {
                        StringBuffer images = new StringBuffer(mPhotoList.get(0).url);
                        for (int i = 1; i < mCurPhotoCount; i++) {
                            images.append("|");
                            images.append(mPhotoList.get(i).url);
                        }
                        // The StringBuffer itself is put into the caller's map, not a String.
                        mParams.put("images", images);
                        mDealModel.postDeal(mParams, ReqType.DEAL);
                    }
                    break;
            }
        }
    }
}

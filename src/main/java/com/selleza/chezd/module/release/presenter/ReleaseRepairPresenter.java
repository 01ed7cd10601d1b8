/*
 * Sends a repair form through RepairModel, uploading its photos first when any are given.
 * postRepair resets the counters, then either calls RepairModel at once or starts one UploadModel
 * upload per photo, with this presenter as the callback for both. Successful uploads are counted
 * in requestSuccess. When the count reaches the total, the URLs go into the params under images
 * and the repair is posted; a later REPAIR success calls onPostRepair on the view.
 */
package com.selleza.chezd.module.release.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.RepairModel;
import com.selleza.chezd.module.release.model.UploadModel;
import com.selleza.chezd.module.release.view.listener.ReleaseRepairListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 维修保养 presenter
 */
public class ReleaseRepairPresenter extends BasePresenterImpl<ReleaseRepairListener, Result<?>> {

    Map<String, Object> mParams;
    RepairModel mRepairModel;
    UploadModel mUploadModel;
    ArrayList<PhotoInfo> mPhotoList;
    int mTotalPhotoCount;
    /**
     * Count of successful uploads since the last postRepair, checked against mTotalPhotoCount.
     */
    int mCurPhotoCount;

    public ReleaseRepairPresenter(ReleaseRepairListener view) {
        super(view);
        mRepairModel = new RepairModel(this);
        mUploadModel = new UploadModel(this);
        mPhotoList = new ArrayList<>();
    }

    public void postRepair(Map<String, Object> params, ArrayList<PhotoInfo> photoList) {
        mPhotoList.clear();
        mCurPhotoCount = 0;
        mParams = params;
        // The last list entry is left out: 3 entries give mTotalPhotoCount 2 and two uploads,
        // while null or a single entry posts straight away.
        if (photoList != null && photoList.size() > 1) {
            mTotalPhotoCount = photoList.size() - 1;
            for (int i = 0; i < mTotalPhotoCount; i++) {
                // Kept in the chosen order; the upload fills in url on this same PhotoInfo.
                mPhotoList.add(photoList.get(i));
                mUploadModel.uploadPhoto(photoList.get(i));
            }
        }else {
            mRepairModel.postRepair(mParams, ReqType.REPAIR);
        }
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType) {
        super.requestSuccess(result, reqType);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.REPAIR:
                    mView.onPostRepair();
                    break;
                case ReqType.UPLOAD:
                    mCurPhotoCount++;
                    // After the last upload, URLs are joined with "|" in the chosen order and put
                    // under "images". Two photos give "a|b".
                    if (mCurPhotoCount == mTotalPhotoCount) {
                        // The URLs are read from mPhotoList, so the order in which uploads finish
                        // does not change the joined string.
                        StringBuffer images = new StringBuffer(mPhotoList.get(0).url);
                        for (int i = 1; i < mCurPhotoCount; i++) {
                            images.append("|");
                            images.append(mPhotoList.get(i).url);
                        }
                        mParams.put("images", images);
                        mRepairModel.postRepair(mParams, ReqType.REPAIR);
                    }
                    break;
            }
        }
    }
}

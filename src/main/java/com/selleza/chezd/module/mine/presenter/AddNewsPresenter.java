/*
 * Publishes an enterprise news item, with or without photos. When photos are given, they are
 * uploaded first through UploadModel and the news fields wait in mParams. Each successful upload
 * reply raises a counter. When the counter reaches the number of photos sent, their urls are
 * written into the params and NewsModel posts the news. With no photos to upload, the news is
 * posted straight away.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.mine.view.listener.AddNewsListener;
import com.selleza.chezd.module.need.model.NewsModel;
import com.selleza.chezd.module.release.model.UploadModel;

import java.util.ArrayList;
import java.util.Map;

public class AddNewsPresenter extends BasePresenterImpl<AddNewsListener, Result<?>> {
    /**
     * Successful UPLOAD replies in the current batch; each postEnterpriseNews call resets it to
     * zero.
     */
    int mCurPhotoCount;
    /**
     * Number of photos sent for upload, which is the list size minus one.
     */
    int mTotalPhotoCount;
    NewsModel mNewsModel;
    UploadModel mUploadModel;
    ArrayList<PhotoInfo> mPhotoList;
    /**
     * The caller's map, held until the last upload succeeds and then given cover and images before
     * it is posted.
     */
    Map<String, Object> mParams;

    public AddNewsPresenter(AddNewsListener view) {
        super(view);
        mNewsModel = new NewsModel(this);
        mUploadModel = new UploadModel(this);
        mPhotoList = new ArrayList<>();
    }

    public void postEnterpriseNews(Map<String, Object> params, ArrayList<PhotoInfo> photos) {
        mPhotoList.clear();
        mCurPhotoCount = 0;
        mParams = params;
        // the last list entry is not uploaded
        if (photos != null && photos.size() > 1) {
            mTotalPhotoCount = photos.size() - 1;
            for (int i = 0; i < mTotalPhotoCount; i++) {
                // Kept in the chosen order; the upload fills in url on this same PhotoInfo.
                mPhotoList.add(photos.get(i));
                mUploadModel.uploadPhoto(photos.get(i));
            }
        } else {
            // With one list entry or none, the params go out without cover or images keys.
            mNewsModel.postEnterpriseNews(params, ReqType.ENTERPRISE_NEWS);
        }
    }

    @Override
    public void requestSuccess(Result result, String reqType) {
        super.requestSuccess(result, reqType);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.ENTERPRISE_NEWS:
                    mView.onAddNews();
                    break;
                case ReqType.UPLOAD:
                    mCurPhotoCount++;
                    // If any upload fails, the counter stops short of the total and this presenter
                    // never posts the news. Example with four list entries: three uploads are
                    // sent, and after the third success cover is u0 and images is u0|u1|u2, joined
                    // in list order rather than in reply order.
                    if (mCurPhotoCount == mTotalPhotoCount) {
                        StringBuffer images = new StringBuffer(mPhotoList.get(0).url);
                        mParams.put("cover", images.toString());
                        for (int i = 1; i < mCurPhotoCount; i++) {
                            images.append("|");
                            images.append(mPhotoList.get(i).url);
                        }
                        mParams.put("images", images);
                        mNewsModel.postEnterpriseNews(mParams, ReqType.ENTERPRISE_NEWS);
                    }
                    break;
                default:
                    break;

            }
        }
    }
}

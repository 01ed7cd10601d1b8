/*
 * Posts a car-use requirement through RequirementModel, first uploading its photos through
 * UploadModel when the list holds more than one entry. Both models call back into this presenter,
 * which keeps the params, the photos in upload order and two counters between calls. In
 * requestSuccess each successful UPLOAD raises mCurPhotoCount. On reaching mTotalPhotoCount, the
 * joined URLs are put under images and the requirement is posted; a successful REQUIREMENT then
 * calls onPostRequirement.
 */
package com.selleza.chezd.module.release.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.RequirementModel;
import com.selleza.chezd.module.release.model.UploadModel;
import com.selleza.chezd.module.release.view.listener.ReleaseUseCarListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 用车 presenter
 */
public class ReleaseUseCarPresenter extends BasePresenterImpl<ReleaseUseCarListener, Result<?>> {

    Map<String, Object> mParams;
    RequirementModel mRequirementModel;
    UploadModel mUploadModel;
    ArrayList<PhotoInfo> mPhotoList;
    int mTotalPhotoCount;
    int mCurPhotoCount;

    public ReleaseUseCarPresenter(ReleaseUseCarListener view) {
        super(view);
        mRequirementModel = new RequirementModel(this);
        mUploadModel = new UploadModel(this);
        mPhotoList = new ArrayList<>();
    }

    public void postRequirement(Map<String, Object> params, ArrayList<PhotoInfo> photoList) {
        mPhotoList.clear();
        mCurPhotoCount = 0;
        mParams = params;
        // mTotalPhotoCount is size - 1, so the final entry is not uploaded. With 2 entries only
        // the first is sent, and images becomes a single URL with no separator.
        if (photoList != null && photoList.size() > 1) {
            mTotalPhotoCount = photoList.size() - 1;
            for (int i = 0; i < mTotalPhotoCount; i++) {
                // Kept in the chosen order; the upload fills in url on this same PhotoInfo.
                mPhotoList.add(photoList.get(i));
                mUploadModel.uploadPhoto(photoList.get(i));
            }
        }else {
            mRequirementModel.postRequirement(params, ReqType.REQUIREMENT);
        }
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType) {
        super.requestSuccess(result, reqType);
        // Only successful results are counted or acted on; any other result stops after the base
        // handling.
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.REQUIREMENT:
                    mView.onPostRequirement();
                    break;
                case ReqType.UPLOAD:
                    mCurPhotoCount++;
                    // After the last upload, URLs are joined with "|" in the chosen order and put
                    // under "images". Three photos give "a|b|c".
                    if (mCurPhotoCount == mTotalPhotoCount) {
                        StringBuffer images = new StringBuffer(mPhotoList.get(0).url);
                        for (int i = 1; i < mCurPhotoCount; i++) {
                            images.append("|");
                            images.append(mPhotoList.get(i).url);
                        }
                        mParams.put("images", images);
                        mRequirementModel.postRequirement(mParams, ReqType.REQUIREMENT);
                    }
                    break;
            }
        }
    }
}

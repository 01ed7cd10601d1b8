/*
 * Creates a vehicle record, uploading its photos first when there are any. postVehicle sends every
 * photo but the last through UploadModel and keeps the params. requestSuccess counts successful
 * upload replies and, once all have arrived, puts the cover url and the joined image urls into the
 * params before VehicleModel posts them. A successful VEHICLE reply then tells the view through
 * onAddVehicle.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.VehicleModel;
import com.selleza.chezd.module.mine.view.listener.AddVehicleListener;
import com.selleza.chezd.module.release.model.UploadModel;

import java.util.ArrayList;
import java.util.Map;

public class AddVehiclePresenter extends BasePresenterImpl<AddVehicleListener, Result<?>> {
    /**
     * Upload successes counted so far; reset by each postVehicle call.
     */
    int mCurPhotoCount;
    /**
     * Photos sent in this batch; set only when more than one list entry exists.
     */
    int mTotalPhotoCount;
    VehicleModel mVehicleModel;
    UploadModel mUploadModel;
    ArrayList<PhotoInfo> mPhotoList;
    /**
     * Params kept from postVehicle; cover and images are added to this same map.
     */
    Map<String, Object> mParams;

    public AddVehiclePresenter(AddVehicleListener view) {
        super(view);
        mVehicleModel = new VehicleModel(this);
        mUploadModel = new UploadModel(this);
        mPhotoList = new ArrayList<>();
    }

    public void postVehicle(Map<String, Object> params, ArrayList<PhotoInfo> photos) {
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
            // No uploads are needed here, so the vehicle is posted at once without cover or
            // images.
            mVehicleModel.postVehicle(params, ReqType.VEHICLE);
        }
    }

    @Override
    public void requestSuccess(Result result, String reqType) {
        super.requestSuccess(result, reqType);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.VEHICLE:
                    mView.onAddVehicle();
                    break;
                case ReqType.UPLOAD:
                    mCurPhotoCount++;
                    // The post fires only when every upload has succeeded. With three list
                    // entries, two uploads go out; after both succeed cover is the first url and
                    // images is the first url, a pipe and the second url.
                    if (mCurPhotoCount == mTotalPhotoCount) {
                        StringBuffer images = new StringBuffer(mPhotoList.get(0).url);
                        mParams.put("cover", images.toString());
                        for (int i = 1; i < mCurPhotoCount; i++) {
                            images.append("|");
                            images.append(mPhotoList.get(i).url);
                        }
                        mParams.put("images", images);
                        mVehicleModel.postVehicle(mParams, ReqType.VEHICLE);
                    }
                    break;
                default:
                    break;

            }
        }
    }
}

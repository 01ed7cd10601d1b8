/*
 * Adds a driver. postDriver sends the form fields through VehicleModel tagged ReqType.DRIVER, and
 * a successful reply with that tag calls the view's onAddDriver.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.VehicleModel;
import com.selleza.chezd.module.mine.view.listener.AddDriverListener;

import java.util.Map;

public class AddDriverPresenter extends BasePresenterImpl<AddDriverListener, Result<?>> {
    VehicleModel mVehicleModel;

    public AddDriverPresenter(AddDriverListener view) {
        super(view);
        mVehicleModel = new VehicleModel(this);
    }


    public void postDriver(Map<String, Object> params){
        mVehicleModel.postDriver(params,ReqType.DRIVER);
    }
    @Override
    public void requestSuccess(Result result, String reqType) {
        // The base handling runs first, and null or failed results stop here, so onAddDriver runs
        // only for a successful DRIVER reply.
        super.requestSuccess(result, reqType);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.DRIVER:
                    mView.onAddDriver();
                    break;
                default:
                    break;
            }
        }
    }
}

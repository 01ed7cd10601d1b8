/*
 * Fetches one vehicle by id and passes it to the car detail view. requestVehicle asks VehicleModel
 * for it, tagged with ReqType.VEHICLE. The model reports back through requestSuccess, which
 * forwards the content to the view only when the result is non-null and marked successful.
 */
package com.selleza.chezd.module.need.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Vehicle;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.VehicleModel;
import com.selleza.chezd.module.need.view.listener.CarDetailListener;

public class CarDetailPresenter extends BasePresenterImpl<CarDetailListener, Result<?>> {

    /**
     * Built in the constructor with this presenter as its callback target, so its responses arrive
     * at requestSuccess below.
     */
    VehicleModel mVehicleModel;

    public CarDetailPresenter(CarDetailListener carDetailListener) {
        super(carDetailListener);
        mVehicleModel = new VehicleModel(this);
    }

    public void requestVehicle(long vehicleId) {
        mVehicleModel.requestVehicle(vehicleId, ReqType.VEHICLE);
    }

    @Override
    public void requestSuccess(Result result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.VEHICLE:
                    // The cast assumes a VEHICLE response always carries a Vehicle in content; any
                    // other content type throws ClassCastException here.
                    mView.onGetVehicle((Vehicle) result.content);
                    break;
                default:
                    break;
            }
        }
    }
}

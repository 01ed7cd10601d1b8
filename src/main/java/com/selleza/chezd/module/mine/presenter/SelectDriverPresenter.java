/*
 * Pages through drivers with VehicleModel for the SelectDriverListener view, keeping its own page
 * counter. A call with more set to false restarts at page 1, and each call sends the current page
 * and then advances it. Successful replies go to onGetDrivers with the same more flag.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.VehicleModel;
import com.selleza.chezd.module.mine.view.listener.SelectDriverListener;

import java.util.ArrayList;

public class SelectDriverPresenter extends BasePresenterImpl<SelectDriverListener, Result<?>> {

    int mDriverPage = 1;

    VehicleModel mVehicleModel;

    public SelectDriverPresenter(SelectDriverListener l) {
        super(l);
        mVehicleModel = new VehicleModel(this);
    }

    public void getDrivers(boolean more) {
        if (!more) {
            mDriverPage = 1;
        }
        // Post-increment means the first call after a reset asks for page 1 and leaves 2 for the
        // next call.
        mVehicleModel.requestDrivers(mDriverPage++, ReqType.DRIVERS, more);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean more) {
        super.requestSuccess(result, reqType, more);
        if (result != null && result.isSuccess()) {

            switch (reqType) {

                case ReqType.DRIVERS:
                    mView.onGetDrivers((ArrayList) result.content, more);
                    break;

            }

        }
    }

}

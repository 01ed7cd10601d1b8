/*
 * Pages through the user's vehicles and the driver list with one VehicleModel, keeping an
 * independent page counter for each. A call with more set to false restarts its list at page 1,
 * and every call sends the current page and then advances it. requestSuccess passes each
 * successful list to the matching view callback along with the more flag.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.VehicleModel;
import com.selleza.chezd.module.mine.view.listener.MyVehicleListener;

import java.util.ArrayList;

public class MyVehiclePresenter extends BasePresenterImpl<MyVehicleListener, Result<?>> {

    int mVehiclePage = 1;
    int mDriverPage = 1;

    VehicleModel mVehicleModel;

    public MyVehiclePresenter(MyVehicleListener l) {
        super(l);
        mVehicleModel = new VehicleModel(this);
    }

    public void requestUserVehicles(boolean more) {
        if (!more) {
            mVehiclePage = 1;
        }
        // Sends the page, then increments it. After a refresh the counter is 2, ready for the next
        // load-more.
        mVehicleModel.requestUserVehicles(mVehiclePage++, ReqType.USER_VEHICLES, more);
    }

    public void requestDrivers(boolean more) {
        if (!more) {
            mDriverPage = 1;
        }
        mVehicleModel.requestDrivers(mDriverPage++, ReqType.DRIVERS, more);
    }


    @Override
    public void requestSuccess(Result result, String reqType, boolean more) {
        super.requestSuccess(result, reqType, more);
        if (result != null && result.isSuccess()) {

            switch (reqType) {

                case ReqType.USER_VEHICLES:
                    mView.onGetUserVehicles((ArrayList) result.content, more);
                    break;

                case ReqType.DRIVERS:
                    mView.onGetDrivers((ArrayList) result.content, more);
                    break;

            }

        }
    }

}

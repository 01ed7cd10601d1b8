/*
 * Drives the home screen's three paged lists: requirements, repairs and suppliers. Each request
 * method takes a page from its own counter and hands it to a model built with this presenter,
 * along with a request type tag and the loadMore flag. Successful results come back to
 * requestSuccess, which routes the content by tag to the matching view callback.
 */
package com.selleza.chezd.module.index.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.MainModel;
import com.selleza.chezd.module.index.model.RepairModel;
import com.selleza.chezd.module.index.model.RequirementModel;
import com.selleza.chezd.module.index.model.VehicleModel;
import com.selleza.chezd.module.index.view.listener.MainListener;

import java.util.ArrayList;

/**
 * @file MainPresenter
 * @brief 首页
 */

public class MainPresenter extends BasePresenterImpl<MainListener, Result<?>> {
    MainModel mMainModel;
    RequirementModel mRequirementModel;
    RepairModel mRepairModel;
    VehicleModel mVehicleModel;

    /**
     * One-based page counters, one per list, each reset and advanced only by its own request
     * method.
     */
    int mRequirementPage = 1;
    int mRepairPage = 1;
    int mVehiclePage = 1;

    public MainPresenter(MainListener mView) {
        super(mView);
        mMainModel = new MainModel(this);
        mRequirementModel = new RequirementModel(this);
        mRepairModel = new RepairModel(this);
        mVehicleModel = new VehicleModel(this);
    }

    public void requestRequirements(boolean loadMore) {
        if (!loadMore) {
            mRequirementPage = 1;
        }

        // The post-increment sends the current page and then advances the counter. A refresh sends
        // page 1 and leaves 2, so the next loadMore call asks for page 2.
        mRequirementModel.requestRequirements(mRequirementPage++,
                TypeManager.getInstance().getVehicleType(),
                ReqType.REQUIREMENTS, loadMore);
    }

    public void requestRepairs(boolean loadMore) {
        if (!loadMore) {
            mRepairPage = 1;
        }

        // Requirements and repairs are both filtered by the vehicle type that TypeManager holds at
        // the moment of the call.
        mRepairModel.requestRepairs(mRepairPage++,
                TypeManager.getInstance().getVehicleType(),
                ReqType.REPAIRS, loadMore);

    }

    public void requestSuppliers(boolean loadMore) {
        if (!loadMore) {
            mVehiclePage = 1;
        }

        // Suppliers are paged by mVehiclePage, because VehicleModel is the model that makes this
        // request.
        mVehicleModel.requestSuppliers(mVehiclePage++, ReqType.SUPPLIERS, loadMore);
    }

    @Override
    public void requestSuccess(Result vo, String requestType, boolean loadMore) {
        super.requestSuccess(vo, requestType, loadMore);

        // Null or failed results end here, after the base handling, so none of the three list
        // callbacks fires.
        if (null == vo || !vo.isSuccess()) {
            return;
        }

        switch (requestType) {
            case ReqType.REQUIREMENTS:
                mView.onRequirements((ArrayList) vo.content, loadMore);
                break;
            case ReqType.REPAIRS:
                mView.onRepairs((ArrayList) vo.content, loadMore);
                break;
            case ReqType.SUPPLIERS:
                mView.onSuppliers((ArrayList) vo.content, loadMore);
                break;
        }
    }
}

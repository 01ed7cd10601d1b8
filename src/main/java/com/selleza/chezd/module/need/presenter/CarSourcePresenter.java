/*
 * Loads two paged lists for one supplier, its vehicles and its enterprise news, and routes each to
 * the matching view callback. Each list keeps its own page counter. A request with isMore false
 * resets that counter to 1, and every request sends the current page and then advances it.
 * Responses return through requestSuccess, where the ReqType tag picks the list and isMore is
 * passed on unchanged to the view.
 */
package com.selleza.chezd.module.need.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Vehicle;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.VehicleModel;
import com.selleza.chezd.module.need.model.NewsModel;
import com.selleza.chezd.module.need.view.listener.CarSourceListener;

import java.util.ArrayList;

public class CarSourcePresenter extends BasePresenterImpl<CarSourceListener, Result<?>> {

    /**
     * Next vehicle page to send. For example, requestVehicles(id, false) sends page 1 and leaves
     * 2; a following requestVehicles(id, true) sends page 2 and leaves 3.
     */
    int mVehiclePage = 1;
    /**
     * Same scheme as mVehiclePage, kept separately so paging news never moves the vehicle page.
     */
    int mNewsPage = 1;
    VehicleModel mVehicleModel;
    NewsModel mNewsModel;

    public CarSourcePresenter(CarSourceListener carSourceListener) {
        super(carSourceListener);
        mVehiclePage = 1;
        mVehicleModel = new VehicleModel(this);
        mNewsModel = new NewsModel(this);
        mNewsPage = 1;
    }

    public void requestVehicles(long supplierId, boolean isMore) {
        if (!isMore)
            mVehiclePage = 1;
        // Post-increment hands the model the page before the increment. The counter moves at send
        // time, before any response arrives.
        mVehicleModel.requestVehicles(supplierId, mVehiclePage++, ReqType.VEHICLES, isMore);
    }

    public void requestEnterpriseNews(long supplierId, boolean isMore) {
        if (!isMore)
            mNewsPage = 1;
        mNewsModel.requestEnterpriseNewsList(supplierId, mNewsPage++, ReqType.ENTERPRISE, isMore);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.VEHICLES:
                    // The unchecked cast relies on VEHICLES responses holding an ArrayList of
                    // Vehicle. A wrong element type would only fail later, when an element is
                    // read.
                    mView.onGetVehicles((ArrayList<Vehicle>) result.content, isMore);
                    break;
                case ReqType.ENTERPRISE:
                    mView.onGetEnterpriseNewsList((ArrayList<EnterpriseNews>) result.content, isMore);
                    break;
                default:
                    break;
            }
        }
    }
}

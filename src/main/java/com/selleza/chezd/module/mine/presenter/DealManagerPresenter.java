/*
 * Loads the current user's requirements and orders as two separately paged lists. Each successful
 * page goes to the view together with its loadmore flag.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.OrderModel;
import com.selleza.chezd.module.index.model.RequirementModel;
import com.selleza.chezd.module.mine.view.listener.DealManagerListener;

import java.util.ArrayList;

public class DealManagerPresenter extends BasePresenterImpl<DealManagerListener, Result<?>> {

    /**
     * Next page to request for each list; both start at 1 and move independently.
     */
    int mUserRequirementPage = 1;
    int mUserOrderPage = 1;
    RequirementModel mRequirementModel;
    OrderModel mOrderModel;


    public DealManagerPresenter(DealManagerListener view) {
        super(view);
        mRequirementModel = new RequirementModel(this);
        mOrderModel = new OrderModel(this);
    }

    public void requestUserRequirements(boolean loadmore) {
        if (!loadmore) {
            mUserRequirementPage = 1;
        }
        // Post-increment sends the current page, then advances: a refresh sends 1 and leaves 2,
        // and the next load-more sends 2 and leaves 3. The counter moves on even if that request
        // later fails.
        mRequirementModel.requestUserRequirements(mUserRequirementPage++, ReqType.USER_REQUIREMENTS, loadmore);
    }

    public void requestUserOrders(boolean loadmore) {
        if (!loadmore) {
            mUserOrderPage = 1;
        }
        mOrderModel.requestUserOrders(mUserOrderPage++, ReqType.USER_ORDERS, loadmore);
    }
    @Override
    public void requestSuccess(Result result, String reqType, boolean loadmore) {
        super.requestSuccess(result, reqType, loadmore);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.USER_REQUIREMENTS:
                    // content is cast to a raw ArrayList. The loadmore flag is passed back exactly
                    // as it came with the reply.
                    mView.onGetUserRequirements((ArrayList) result.content, loadmore);
                    break;
                case ReqType.USER_ORDERS:
                    mView.onGetUserOrders((ArrayList) result.content, loadmore);
                    break;
                default:
                    break;

            }
        }
    }
}

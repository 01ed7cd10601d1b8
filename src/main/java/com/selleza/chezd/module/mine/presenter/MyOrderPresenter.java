/*
 * Presenter for a single order screen. It sends order fetches and status changes to OrderModel and
 * dispatcher posts to DispatcherModel, and both models are built with this presenter as their
 * callback target. Replies come back through requestSuccess, which routes them by request type and
 * HTTP method to the listener. Under ReqType.ORDER, the method alone tells a loaded order (GET)
 * from a status change (PUT).
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Order;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.OrderModel;
import com.selleza.chezd.module.mine.model.DispatcherModel;
import com.selleza.chezd.module.mine.view.listener.MyOrderListener;

import java.util.HashMap;
import java.util.Map;

public class MyOrderPresenter extends BasePresenterImpl<MyOrderListener, Result<?>> {

    OrderModel mOrderModel;
    DispatcherModel mDispatcherModel;

    public MyOrderPresenter(MyOrderListener l) {
        super(l);
        mOrderModel = new OrderModel(this);
        mDispatcherModel = new DispatcherModel(this);
    }

    public void requestOrder(long orderId) {
        mOrderModel.requestOrder(orderId, ReqType.ORDER);
    }

    /**
     * Builds a body with the keys order_id and status. Any successful PUT reply tagged
     * ReqType.ORDER reaches the view as onCancelOrder, whatever status value was sent here.
     */
    public void updateOrderStatus(long orderId, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("status", status);
        mOrderModel.updateStatus(params, ReqType.ORDER);
    }

    public void postDispatcher(Map<String, Object> params) {
        mDispatcherModel.postDispatcher(params, ReqType.DISPATCHER);
    }


    @Override
    public void requestSuccess(Result result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        // After the superclass call, null or unsuccessful results go no further, and neither does
        // anything once mView is null.
        if (result != null && result.isSuccess() && mView != null) {

            switch (reqType) {

                case ReqType.ORDER:
                    if (method == MethodType.GET) {
                        mView.onGetOrder((Order) result.content);
                    } else if (method == MethodType.PUT) {
                        mView.onCancelOrder();
                    }
                    break;

                case ReqType.DISPATCHER:
                    mView.onPostDispatcher();
                    break;

            }

        }
    }


}

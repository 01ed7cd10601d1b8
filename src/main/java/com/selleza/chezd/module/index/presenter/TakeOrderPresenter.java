/*
 * Submits an order against a requirement through OrderModel and tells the TakeOrderListener view
 * once the server reports success.
 */
package com.selleza.chezd.module.index.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.OrderModel;
import com.selleza.chezd.module.index.view.listener.TakeOrderListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @file TakeOrderPresenter
 * @brief 接单
 */

public class TakeOrderPresenter extends BasePresenterImpl<TakeOrderListener, Result<?>> {
    OrderModel mOrderModel;

    public TakeOrderPresenter(TakeOrderListener mView) {
        super(mView);
        mOrderModel = new OrderModel(this);
    }

    /**
     * Builds the form fields for the order: the current user id from UserCenter, the requirement
     * id and the price string as given. It then posts them tagged ReqType.ORDER.
     */
    public void takeOrder(long requirementId, String price) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserCenter.getInstance().getUID());
        params.put("requirement_id", requirementId);
        params.put("price", price);

        mOrderModel.postOrder(params, ReqType.ORDER);
    }

    @Override
    public void requestSuccess(Result vo, String requestType, int requestMethod) {
        super.requestSuccess(vo, requestType, requestMethod);

        // A null or unsuccessful result returns before onTakeOrder, so the view hears only of a
        // successful order.
        if (null == vo || !vo.isSuccess()) {
            return;
        }

        switch (requestType) {
            case ReqType.ORDER:
                mView.onTakeOrder();
                break;
        }
    }
}

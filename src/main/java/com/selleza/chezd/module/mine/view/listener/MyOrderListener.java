/*
 * Callbacks for an order screen: the order's details arrive, plus completion notices for posting a
 * driver request and for cancelling.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Order;

public interface MyOrderListener extends BaseViewListener {
    /**
     * 获取订单详情
     * @param order
     */
    void onGetOrder(Order order);

    /**
     * 发布司机需求
     */
    void onPostDispatcher();

    /**
     * 取消订单
     */
    void onCancelOrder();
}

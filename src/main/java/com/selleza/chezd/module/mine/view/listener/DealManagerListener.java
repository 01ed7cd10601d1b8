/*
 * Callbacks through which a screen receives a user's orders or requirements as lists. Each list
 * arrives together with an isMore flag.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Order;
import com.selleza.chezd.bean.Requirement;

import java.util.ArrayList;

public interface DealManagerListener extends BaseViewListener {

    /**
     * 获取订单列表
     *  @param orders
     * @param isMore
     */
    void onGetUserOrders(ArrayList<Order> orders, boolean isMore);

    /**
     * 获取需求列表
     *  @param requirements
     * @param isMore
     */
    void onGetUserRequirements(ArrayList<Requirement> requirements, boolean isMore);
}

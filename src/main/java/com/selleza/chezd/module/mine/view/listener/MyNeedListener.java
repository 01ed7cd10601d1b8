/*
 * Callbacks for a requirement screen: it receives one requirement's details and the orders under
 * it. It also gets notices that a requirement was posted, that a capacity was selected, or that a
 * requirement's status was updated.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Order;
import com.selleza.chezd.bean.Requirement;

import java.util.ArrayList;

public interface MyNeedListener extends BaseViewListener {

    /**
     * 获取需求详情
     *  @param requirement
     */
    void onGetRequirement(Requirement requirement);

    /**
     * 获取需求下的订单
     *  @param orders
     */
    void onGetRequirementOrders(ArrayList<Order> orders);

    /**
     * 发布需求
     *
     */
    void onPostRequirement();

    /**
     * 选择运力
     */
    void onSelect();

    void onUpdateRequirementStatus();
}

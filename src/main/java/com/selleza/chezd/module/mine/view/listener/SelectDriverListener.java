/*
 * Callback that delivers a list of drivers, with an isMore flag, to a driver-selection screen.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Driver;

import java.util.ArrayList;

public interface SelectDriverListener extends BaseViewListener {

    /**
     * 获取司机列表
     *  @param drivers
     * @param isMore
     */
    void onGetDrivers(ArrayList<Driver> drivers, boolean isMore);

}

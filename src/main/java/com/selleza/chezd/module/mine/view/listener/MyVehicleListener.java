/*
 * Callbacks giving a screen a user's vehicles and a list of drivers, each paired with an isMore
 * flag. onGetDrivers has the same signature as in SelectDriverListener.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.bean.Vehicle;

import java.util.ArrayList;

public interface MyVehicleListener extends BaseViewListener {

    /**
     * 获取用户车辆列表
     *  @param vehicles
     * @param isMore
     */
    void onGetUserVehicles(ArrayList<Vehicle> vehicles, boolean isMore);

    /**
     * 获取司机列表
     *  @param drivers
     * @param isMore
     */
    void onGetDrivers(ArrayList<Driver> drivers, boolean isMore);

}

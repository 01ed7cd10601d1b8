/*
 * View callback telling the screen that a vehicle has been added.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface AddVehicleListener extends BaseViewListener {

    /**
     * 添加车辆完成
     *
     */
    void onAddVehicle();

}

/*
 * View callback through which a single Vehicle result is handed to the screen.
 */
package com.selleza.chezd.module.need.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Vehicle;

public interface CarDetailListener extends BaseViewListener {
    void onGetVehicle(Vehicle vehicle);
}

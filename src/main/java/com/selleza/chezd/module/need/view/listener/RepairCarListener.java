/*
 * View callback that hands one Repair result to the screen.
 */
package com.selleza.chezd.module.need.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Repair;

public interface RepairCarListener extends BaseViewListener{
    void onGetRepair(Repair repair);
}

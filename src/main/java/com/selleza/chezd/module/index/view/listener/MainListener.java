/*
 * Callbacks that each deliver one list of suppliers, requirements or repairs together with an
 * isMore flag set by the caller.
 */
package com.selleza.chezd.module.index.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Repair;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Supplier;

import java.util.ArrayList;

public interface MainListener extends BaseViewListener {
    void onSuppliers(ArrayList<Supplier> data, boolean isMore);
    void onRequirements(ArrayList<Requirement> data, boolean isMore);
    void onRepairs(ArrayList<Repair> data, boolean isMore);
}

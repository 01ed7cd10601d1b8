/*
 * View callback that receives lists of vehicles or of enterprise news, each passed with a boolean
 * isMore.
 */
package com.selleza.chezd.module.need.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.Vehicle;

import java.util.ArrayList;

public interface CarSourceListener extends BaseViewListener {
    void onGetVehicles(ArrayList<Vehicle> vehicles, boolean isMore);

    void onGetEnterpriseNewsList(ArrayList<EnterpriseNews> enterpriseNewsList, boolean isMore);
}

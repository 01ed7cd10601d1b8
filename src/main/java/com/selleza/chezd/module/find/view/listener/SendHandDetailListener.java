/*
 * View callback that delivers a single Deal object to its view.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Deal;

public interface SendHandDetailListener extends BaseViewListener {
    void onGetDeal(Deal deal);
}

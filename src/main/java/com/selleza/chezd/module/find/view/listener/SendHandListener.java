/*
 * View callback with separate methods for sell and buy Deal lists, each paired with an isMore
 * paging flag.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Deal;

import java.util.ArrayList;

public interface SendHandListener extends BaseViewListener {
    void onGetSellDeals(ArrayList<Deal> deals, boolean isMore);
    void onGetBuyDeals(ArrayList<Deal> deals, boolean isMore);
}

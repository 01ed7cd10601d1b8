/*
 * Single callback for a completed take-order request, carrying no data.
 */
package com.selleza.chezd.module.index.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface TakeOrderListener extends BaseViewListener {
    void onTakeOrder();
}

/*
 * View callback telling the screen that a driver has been added.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface AddDriverListener extends BaseViewListener {

    /**
     * 添加司机完成
     *
     */
    void onAddDriver();

}

/*
 * Callbacks for a dispatch detail screen: the dispatcher's details arrive, plus notices that a
 * dispatch was posted or its status was changed.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Dispatcher;

public interface OutDetailListener extends BaseViewListener {

    /**
     * 获取外派需求详情
     *  @param dispatcher
     */
    void onGetDispatcher(Dispatcher dispatcher);

    /**
     * 发布需求
     */
    void onPostDispatcher();

    /**
     * 修改外派状态
     */
    void onUpdateDispatcher();

}

/*
 * Callback handing a screen the user's dispatch requests as a list, with an isMore flag alongside.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Dispatcher;

import java.util.ArrayList;

public interface OutManageListener extends BaseViewListener {

    /**
     * 获取用户外派需求列表
     *  @param dispatchers
     * @param isMore
     */
    void onGetDispatchers(ArrayList<Dispatcher> dispatchers, boolean isMore);

}

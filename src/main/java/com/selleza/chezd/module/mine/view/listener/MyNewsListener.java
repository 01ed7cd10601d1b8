/*
 * Callback that hands a screen a list of enterprise news items together with an isMore flag.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.EnterpriseNews;

import java.util.ArrayList;

public interface MyNewsListener extends BaseViewListener {

    /**
     * 获取企业新闻列表
     *
     * @param enterpriseNewsList
     * @param isMore
     */
    void onGetEnterpriseNewsList(ArrayList<EnterpriseNews> enterpriseNewsList, boolean isMore);
}

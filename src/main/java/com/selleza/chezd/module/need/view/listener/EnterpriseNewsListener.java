/*
 * View callback through which one EnterpriseNews result is handed to the screen.
 */
package com.selleza.chezd.module.need.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.EnterpriseNews;

public interface EnterpriseNewsListener extends BaseViewListener {
    void onGetEnterpriseNews(EnterpriseNews news);
}

/*
 * Callbacks for a finished help post, which carries no data, and for a loaded list of News items.
 */
package com.selleza.chezd.module.index.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.News;

import java.util.ArrayList;

public interface ReleaseListener extends BaseViewListener {
    void onPostHelp();
    void onGetNews(ArrayList<News> news);
}

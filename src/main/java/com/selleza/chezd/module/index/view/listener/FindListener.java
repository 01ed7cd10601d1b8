/*
 * Callback that receives a list of News items once they are loaded.
 */
package com.selleza.chezd.module.index.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.News;

import java.util.ArrayList;

public interface FindListener extends BaseViewListener {
    void onGetNews(ArrayList<News> data);
}

/*
 * View callback telling the screen that a news item was published.
 */
package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface AddNewsListener extends BaseViewListener {

    /**
     * 发布新闻完成
     */
    void onAddNews();

}

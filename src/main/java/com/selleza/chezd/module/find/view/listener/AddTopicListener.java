/*
 * View callback with one argument-free method, onAddTopic.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface AddTopicListener extends BaseViewListener {
    void onAddTopic();
}

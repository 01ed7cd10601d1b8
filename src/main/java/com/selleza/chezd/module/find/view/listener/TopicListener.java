/*
 * View callback with two paged list methods for Topic items, one for general topics and one for a
 * user's topics, each with an isMore flag.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Topic;

import java.util.ArrayList;

public interface TopicListener extends BaseViewListener {
    void onGetTopics(ArrayList<Topic> topics, boolean isMore);
    void onGetUserTopics(ArrayList<Topic> topics, boolean isMore);
}

/*
 * View callback for a topic detail view that receives the topic and pages of comments, matching
 * the types TopicDetailAdapter.setHeader and setReply accept. It also has argument-free signals
 * for a posted comment and a favour.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Comment;
import com.selleza.chezd.bean.Topic;

import java.util.ArrayList;

public interface TopicDetailListener extends BaseViewListener {
    void onGetTopic(Topic topic);
    void onGetComments(ArrayList<Comment> comments, boolean isMore);
    void onPostComment();
    void onFavour();
}

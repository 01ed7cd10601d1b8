/*
 * Holds one row of a topic detail list. Each constructor fills one of the topic, the image URL or
 * the comment, and sets mItemType to the matching TopicDetailAdapter constant. The getters return
 * a new Topic, a new Comment or an empty string in place of a null field, so they never return
 * null.
 */
package com.selleza.chezd.module.find.view.adapter;

import com.selleza.chezd.bean.Comment;
import com.selleza.chezd.bean.Topic;

public class TopicDetail {

    public Topic mTopic;

    public String mUrl;

    public Comment mComment;

    public int mItemType;

    public TopicDetail(Topic topic) {
        this.mTopic = topic;
        mItemType = TopicDetailAdapter.HEADER;
    }

    public TopicDetail(String url) {
        this.mUrl = url;
        mItemType = TopicDetailAdapter.IMAGE;
    }

    public TopicDetail(Comment comment) {
        this.mComment = comment;
        mItemType = TopicDetailAdapter.REPLY;
    }


    public Comment getComment() {
        return mComment == null ? new Comment() : mComment;
    }

    public Topic getTopic() {
        return mTopic == null ? new Topic() : mTopic;
    }

    public String getUrl() {
        return mUrl == null ? "" : mUrl;
    }

    public int getItemType() {
        return mItemType;
    }

    /**
     * Rows that hold no comment report id 0.
     */
    public int getCommentId(){
        return mComment != null ? mComment.commentID : 0;
    }

    public String getCommentName(){
        return mComment != null ? mComment.getUserNickName() : "";
    }
}

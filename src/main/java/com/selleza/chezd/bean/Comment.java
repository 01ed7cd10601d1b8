/*
 * Comment record whose getters return empty strings for null avatar, nickname and content. The
 * integer createtime becomes display text through TimeUtil.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.util.TimeUtil;

public class Comment {

    public int commentID;
    public int userID;
    public int postID;
    public String userNickname;
    public String content;
    public int createtime;
    public String userAvatar;

    public String getUserAvatar() {
        return userAvatar == null ? "" : userAvatar;
    }

    public String getUserNickName() {
        return userNickname == null ? "" : userNickname;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }
}

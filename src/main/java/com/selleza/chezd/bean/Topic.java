/*
 * Forum post with null-guarded getters, a count of image names that are not empty and createtime
 * formatted by TimeUtil.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;

public class Topic {

    public int postID;
    public String userNickname;
    public String content;
    public int favour;
    public int comment;
    public int createtime;
    public String[] imageNames;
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

    /**
     * A null array gives 0; {"p.jpg", "", "q.jpg"} counts 2, since entries StringUtils.isEmpty
     * rejects are skipped.
     */
    public int getImageCount() {
        int count = 0;
        if (imageNames != null) {
            for (String path : imageNames) {
                if (!StringUtils.isEmpty(path)) {
                    count += 1;
                }
            }
        }
        return count;
    }

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }
}

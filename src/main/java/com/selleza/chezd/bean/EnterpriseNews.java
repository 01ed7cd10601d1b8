/*
 * News entry whose getters return "" for a null content or cover. The image count skips names that
 * are empty, and createtime is shown through TimeUtil.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;

public class EnterpriseNews {

    public int enterprisenewsID;
    public String content;
    public String cover;
    public int createtime;
    public String[] imageNames;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    /**
     * A null array gives 0; {"a.png", "", "b.png"} counts 2.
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

/*
 * Serializable news item whose getters return "" in place of a null title, content, cover or url.
 */
package com.selleza.chezd.bean;

import java.io.Serializable;

public class News implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams readable while the class stays compatible; changing
     * it breaks deserializing older streams.
     */
    private static final long serialVersionUID = -7060210544600464481L;

    public static final int RELEASE_NEWS = 1;
    public static final int FIND_NEWS = 2;

    public int newsID;
    public String title;
    public String content;
    public String cover;
    public String url;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}

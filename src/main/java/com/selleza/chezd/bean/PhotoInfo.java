/*
 * Picked-photo holder with a Uri, a local path and a remote url. It counts as blank only when all
 * three are absent.
 */
package com.selleza.chezd.bean;

import android.net.Uri;

import com.selleza.chezd.util.StringUtils;

public class PhotoInfo {
    public Uri uri;
    public String path;
    public String url;

    /**
     * Leaves uri null and both strings empty, so a new instance is blank.
     */
    public PhotoInfo() {
        url = "";
        path = "";
    }

    /**
     * url stays null here, so isBlank depends on uri and path.
     */
    public PhotoInfo(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public boolean isBlank() {
        return uri == null && StringUtils.isEmpty(path) && StringUtils.isEmpty(url);
    }
}

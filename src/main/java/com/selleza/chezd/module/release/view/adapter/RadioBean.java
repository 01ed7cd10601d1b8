/*
 * Label and optional drawable id for one RadioAdapter row; resId stays 0 when only a name is
 * given, and RadioAdapter treats 0 as no icon.
 */
package com.selleza.chezd.module.release.view.adapter;

public class RadioBean {
    public String name;
    public int resId;

    public RadioBean(String name) {
        this.name = name;
    }

    public RadioBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}

/*
 * Plain data holder for a brand's id, sort order and title.
 */
package com.selleza.chezd.bean;

public class Brand {

    public int id;
    public int sort;
    public String title;
}

/*
 * Data holder for a station's id, title and sort order.
 */
package com.selleza.chezd.bean;

public class Station {

    public int id;
    public String title;
    public int sort;
}

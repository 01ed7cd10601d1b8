/*
 * Data holder for a gas station's id, integer coordinates and title.
 */
package com.selleza.chezd.bean;

public class GasStation {

    public int id;
    public int latitude;
    public int longitude;
    public String title;
}

/*
 * Data holder for a repair station's id, integer coordinates and title.
 */
package com.selleza.chezd.bean;

public class RepairStation {

    public int id;
    public int latitude;
    public int longitude;
    public String title;
}

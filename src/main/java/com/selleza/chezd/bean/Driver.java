/*
 * Serializable driver record whose getters turn a null name or mobile into empty text for display.
 */
package com.selleza.chezd.bean;

import java.io.Serializable;

public class Driver implements Serializable {

    public int driverID;
    public String name;
    public String mobile;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
}

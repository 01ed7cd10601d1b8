/*
 * Serializable supplier profile whose getters return "" in place of a null nickname, avatar or
 * location.
 */
package com.selleza.chezd.bean;

import java.io.Serializable;

public class Supplier implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams readable across compatible changes to this class.
     */
    private static final long serialVersionUID = -7060210544600464481L;

    public int supplierID;
    public String nickname;
    public String mobile;
    public String avatar;
    public String location;
    public int orders;

    public String getNickName() {
        return nickname == null ? "" : nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    /**
     * The address shown is the location field.
     */
    public String getAddress() {
        return location == null ? "" : location;
    }
}

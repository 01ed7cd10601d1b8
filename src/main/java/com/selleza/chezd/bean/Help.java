/*
 * User entry with coordinates kept as strings. Getters return empty strings in place of a null
 * avatar, nickname or mobile.
 */
package com.selleza.chezd.bean;

public class Help {

    public int userID;
    public String nickname;
    public String mobile;
    public String avatar;
    public String longitude;
    public String latitude;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getNickName() {
        return nickname == null ? "" : nickname;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
}

/*
 * Login state; getXApiKey returns the key field, or "" if it was set to null.
 */
package com.selleza.chezd.bean;

public class User {

    public int uid;

    public String key = "";
    public String X_API_KEY = "";
    public String mobile = "";
    public boolean isLogin;

    public String getXApiKey() {
        return X_API_KEY == null ? "" : X_API_KEY;
    }
}

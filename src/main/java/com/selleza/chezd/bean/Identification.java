/*
 * Identification record whose string fields start empty rather than null.
 */
package com.selleza.chezd.bean;

public class Identification {

    public int userID;
    public String truename = "";
    public String idNumber = "";
    public String idImage = "";
    public String driverImage = "";
    public String jobImage = "";
    public String remark = "";
    public int status;

    public String getStatus() {
        String text = "";
        // Only status 0 has text here; any other value returns an empty string.
        switch (status) {
            case 0:
                text = "未认证";
                break;
        }
        return text;
    }
}

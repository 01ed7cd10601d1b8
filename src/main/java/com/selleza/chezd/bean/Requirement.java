/*
 * Service requirement posted by a user. Getters return "" for null strings, including coordinates
 * kept as text, and join the image names that are not empty with "|". Group, vehicle-type and
 * status codes map to text through TypeManager. isCanceled treats status 1 as canceled.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;

public class Requirement {

    public int requirementID;
    /**
     * Fields start empty, but parsing may still set them to null, so the getters still guard.
     */
    public String sn = "";
    public int userID;
    public String userNickname = "";
    public int userOrders;
    public int vehicleType;
    public String longitude;
    public String latitude;
    public String address = "";
    public String remark = "";
    public String[] imageNames;
    public String userAvatar = "";
    public String userMobile = "";
    public int status;
    public int groupID;
    public long createtime;
    public int haveOrders;

    public String getSN() {
        return sn == null ? "" : sn;
    }

    public String getUserAvatar() {
        return userAvatar == null ? "" : userAvatar;
    }

    public String getUserNickName() {
        return userNickname == null ? "" : userNickname;
    }

    public String getUserMobile() {
        return userMobile == null ? "" : userMobile;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }

    /**
     * Longitude and latitude are strings, so a missing position reads as "" rather than 0.
     */
    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * 非空图片名以 "|" 连接
     */
    public String getImages() {
        // Returns "" for a null array. Empty names are skipped and "|" goes only between kept
        // names: {"a", "", "b"} gives "a|b".
        if (imageNames == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < imageNames.length; i++) {
            if (StringUtils.isEmpty(imageNames[i])) {
                continue;
            }
            if (buffer.length() != 0) {
                buffer.append("|");
            }
            buffer.append(imageNames[i]);
        }
        return buffer.toString();
    }

    public String getGroup() {
        return TypeManager.getInstance().getGroup(groupID);
    }

    public String getVehicleType() {
        return TypeManager.getInstance().getVehicleType(vehicleType);
    }

    /**
     * The status is translated with getNeedStatus, the same lookup Order uses for its
     * requirementStatus.
     */
    public String getOrderStatus() {
        return TypeManager.getInstance().getNeedStatus(status);
    }

    /**
     * Status 1 means canceled, matching Order.isCanceled on requirementStatus.
     */
    public boolean isCanceled() {
        return status == 1;
    }
}

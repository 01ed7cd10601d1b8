/*
 * Order record linked to a requirement. Getters return "" for null strings and join the image
 * names that are not empty with "|". The order status and the requirement status map to text
 * through different TypeManager lookups. A canceled order is judged by the requirement status.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;

public class Order {

    public int orderID;
    public int userID;
    public int requirementID;
    public String sn;
    /**
     * These start empty, but JSON parsing may still set them to null, which is why their getters
     * check as well.
     */
    public String userNickname = "";
    public int status;
    public int createtime;
    public int requirementStatus;
    public String price;
    public String remark;
    public String userMobile = "";
    public int vehicleType;
    public String address;
    public int userOrders;
    public String[] imageNames;
    public String userAvatar = "";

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

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * 非空图片名以 "|" 连接
     */
    public String getImages() {
        // A null array yields "". A separator goes in only once something has been kept, so {"",
        // "a", "", "b"} gives "a|b" with no leading or doubled bar.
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

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }

    /**
     * status goes through getOrderStatus, while requirementStatus below goes through
     * getNeedStatus.
     */
    public String getOrderStatus() {
        return TypeManager.getInstance().getOrderStatus(status);
    }

    public String getRequirementStatus() {
        return TypeManager.getInstance().getNeedStatus(requirementStatus);
    }

    public String getVehicleType() {
        return TypeManager.getInstance().getVehicleType(vehicleType);
    }

    /**
     * Canceled when the linked requirement's status is 1; the order's own status is not checked.
     */
    public boolean isCanceled() {
        return requirementStatus == 1;
    }
}

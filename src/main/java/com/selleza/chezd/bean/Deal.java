/*
 * Trade listing whose getters turn null strings into empty ones and build display text. Brand and
 * vehicle-type codes map to text through the TypeManager singleton, and createtime is formatted by
 * TimeUtil. The image count covers only names that are not empty.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;

public class Deal {
    public static final int DEAL_SELL = 1;
    public static final int DEAL_BUY = 2;

    public int dealID;
    public String userNickname;
    public int type;
    public int vehicleType;
    public int vehicleBrand;
    public int boardYear;
    public int boardMonth;
    public String price;
    public String remark;
    public int createtime;
    public String userMobile;
    public String[] imageNames;
    public String userAvatar;

    public String getUserAvatar() {
        return userAvatar == null ? "" : userAvatar;
    }

    public String getUserNickName() {
        return userNickname == null ? "" : userNickname;
    }

    public String getUserMobile() {
        return userMobile == null ? "" : userMobile;
    }

    /**
     * Joins the numbers with no padding: year 2015, month 3 gives "2015年3月". Unset fields give
     * "0年0月".
     */
    public String getBoardTime() {
        return boardYear + "年" + boardMonth + "月";
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * A null array gives 0. Entries that StringUtils.isEmpty rejects are skipped, so {"a.jpg", ""}
     * counts 1.
     */
    public int getImageCount() {
        int count = 0;
        if (imageNames != null) {
            for (String path : imageNames) {
                if (!StringUtils.isEmpty(path)) {
                    count += 1;
                }
            }
        }
        return count;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }

    /**
     * Both lookups go through the shared TypeManager instance, which must already know the codes
     * for the text to be meaningful.
     */
    public String getVehicleType() {
        return TypeManager.getInstance().getVehicleType(vehicleType);
    }

    public String getVehicleBrand() {
        return TypeManager.getInstance().getBrand(vehicleBrand);
    }
}

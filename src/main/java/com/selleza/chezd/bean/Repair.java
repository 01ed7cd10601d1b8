/*
 * Repair request with null-guarded getters. Brand and vehicle-type codes map to text through
 * TypeManager, and createtime is formatted by TimeUtil. The image count covers only names that are
 * not empty.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;

public class Repair {

    public int repairID;
    public String userNickname;
    public int vehicleType;
    public int vehicleBrand;
    public String remark;
    /**
     * Unlike most of the other records, createtime here is a long.
     */
    public long createtime;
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
     * Both the type and brand codes are translated by the shared TypeManager instance.
     */
    public String getVehicleType() {
        return TypeManager.getInstance().getVehicleType(vehicleType);
    }

    public String getBrand() {
        return TypeManager.getInstance().getBrand(vehicleBrand);
    }

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * A null array gives 0; entries that StringUtils.isEmpty rejects are not counted, so {"x.jpg",
     * ""} gives 1.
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
}

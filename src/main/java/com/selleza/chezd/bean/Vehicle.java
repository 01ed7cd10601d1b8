/*
 * Vehicle record with null-guarded string getters. Type and brand codes map to text through
 * TypeManager, and createtime is formatted by TimeUtil. The image count covers only names that are
 * not empty.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;

public class Vehicle {

    public int vehicleID;
    public int vehicleType;
    public int vehicleBrand;
    public String license;
    public String cover;
    public String remark;
    public int createtime;
    public String[] imageNames;

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getVehicleType() {
        return TypeManager.getInstance().getVehicleType(vehicleType);
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getBrand() {
        return TypeManager.getInstance().getBrand(vehicleBrand);
    }

    public String getLicense() {
        return license == null ? "" : license;
    }

    /**
     * A null array gives 0; entries that StringUtils.isEmpty rejects are skipped, so {"a.jpg",
     * "b.jpg", ""} counts 2.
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

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }
}

/*
 * Dispatch record that pairs the driver's fields with fields taken from the poster of the linked
 * requirement. String getters return "" for null. Status and vehicle-type codes map to text
 * through TypeManager.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.util.TimeUtil;

public class Dispatcher {

    public int dispatcherID;
    public int driverOrders;
    public String driverName;
    public String remark;
    public int status;
    public int createtime;
    public String sn;
    public String driverAvatar;
    public String[] imageNames;
    public int requirementID;
    //下面是发单者的信息
    public long requirementUserID;
    public int requirementVehicleType;
    public String requirementUserOrders;
    public String requirementUserMobile;
    public String requirementUserAvatar;
    public String requirementUserNickname;
    public String requirementAddress;

    public String getDriverAvatar() {
        return driverAvatar == null ? "" : driverAvatar;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public String getSN() {
        return sn == null ? "" : sn;
    }

    /**
     * Returns the requirement poster's mobile, not the driver's; there is no getter for a driver
     * mobile.
     */
    public String getMobile() {
        return requirementUserMobile == null ? "" : requirementUserMobile;
    }

    /**
     * The address is the requirement's address.
     */
    public String getAddress() {
        return requirementAddress == null ? "" : requirementAddress;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getCreateTime() {
        return TimeUtil.transTimeStamp(createtime);
    }

    /**
     * Vehicle type comes from requirementVehicleType, not from any field on the dispatch itself.
     */
    public String getVehicleType() {
        return TypeManager.getInstance().getVehicleType(requirementVehicleType);
    }

    /**
     * The status code is translated with TypeManager.getOutStatus.
     */
    public String getOutStatus() {
        return TypeManager.getInstance().getOutStatus(status);
    }

}

/*
 * Job posting with null-guarded string getters. The job-type code maps to text through TypeManager
 * and createtime is formatted by TimeUtil.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.util.TimeUtil;

public class Job {

    public int jobID;
    public String userNickname;
    public int jobType;
    public int num;
    public int createtime;
    public String enterprise;
    public String address;
    public String salary;
    public String remark;
    public String userMobile;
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
     * The integer jobType is translated by the TypeManager singleton.
     */
    public String getJobType() {
        return TypeManager.getInstance().getJobType(jobType);
    }

    public String getEnterprise() {
        return enterprise == null ? "" : enterprise;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getSalary() {
        return salary == null ? "" : salary;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getCreateTime() {
        // createtime is an int timestamp handed to TimeUtil.transTimeStamp.
        return TimeUtil.transTimeStamp(createtime);
    }
}

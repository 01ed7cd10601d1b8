/*
 * Profile record whose getters return "" for null strings. group_id maps to a group name through
 * TypeManager and is compared with TypeManager's group constants to answer role checks.
 */
package com.selleza.chezd.bean;

import com.selleza.chezd.global.TypeManager;

public class UserInfo {

    public int user_id;
    public int group_id;
    public String nickname = "";
    public int sex;
    public String location = "";
    public String avatar = "";

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getNickName() {
        return nickname == null ? "" : nickname;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    /**
     * The group text comes from the TypeManager singleton, keyed by group_id.
     */
    public String getGroup() {
        return TypeManager.getInstance().getGroup(group_id);
    }

    /**
     * Each role check is a plain equality against one TypeManager constant, so an unknown group_id
     * makes all four false.
     */
    public boolean isBoss() {
        return group_id == TypeManager.GT_BOSS;
    }

    public boolean isOwner() {
        return group_id == TypeManager.GT_OWNER;
    }

    public boolean isDriver() {
        return group_id == TypeManager.GT_DRIVER;
    }

    public boolean isNeeder() {
        return group_id == TypeManager.GT_NEEDER;
    }
}

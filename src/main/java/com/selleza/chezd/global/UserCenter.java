/*
 * Holds the signed-in user's state as one shared instance: a User, a UserInfo and an
 * Identification. initUser loads all three from the ShareUtil caches, and each setter writes its
 * object back to its cache. The User and UserInfo getters create empty objects on demand. The role
 * checks combine the User login flag with UserInfo role tests. A separate update flag is kept only
 * in memory.
 */
package com.selleza.chezd.global;

import com.selleza.chezd.bean.Identification;
import com.selleza.chezd.bean.User;
import com.selleza.chezd.bean.UserInfo;
import com.selleza.chezd.util.ShareUtil;

/**
 * 用户信息管理类
 */
public class UserCenter {

    private User mUser;                 // 用户信息
    private UserInfo mUserInfo;         // 用户附加信息
    private Identification mIdentification;    // 鉴权信息

    private static UserCenter mInstance;

    /**
     * Starts true and changes only through setUpdate; no cache write touches it.
     */
    private boolean mIsUpdate = true;       // 是否更新过

    /**
     * 构造函数
     */
    private UserCenter() {

    }

    /**
     * 获取单例
     * @return
     */
    public static UserCenter getInstance() {
        if (mInstance == null) {
            mInstance = new UserCenter();
        }

        return mInstance;
    }

    /**
     * 初始化用户
     */
    public void initUser() {

        // Each cached object falls back to a new empty one, so after this call none of the three
        // fields is null.
        mUser = ShareUtil.getUserCache();
        if (mUser == null) {
            mUser = new User();
        }

        mUserInfo = ShareUtil.getUserInfoCache();
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }

        mIdentification = ShareUtil.getIdentificationCache();
        if (mIdentification == null) {
            mIdentification = new Identification();
        }
    }

    /**
     * 获取用户信息
     * @return
     */
    public User getUser() {
        if (mUser == null) {
            mUser = new User();
        }
        return mUser;
    }

    /**
     * 设置用户
     * @param user
     */
    public void setUser(User user) {
        // Updates the field and writes the same object to the cache that initUser reads;
        // setIdentification and setUserInfo follow the same pattern.
        mUser = user;

        // 更改用户数据缓存
        ShareUtil.setUserCache(user);
    }

    /**
     * 获取鉴权信息
     * @return
     */
    public Identification getIdentification() {
        // Unlike getUser and getUserInfo, this creates no default, so it is null before initUser
        // unless setIdentification ran.
        return mIdentification;
    }

    /**
     * 设置鉴权信息
     * @param identification
     */
    public void setIdentification(Identification identification) {
        mIdentification = identification;

        // 更改鉴权缓存
        ShareUtil.setIdentificationCache(identification);
    }

    /**
     * 是否鉴权
     * @return
     */
    public boolean isAuth() {
        // True only when an identification exists, its status is above 0 and its userID equals the
        // current uid; mUser is read directly here, so it must already be set.
        return mIdentification != null
                && mIdentification.status > 0
                && mIdentification.userID == mUser.uid;
    }

    /**
     * 获取用户信息
     * @return
     */
    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    /**
     * 设置用户信息
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;

        // 更新用户信息缓存
        ShareUtil.setUserInfoCache(userInfo);
    }

    /**
     * 获取用户UID
     * @return
     */
    public int getUID() {
        // Returns -1 only when mUser is null; getAvatar, getXApiKey and getMobile likewise fall
        // back to an empty string.
        if (mUser != null) {
            return mUser.uid;
        }
        return -1;
    }

    /**
     * 获取头像
     * @return
     */
    public String getAvatar() {
        if (mUserInfo != null) {
            return mUserInfo.avatar;
        }
        return "";
    }

    /**
     * 获取Api Key
     * @return
     */
    public String getXApiKey() {
        if (mUser != null) {
            return mUser.getXApiKey();
        }
        return "";
    }

    /**
     * 用户已登录
     * @return
     */
    public boolean isLogin() {
        if (mUser != null) {
            return mUser.isLogin;
        }
        return false;
    }

    /**
     * 获取移动电话
     * @return
     */
    public String getMobile() {
        if (mUser != null) {
            return mUser.mobile;
        }
        return "";
    }

    /**
     * 是否更新
     * @return
     */
    public boolean isUpdate() {
        return mIsUpdate;
    }

    /**
     * 设置更新状态
     * @param isUpdate
     */
    public void setUpdate(boolean isUpdate) {
        mIsUpdate = isUpdate;
    }

    /**
     * 是否需求方
     * @return
     */
    public boolean isNeeder() {
        // getUserInfo never returns null, so a logged-out user gets false from isLogin, and a
        // logged-in one is judged by the UserInfo role test.
        return isLogin() && getUserInfo().isNeeder();
    }

    /**
     * 是否企业主
     * @return
     */
    public boolean isBoss() {
        return isLogin() && getUserInfo().isBoss();
    }

    /**
     * 是否车主
     * @return
     */
    public boolean isOwner() {
        return isLogin() && getUserInfo().isOwner();
    }

    /**
     * 是否司机
     * @return
     */
    public boolean isDriver() {

        return isLogin() && getUserInfo().isDriver();
    }
}

/*
 * View callbacks: one delivers a fetched UserInfo, the other signals an update.
 */
package com.selleza.chezd.module.user.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.UserInfo;

public interface UserListener extends BaseViewListener {
    public void onGetUserInfo(UserInfo userInfo);
    public void onUpdateUser();
}

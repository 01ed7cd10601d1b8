/*
 * Callbacks MyselfActivity implements; each one closes that screen.
 */
package com.selleza.chezd.module.user.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface MyselfListener extends BaseViewListener{
    public void onLogout();
    public void onUpdateUser();
}

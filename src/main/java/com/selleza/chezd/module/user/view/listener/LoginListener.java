/*
 * Argument-free callbacks on the login view: success, failure and an SMS step.
 */
package com.selleza.chezd.module.user.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface LoginListener extends BaseViewListener {
    public void onLoginSuccess();
    public void onLoginFailure();
    public void onSms();
}

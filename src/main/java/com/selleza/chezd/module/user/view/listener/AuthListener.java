/*
 * Argument-free callbacks the auth view exposes for its two auth requests.
 */
package com.selleza.chezd.module.user.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface AuthListener extends BaseViewListener{
    public void onGetAuth();
    public void onPostAuth();
}

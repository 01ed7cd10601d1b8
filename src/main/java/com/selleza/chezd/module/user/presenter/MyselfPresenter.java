/*
 * Handles the "my account" actions, logging out and updating user details, through a UserModel and
 * tells the MyselfListener which request succeeded. Logout is tagged with the literal "api/auth"
 * instead of a ReqType constant. requestSuccess matches that same literal, so the two strings must
 * stay identical.
 */
package com.selleza.chezd.module.user.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.user.model.UserModel;
import com.selleza.chezd.module.user.view.listener.MyselfListener;

import java.util.Map;

/**
 * 我的，Presenter
 */

public class MyselfPresenter extends BasePresenterImpl<MyselfListener, Result<?>> {

    UserModel mUserModel;

    public MyselfPresenter(MyselfListener view) {
        super(view);
        mUserModel = new UserModel(this);
    }

    /**
     * 退出登陆
     */
    public void requestLogout() {
        // This tag must equal the "api/auth" case in requestSuccess, or onLogout is never called.
        mUserModel.requestLogout("api/auth");
    }

    /**
     * 修改用户信息
     */
    public void updateUser(Map<String, Object> params) {
        // The update uses the USERS_USER tag, which UserPresenter also uses for fetching profile
        // info.
        mUserModel.updateUser(params, ReqType.USERS_USER);
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType) {
        super.requestSuccess(result, reqType);
        // A null result skips both callbacks, and unknown tags are ignored.
        if(result != null) {
            switch (reqType) {
                case "api/auth":
                    if(mView != null) {
                        mView.onLogout();
                    }
                    break;
                case ReqType.USERS_USER:
                    if(mView != null) {
                        mView.onUpdateUser();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

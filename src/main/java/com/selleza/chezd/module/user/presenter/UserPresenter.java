/*
 * Fetches the current user's profile through a UserModel and passes it to a UserListener. On
 * success the response content is cast to UserInfo. It is delivered only when its user_id equals
 * UserCenter's current UID, so a reply for another account is dropped.
 */
package com.selleza.chezd.module.user.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.bean.UserInfo;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.user.model.UserModel;
import com.selleza.chezd.module.user.view.listener.UserListener;

/**
 * 用户信息，Presenter
 */

public class UserPresenter extends BasePresenterImpl<UserListener, Result<?>> {

    UserModel mUserModel;

    public UserPresenter(UserListener view) {
        super(view);
        mUserModel = new UserModel(this);
    }

    /**
     * 用户信息
     */
    public void requestUserInfo() {
        mUserModel.requestUserInfo(ReqType.USERS_USER);
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType) {
        super.requestSuccess(result, reqType);
        if(result != null) {
            switch (reqType) {
                case ReqType.USERS_USER:
                    // A missing view or empty content ends handling quietly.
                    if(mView != null && result.content != null) {
                        // Assumes the model places a UserInfo in content for USERS_USER; any other
                        // type throws ClassCastException.
                        UserInfo userInfo = (UserInfo)result.content;
                        // For example, with a current UID of 42, a reply with user_id 42 reaches
                        // the view and one with user_id 17 is ignored.
                        if(userInfo.user_id == UserCenter.getInstance().getUID()) {
                            mView.onGetUserInfo(userInfo);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

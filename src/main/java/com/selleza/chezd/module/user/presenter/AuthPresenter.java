/*
 * Submits and loads the user's real-name identification through a UserModel and reports each
 * successful response to an AuthListener view. Both requests use the same ReqType.IDENTIFICATION
 * tag. requestSuccess therefore tells them apart by the method code it receives: GET goes to
 * onGetAuth and POST goes to onPostAuth.
 */
package com.selleza.chezd.module.user.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.user.model.UserModel;
import com.selleza.chezd.module.user.view.listener.AuthListener;

import java.util.Map;

/**
 * 实名认证，Presenter
 */

public class AuthPresenter extends BasePresenterImpl<AuthListener, Result<?>> {

    UserModel mUserModel;

    public AuthPresenter(AuthListener view) {
        super(view);
        // The model is given this presenter so that its responses come back through requestSuccess
        // below.
        mUserModel = new UserModel(this);
    }

    /**
     * 提交实名认证
     */
    public void postAuth(Map<String, Object> params) {
        mUserModel.postAuth(params, ReqType.IDENTIFICATION);
    }

    /**
     * 获取实名认证信息
     */
    public void getAuth() {
        mUserModel.getAuth(ReqType.IDENTIFICATION);
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        // The base class sees every result first. A null result then ends handling without any
        // view callback.
        if(result != null) {
            switch (reqType) {
                case ReqType.IDENTIFICATION:
                    // 0: GET, 1: POST
                    if(method == MethodType.GET) {
                        mView.onGetAuth();
                    } else if(method == MethodType.POST) {
                        mView.onPostAuth();
                    }
                    break;
                // Other request tags are ignored, and so is any method code other than GET or POST
                // for IDENTIFICATION.
                default:
                    break;
            }
        }
    }
}

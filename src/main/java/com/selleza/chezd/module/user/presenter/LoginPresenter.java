/*
 * Drives the login screen. It asks a UserModel for an SMS code, logs in with a mobile number and
 * code, and can start and verify a captcha, tagging each call with its own ReqType. Responses come
 * back through requestSuccess or requestError, keyed by that tag. Only LOGIN and SMS results reach
 * the view, so captcha responses get no view callback here. A successful LOGIN response still
 * counts as a failure unless UserCenter reports the user as logged in afterwards.
 */
package com.selleza.chezd.module.user.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.user.model.UserModel;
import com.selleza.chezd.module.user.view.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆，Presenter
 */

public class LoginPresenter extends BasePresenterImpl<LoginListener, Result<?>> {

    UserModel mUserModel;

    public LoginPresenter(LoginListener view) {
        super(view);
        mUserModel = new UserModel(this);
    }

    /**
     * 获取验证码
     * @param mobile 手机号
     */
    public void requestSms(String mobile) {
        mUserModel.requestSms(mobile, ReqType.SMS);
    }

    /**
     * 登陆
     */
    public void requestLogin(String mobile, String code) {
        // A new map is built on each call, holding the keys "mobile" and "code" as they are sent
        // to the model.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        mUserModel.requestLogin(params, ReqType.LOGIN);
    }

    /**
     * 请求极验证码
     */
    public void requestCaptchaStart(String mobile) {
        mUserModel.requestCaptchaStart(mobile, ReqType.CAPTCHA_START);
    }

    /**
     * 提交极验证验证结果
     */
    public void requestCaptchaVerify(String geetestChallenge, String geetestValidate, String geetestSeccode) {
        // The three captcha values are passed through unchanged.
        mUserModel.requestCaptchaVerify(geetestChallenge, geetestValidate, geetestSeccode, ReqType.CAPTCHA_VERIFY);
    }

    @Override
    public void requestError(String message, String requestType) {
        // Only a failed LOGIN request reaches the view. Errors for SMS or captcha requests produce
        // no callback, and the base requestError is not called.
        if(mView != null) {
            if(ReqType.LOGIN.equals(requestType)) {
                mView.onLoginFailure();
            }
        }
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType) {
        super.requestSuccess(result, reqType);
        if(result != null) {
            switch (reqType) {
                case ReqType.LOGIN:
                    if(mView != null) {
                        // Login state is read from UserCenter, not from the result. A non-null
                        // result that leaves UserCenter logged out is shown as a failure.
                        if(UserCenter.getInstance().isLogin()) {
                            mView.onLoginSuccess();
                        } else {
                            mView.onLoginFailure();
                        }
                    }
                    break;
                case ReqType.SMS:
                    if(mView != null) {
                        // onSms fires for any non-null SMS result.
                        mView.onSms();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

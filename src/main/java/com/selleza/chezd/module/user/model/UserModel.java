/*
 * Runs the user account requests against the server and reports outcomes to the callback held by
 * BaseModel, mostly tagged with the caller's reqType. Every method builds its call through
 * HttpManager and UserService, runs it on the IO scheduler, delivers on the Android main thread
 * and returns the Subscription so the caller can unsubscribe. UserCenter is the shared state:
 * login stores the User and then chains the user-info request. Most other requests read the API
 * key, and some the UID, from UserCenter, so they depend on a stored login. Simple calls go
 * through BaseSubscriber, while login, logout, user info and auth use their own subscribers so
 * they can update UserCenter first.
 */
package com.selleza.chezd.module.user.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.bean.Identification;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.User;
import com.selleza.chezd.bean.UserInfo;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqCallback;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserModel extends BaseModel {
    public UserModel(ReqCallback callback) {
        super(callback);
    }

    /**
     * Success is not reported here directly. onNext stores the user and starts requestUserInfo,
     * whose callback carries the same reqType, so the caller hears about the login through that
     * request.
     */
    public Subscription requestLogin(final Map<String, Object> params, final String reqType) {
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
                    // Completion needs no handling; all results arrive in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            mCallback.requestError(e.toString(), reqType);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        User user = (User) result.content;
                        // A uid above 0 counts as logged in. A uid of 0 or below gives isLogin
                        // false, yet the user is still stored and user info is still requested.
                        user.isLogin = user.uid > 0;
                        user.X_API_KEY = user.key;
                        // The mobile comes from the request params, not from the response.
                        user.mobile = (String) params.get("mobile");

                        UserCenter.getInstance().setUser(user);

                        // The Subscription of this follow-up is not kept, so unsubscribing the
                        // login Subscription returned above does not reach it.
                        requestUserInfo(reqType);
                    }
                });
    }

    public Subscription requestLogout(final String reqType) {
        // The same API key is sent both as the X-API-KEY header and as the key query parameter.
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .logout(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getXApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            mCallback.requestError(e.toString(), reqType);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        // 保存本地用户状态
                        User user = UserCenter.getInstance().getUser();
                        // Only the login flag is cleared; the rest of the stored user, including
                        // its key fields, stays in UserCenter.
                        user.isLogin = false;
                        UserCenter.getInstance().setUser(user);

                        if (mCallback != null) {
                            mCallback.requestSuccess(result, reqType);
                        }
                    }
                });
    }

    public Subscription requestSms(String mobile, final String reqType) {
        // Sends no API key, so it does not depend on a stored login; BaseSubscriber handles the
        // result.
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .getSms(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType));
    }

    public Subscription requestCaptchaStart(String mobile, final String reqType) {
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .captchaStart(UserCenter.getInstance().getXApiKey(), mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType));
    }

    /**
     * Forwards the three captcha values as query parameters, authenticated with the stored API
     * key.
     */
    public Subscription requestCaptchaVerify(String geetestChallenge, String geetestValidate, String geetestSeccode, final String reqType) {
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .captchaVerify(UserCenter.getInstance().getXApiKey(), geetestChallenge, geetestValidate, geetestSeccode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType));
    }

    /**
     * Reads the API key and UID from UserCenter at call time, so right after login it fetches the
     * info of the user just stored.
     */
    public Subscription requestUserInfo(final String reqType) {
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .getUserInfo(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            mCallback.requestError(e.toString(), reqType);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        // Stores the UserInfo and reports success only when both the result and
                        // its content are present. Otherwise an error goes out with the server
                        // message, or with null when the result itself is null.
                        if (result != null && result.content != null) {
                            UserCenter.getInstance().setUserInfo((UserInfo) result.content);

                            if (mCallback != null) {
                                mCallback.requestSuccess(result, reqType);
                            }
                        } else if (mCallback != null) {
                            mCallback.requestError(result == null ? null : result.message, reqType);
                        }
                    }
                });
    }

    /**
     * Sends the map as form fields, with the stored API key.
     */
    public Subscription updateUser(Map<String, Object> params, final String reqType) {
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .updateUser(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType));
    }

    /**
     * Like the other BaseSubscriber calls, but it also passes MethodType.POST to BaseSubscriber.
     */
    public Subscription postAuth(Map<String, Object> params, final String reqType) {
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .postAuth(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.POST));
    }

    public Subscription getAuth(final String reqType) {
        return HttpManager.getInstance("http://app-server.example:8088")
                .getService(UserService.class)
                .getAuth(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            // Errors here use the requestError overload without reqType.
                            mCallback.requestError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        // A null result, a null content or an identification for another user
                        // produces no callback at all; the subscriber simply ends.
                        if (result != null && result.content != null) {
                            Identification auth = ((Identification) result.content);
                            // Only keep the identification if it belongs to the current user
                            if (auth.userID == UserCenter.getInstance().getUID()) {
                                UserCenter.getInstance().setIdentification(auth);

                                if (mCallback != null) {
                                    // Success is tagged with MethodType.GET, matching the POST tag
                                    // used by postAuth.
                                    mCallback.requestSuccess(result, reqType, MethodType.GET);
                                }
                            }
                        }
                    }
                });
    }
}

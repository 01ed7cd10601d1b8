/*
 * Declares the user account endpoints as a Retrofit interface that returns RxJava Observables, so
 * a request is only sent when its Observable is subscribed. Paths are relative to the base URL
 * that HttpManager is given, and authenticated calls carry the API key in the X-API-KEY header.
 */
package com.selleza.chezd.module.user.model;

import com.selleza.chezd.bean.Identification;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.User;
import com.selleza.chezd.bean.UserInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {
    /**
     * FormUrlEncoded is required for FieldMap, which turns each map entry into a form field in the
     * body.
     */
    @FormUrlEncoded
    @POST("api/auth")
    Observable<Result<User>> login(@FieldMap Map<String, Object> params);

    /**
     * Uses the same path as login, but with PUT; the key is sent again as a query parameter.
     */
    @PUT("api/auth")
    Observable<Result<String>> logout(@Header("X-API-KEY") String apiKey, @Query("key") String key);

    /**
     * Apart from login, this is the only call without an API key header.
     */
    @GET("api/sms")
    Observable<Result> getSms(@Query("mobile") String mobile);

    @GET("api/captcha/start")
    Observable<Result<String>> captchaStart(@Header("X-API-KEY") String apiKey, @Query("mobile") String mobile);

    @GET("api/captcha/verify")
    Observable<Result<String>> captchaVerify(@Header("X-API-KEY") String apiKey,
                                             @Query("geetest_challenge") String geetestChallenge,
                                             @Query("geetest_validate") String geetestValidate,
                                             @Query("geetest_seccode") String geetestSeccode);

    @GET("api/users/user")
    Observable<Result<UserInfo>> getUserInfo(@Header("X-API-KEY") String apiKey, @Query("user_id") int userId);

    @FormUrlEncoded
    @PUT("api/users/user")
    Observable<Result<String>> updateUser(@Header("X-API-KEY") String apiKey, @FieldMap Map<String, Object> params);

    /**
     * Returns a raw Result, so the content type is left unchecked.
     */
    @FormUrlEncoded
    @POST("api/identifications/identification")
    Observable<Result> postAuth(@Header("X-API-KEY") String apiKey, @FieldMap Map<String, Object> params);

    @GET("api/identifications/identification")
    Observable<Result<Identification>> getAuth(@Header("X-API-KEY") String apiKey, @Query("user_id") int userId);
}

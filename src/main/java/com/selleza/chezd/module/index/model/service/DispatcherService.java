package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Dispatcher;
import com.selleza.chezd.bean.Result;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @file DispatcherService
 * @brief 发布调度相关api交互
 */

public interface DispatcherService {
    /**
     * 获取用户的调度信息列表
     */
    @GET("api/dispatchers/user")
    Observable<Result<ArrayList<Dispatcher>>> getUserDispatchers(@Header("X-API-KEY") String apikey,
                                                                 @Query("user_id") int user_id,
                                                                 @Query("page") int page);

    /**
     * 获取司机的调度信息
     */
    @GET("api/dispatchers/driver")
    Observable<Result<ArrayList<Dispatcher>>> getDriverDispatchers(@Header("X-API-KEY") String apikey,
                                                                   @Query("driver_id") int driver_id,
                                                                   @Query("page") int page);

    /**
     * 获取指定调度信息
     */
    @GET("api/dispatchers/dispatcher")
    Observable<Result<Dispatcher>> getDispatcher(@Header("X-API-KEY") String apikey,
                                                 @Query("dispatcher_id") long dispatcher_id);

    /**
     * 发布调度信息
     */
    @FormUrlEncoded
    @POST("api/dispatchers/dispatcher")
    Observable<Result> postDispatcher(@Header("X-API-KEY") String apikey,
                                      @FieldMap Map<String, Object> params);

    /**
     * 修改调度信息
     */
    @FormUrlEncoded
    @PUT("api/dispatchers/dispatcher")
    Observable<Result> updateDispatcher(@Header("X-API-KEY") String apikey,
                                        @FieldMap Map<String, Object> params);
}

package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.bean.Result;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @file DriverService
 * @brief 司机相关api交互
 */

public interface DriverService {
    /**
     * 获取司机信息列表
     */
    @GET("api/drivers/user")
    Observable<Result<ArrayList<Driver>>> getDrivers(@Header("X-API-KEY") String apikey,
                                                     @Query("user_id") long id,
                                                     @Query("page") int page);

    /**
     * 发布司机信息
     */
    @FormUrlEncoded
    @POST("api/drivers/driver")
    Observable<Result> postDriver(@Header("X-API-KEY") String apikey,
                                  @FieldMap Map<String, Object> params);
}

package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Supplier;
import com.selleza.chezd.bean.Vehicle;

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
 * @file VehicleService
 * @brief 车辆相关api交互
 */

public interface VehicleService {
    /**
     * 获取车辆信息列表
     */
    @GET("api/vehicles")
    Observable<Result<ArrayList<Vehicle>>> getVehicles(@Query("user_id") long user_id,
                                                       @Query("page") int page);

    /**
     * 获取指定车辆信息
     */
    @GET("api/vehicles/vehicle")
    Observable<Result<Vehicle>> getVehicle(@Query("vehicle_id") long vehicle_id);

    /**
     * 获取指定用户的车辆信息列表
     */
    @GET("api/vehicles/user")
    Observable<Result<ArrayList<Vehicle>>> getUserVehicles(@Header("X-API-KEY") String apikey,
                                                           @Query("user_id") int user_id,
                                                           @Query("page") int page);

    /**
     * 发布车辆信息
     */
    @FormUrlEncoded
    @POST("api/vehicles/vehicle")
    Observable<Result> postVehicle(@Header("X-API-KEY") String apikey,
                                   @FieldMap Map<String, Object> params);

    /**
     * 获取供应商信息
     */
    @GET("api/suppliers")
    Observable<Result<ArrayList<Supplier>>> getSuppliers(@Query("page") int page);
}

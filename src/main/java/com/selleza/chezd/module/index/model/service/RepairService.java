package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Repair;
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
 * @file RepairService
 * @brief 发布维修保养相关api交互
 */

public interface RepairService {
    /**
     * 获取维修保养信息列表
     */
    @GET("api/repairs")
    Observable<Result<ArrayList<Repair>>> getRepairs(@Query("page") int page,
                                                     @Query("vehicle_type") int vehicle_type);

    /**
     * 获取指定维修保养信息
     */
    @GET("api/repairs/repair")
    Observable<Result<Repair>> getRepair(@Query("repair_id") long id);

    /**
     * 获取指定用户的维修保养信息列表
     */
    @GET("api/repairs/user")
    Observable<Result<ArrayList<Repair>>> getUserRepairs(@Header("X-API-KEY") String apikey,
                                                         @Query("user_id") int id,
                                                         @Query("page") int page);

    /**
     * 发布维修保养信息
     */
    @FormUrlEncoded
    @POST("api/repairs/repair")
    Observable<Result> postRepair(@Header("X-API-KEY") String apikey,
                                  @FieldMap Map<String, Object> params);
}

package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Requirement;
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
 * @file RequirementService
 * @brief 发布需求相关api交互
 */

public interface RequirementService {
    /**
     * 获取需求信息列表
     */
    @GET("api/requirements")
    Observable<Result<ArrayList<Requirement>>> getRequirements(@Query("page") int page,
                                                               @Query("vehicle_type") int vehicle_type);

    /**
     * 获取指定需求信息
     */
    @GET("api/requirements/requirement")
    Observable<Result<Requirement>> getRequirement(@Query("requirement_id") long id);

    /**
     * 获取指定用户的需求信息列表
     */
    @GET("api/requirements/user")
    Observable<Result<ArrayList<Requirement>>> getUserRequirements(@Header("X-API-KEY") String apikey,
                                                                   @Query("user_id") int id,
                                                                   @Query("page") int page);

    /**
     * 发布需求信息
     */
    @FormUrlEncoded
    @POST("api/requirements/requirement")
    Observable<Result> postRequirement(@Header("X-API-KEY") String apikey,
                                       @FieldMap Map<String, Object> params);

    /**
     * 修改需求状态
     */
    @FormUrlEncoded
    @PUT("api/requirements/requirement")
    Observable<Result<String>> updateStatus(@Header("X-API-KEY") String apikey,
                                            @FieldMap Map<String, Object> params);
}

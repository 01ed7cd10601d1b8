package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Job;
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
 * @file JobService
 * @brief 发布司机需求相关api交互
 */

public interface JobService {
    /**
     * 获取司机需求信息列表
     */
    @GET("api/jobs")
    Observable<Result<ArrayList<Job>>> getJobs(@Header("X-API-KEY") String apikey,
                                               @Query("page") int page);

    /**
     * 获取指定司机需求信息
     */
    @GET("api/jobs/job")
    Observable<Result<Job>> getJob(@Header("X-API-KEY") String apikey,
                                   @Query("job_id") long id);

    /**
     * 获取指定用户的司机需求信息列表
     */
    @GET("api/jobs/user")
    Observable<Result<ArrayList<Job>>> getUserJobs(@Header("X-API-KEY") String apikey,
                                                   @Query("user_id") int id,
                                                   @Query("page") int page);

    /**
     * 发布司机需求信息
     */
    @FormUrlEncoded
    @POST("api/jobs/job")
    Observable<Result> postJob(@Header("X-API-KEY") String apikey,
                               @FieldMap Map<String, Object> params);
}

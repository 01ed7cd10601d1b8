package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Deal;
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
 * @file DealService
 * @brief 发布交易相关api交互
 */

public interface DealService {
    /**
     * 获取交易信息列表
     */
    @GET("api/deals")
    Observable<Result<ArrayList<Deal>>> getDeals(@Header("X-API-KEY") String apikey,
                                                 @Query("type") int type,
                                                 @Query("page") int page);

    /**
     * 获取指定交易信息
     */
    @GET("api/deals/deal")
    Observable<Result<Deal>> getDeal(@Header("X-API-KEY") String apikey,
                                     @Query("deal_id") long id);

    /**
     * 获取指定用户的交易信息列表
     */
    @GET("api/deals/user")
    Observable<Result<ArrayList<Deal>>> getUserDeals(@Header("X-API-KEY") String apikey,
                                                     @Query("user_id") int id,
                                                     @Query("type") int type,
                                                     @Query("page") int page);

    /**
     * 发布交易信息
     */
    @FormUrlEncoded
    @POST("api/deals/deal")
    Observable<Result> postDeal(@Header("X-API-KEY") String apikey,
                                @FieldMap Map<String, Object> params);
}

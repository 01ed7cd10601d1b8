package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Order;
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
 * @file OrderService
 * @brief 发布订单相关api交互
 */

public interface OrderService {
    /**
     * 获取用户订单信息列表
     */
    @GET("api/orders/user")
    Observable<Result<ArrayList<Order>>> getUserOrders(@Header("X-API-KEY") String apikey,
                                                       @Query("user_id") int id,
                                                       @Query("page") int page);

    /**
     * 获取需求订单信息列表
     */
    @GET("api/orders/requirement")
    Observable<Result<ArrayList<Order>>> getRequirementOrders(@Header("X-API-KEY") String apikey,
                                                              @Query("requirement_id") long id);

    /**
     * 获取指定订单信息
     */
    @GET("api/orders/order")
    Observable<Result<Order>> getOrder(@Header("X-API-KEY") String apikey,
                                       @Query("order_id") long id);

    /**
     * 发布订单信息
     */
    @FormUrlEncoded
    @POST("api/orders/order")
    Observable<Result> postOrder(@Header("X-API-KEY") String apikey,
                                 @FieldMap Map<String, Object> params);

    /**
     * 更新订单信息
     */
    @FormUrlEncoded
    @PUT("api/orders/order")
    Observable<Result<String>> updateStatus(@Header("X-API-KEY") String apikey,
                                            @FieldMap Map<String, Object> params);
}

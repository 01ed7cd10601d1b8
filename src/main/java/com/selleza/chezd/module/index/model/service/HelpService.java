package com.selleza.chezd.module.index.model.service;

import com.selleza.chezd.bean.Help;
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
 * @file HelpService
 * @brief 发布紧急救援相关api交互
 */

public interface HelpService {
    /**
     * 获取求救信息列表
     */
    @GET("api/helps")
    Observable<Result<ArrayList<Help>>> getHelps(@Query("page") int page);

    /**
     * 发布求救信息
     */
    @FormUrlEncoded
    @POST("api/helps/help")
    Observable<Result> postHelp(@Header("X-API-KEY") String apikey,
                                @FieldMap Map<String, Object> params);
}

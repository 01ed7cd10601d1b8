/*
 * Retrofit declarations for the news endpoints, each returning an RxJava Observable of a Result
 * wrapper. Relative paths resolve against the base URL of the client NewsModel obtains. The list
 * calls take a page query, and the user-scoped and posting calls carry an X-API-KEY header.
 */
package com.selleza.chezd.module.need.model;

import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.News;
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

public interface NewsService {
    @GET("api/news")
    Observable<Result<ArrayList<News>>> getNewsList(@Query("page") int page, @Query("position") int position);

    @GET("api/enterprisenews")
    Observable<Result<ArrayList<EnterpriseNews>>> getEnterpriseNewsList(@Query("user_id") long userId, @Query("page") int page);

    @GET("api/enterprisenews/user")
    Observable<Result<ArrayList<EnterpriseNews>>> getUserEnterpriseNewsList(@Header("X-API-KEY") String xApiKey, @Query("user_id") long userId, @Query("page") int page);

    /**
     * Same path as postEnterpriseNews, but read with GET and an id query.
     */
    @GET("api/enterprisenews/enterprisenews")
    Observable<Result<EnterpriseNews>> getEnterpriseNews(@Query("enterprisenews_id") long enterprisenewsId);

    @FormUrlEncoded
    @POST("api/enterprisenews/enterprisenews")
    Observable<Result> postEnterpriseNews(@Header("X-API-KEY") String xApiKey, @FieldMap Map<String, Object> fields);

}

package com.selleza.chezd.module.find.model.service;

import com.selleza.chezd.bean.Comment;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Topic;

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
 * 文章模块的网络请求
 */
public interface TopicService {

    /**
     * 发布话题
     */
    @FormUrlEncoded
    @POST("api/posts/post")
    Observable<Result> postTopic(@Header("X-API-KEY") String apiKey, @FieldMap Map<String, Object> params);

    /**
     * 获取话题列表
     */
    @GET("api/posts")
    Observable<Result<ArrayList<Topic>>> getTopics(@Header("X-API-KEY") String apiKey, @Query("page") int page);

    /**
     * 获取个人专栏话题列表
     */
    @GET("api/posts/user")
    Observable<Result<ArrayList<Topic>>> getUserTopics(@Header("X-API-KEY") String apiKey, @Query("user_id") int userId,
                                                       @Query("page") int page);

    /**
     * 获取话题内容
     */
    @GET("api/posts/post")
    Observable<Result<Topic>> getTopic(@Header("X-API-KEY") String apiKey, @Query("post_id") long postId);

    /**
     * 获取评论列表
     */
    @GET("api/comments/post")
    Observable<Result<ArrayList<Comment>>> getComment(@Header("X-API-KEY") String apiKey, @Query("post_id") long postId,
                                                      @Query("page") int page);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("api/favours/favour")
    Observable<Result> postFavour(@Header("X-API-KEY") String apiKey, @FieldMap Map<String, Object> params);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("api/comments/comment")
    Observable<Result> postComment(@Header("X-API-KEY") String apiKey, @FieldMap Map<String, Object> params);

}

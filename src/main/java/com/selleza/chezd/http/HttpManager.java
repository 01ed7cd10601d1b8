/*
 * Caches one Retrofit per base URL, all sharing one OkHttpClient, with Gson conversion and RxJava
 * call adapting. getInstance builds a manager on the first use of a URL and returns that same one
 * afterwards; getService then asks its Retrofit for an implementation of an API interface.
 */
package com.selleza.chezd.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：每个服务器地址一个Retrofit实例
 */
public class HttpManager {

    private static final Map<String, HttpManager> mInstances = new HashMap<>();

    private static final OkHttpClient mClient = new OkHttpClient();

    private final Retrofit mRetrofit;

    private HttpManager(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 获取服务器地址对应的实例
     * @param baseUrl 服务器地址
     */
    public static synchronized HttpManager getInstance(String baseUrl) {
        // The method is synchronized, so two threads asking for a new URL cannot both build and
        // store a manager.
        HttpManager manager = mInstances.get(baseUrl);
        if (manager == null) {
            manager = new HttpManager(baseUrl);
            mInstances.put(baseUrl, manager);
        }
        return manager;
    }

    /**
     * 获取接口服务
     */
    public <S> S getService(Class<S> service) {
        return mRetrofit.create(service);
    }
}

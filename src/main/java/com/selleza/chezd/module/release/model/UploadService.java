/*
 * Retrofit endpoint that fetches an upload token by GET api/uptoken, sending the key in the
 * X-API-KEY header.
 */
package com.selleza.chezd.module.release.model;

import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Token;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface UploadService {
    /**
     * 获取上传凭证
     */
    @GET("api/uptoken")
    Observable<Result<Token>> getUpToken(@Header("X-API-KEY") String xApiKey);
}

package com.selleza.chezd.http;

/**
 * 请求回调
 */
public interface ReqCallback<T> {

    void beforeRequest();

    void requestComplete();

    void requestError(String errorCode);

    void requestError(String errorCode, String errorMsg);

    void requestSuccess(T data);

    void requestSuccess(T data, String errorCode);

    void requestSuccess(T data, String errorCode, boolean hasMore);

    void requestSuccess(T data, String errorCode, int count);
}

/*
 * Request callback contract: start and completion hooks, plus error and success overloads that can
 * also carry a request type, a more flag or a method code.
 */
package com.selleza.chezd.http;

/**
 * 请求回调
 */
public interface ReqCallback<T> {

    void beforeRequest();

    void requestComplete();

    void requestError(String message);

    void requestError(String message, String reqType);

    void requestSuccess(T data);

    void requestSuccess(T data, String reqType);

    void requestSuccess(T data, String reqType, boolean isMore);

    void requestSuccess(T data, String reqType, int method);
}

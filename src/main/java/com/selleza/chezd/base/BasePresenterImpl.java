/*
 * Default presenter that also serves as a request callback: beforeRequest shows the view's
 * progress, the one-argument requestSuccess hides it, and both requestError overloads hide it and
 * toast the message. The lifecycle hooks, requestComplete and the other success overloads are
 * empty for subclasses to override. Every call to the view checks mView for null first.
 */
package com.selleza.chezd.base;

import com.selleza.chezd.http.ReqCallback;

/**
 * Presenter基类：收到每个请求结果时结束进度，请求出错时结束进度并提示
 * @param <V> 界面回调
 * @param <T> 请求结果
 */
public class BasePresenterImpl<V extends BaseViewListener, T> implements BasePresenter, ReqCallback<T> {

    /**
     * 界面回调
     */
    protected V mView;

    public BasePresenterImpl(V view) {
        mView = view;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void beforeRequest() {
        if (mView != null) {
            mView.showProgress();
        }
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void requestError(String message) {
        if (mView != null) {
            mView.hideProgress();
            mView.toast(message);
        }
    }

    @Override
    public void requestError(String message, String reqType) {
        // The request type is ignored, so both error overloads behave the same.
        requestError(message);
    }

    /**
     * 每个结果都先经过此方法（BaseModel依次调用四个重载），进度在这里结束
     */
    @Override
    public void requestSuccess(T data) {
        if (mView != null) {
            mView.hideProgress();
        }
    }

    @Override
    public void requestSuccess(T data, String reqType) {

    }

    @Override
    public void requestSuccess(T data, String reqType, boolean isMore) {

    }

    @Override
    public void requestSuccess(T data, String reqType, int method) {

    }
}

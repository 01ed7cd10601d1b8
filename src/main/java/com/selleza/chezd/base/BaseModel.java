/*
 * Holds one request callback and supplies an RxJava subscriber that passes each Result or error on
 * to it. A BaseSubscriber is created with a request type, and optionally an isMore flag or a
 * method number. On each onNext it calls every requestSuccess overload in turn.
 */
package com.selleza.chezd.base;

import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqCallback;

import rx.Subscriber;

public class BaseModel {
    protected ReqCallback mCallback;

    public BaseModel(ReqCallback callback) {
        this.mCallback = callback;
    }

    public class BaseSubscriber extends Subscriber<Result> {
        String mReqType;
        boolean mIsMore;
        int mMethod;

        public BaseSubscriber(String reqType) {
            mReqType = reqType;
        }

        public BaseSubscriber(String reqType, boolean isMore) {
            mReqType = reqType;
            mIsMore = isMore;
        }

        public BaseSubscriber(String reqType, int method) {
            mReqType = reqType;
            mMethod = method;
        }

        @Override
        public void onCompleted() {

        }

        /**
         * With a null callback, errors are dropped; otherwise only e.toString() reaches the
         * callback.
         */
        @Override
        public void onError(Throwable e) {
            if (mCallback != null) {
                mCallback.requestError(e.toString());
            }
        }

        @Override
        public void onNext(Result result) {
            // All four overloads fire for every result. Fields that the chosen constructor skipped
            // arrive as defaults: new BaseSubscriber("list") passes isMore false and method 0.
            if (mCallback != null) {
                mCallback.requestSuccess(result);
                mCallback.requestSuccess(result, mReqType);
                mCallback.requestSuccess(result, mReqType, mIsMore);
                mCallback.requestSuccess(result, mReqType, mMethod);
            }
        }
    }
}

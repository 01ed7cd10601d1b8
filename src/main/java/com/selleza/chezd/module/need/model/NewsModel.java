/*
 * Starts the news requests. Each public method builds a NewsService call on the client from
 * HttpManager, runs it on the IO scheduler and observes the results on the Android main thread.
 * The results go to a BaseSubscriber tagged with the caller's reqType. The returned Subscription
 * lets the caller unsubscribe from a request still in flight.
 */
package com.selleza.chezd.module.need.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqCallback;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsModel extends BaseModel {

    public NewsModel(ReqCallback callback) {
        super(callback);
    }

    /**
     * The release and find lists share one endpoint and differ only in the position query value: 1
     * here, 2 in requestFindNewsList.
     */
    public Subscription requestReleaseNewsList(int page, String reqType, boolean isMore) {
        return requestNewsList(page, 1, reqType, isMore);
    }

    public Subscription requestFindNewsList(int page, String reqType, boolean isMore) {
        return requestNewsList(page, 2, reqType, isMore);
    }

    /**
     * Common path for both news lists; page and position pass through unchanged as query
     * parameters.
     */
    private Subscription requestNewsList(int page, int position, String reqType, boolean isMore) {
        return HttpManager.getInstance("http://server.example:8088")
                .getService(NewsService.class)
                .getNewsList(page, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    public Subscription requestEnterpriseNewsList(long userId, int page, String reqType, boolean isMore) {
        return HttpManager.getInstance("http://server.example:8088")
                .getService(NewsService.class)
                .getEnterpriseNewsList(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    /**
     * Reads the API key and user id from UserCenter at call time rather than taking them as
     * arguments. The key travels in the X-API-KEY header.
     */
    public Subscription requestUserEnterpriseNewsList(int page, String reqType, boolean isMore) {
        return HttpManager.getInstance("http://server.example:8088")
                .getService(NewsService.class)
                .getUserEnterpriseNewsList(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    /**
     * A single-item fetch has no isMore flag, so its subscriber is built with MethodType.GET
     * instead.
     */
    public Subscription requestEnterpriseNews(long enterpriseNewsId, String reqType) {
        return HttpManager.getInstance("http://server.example:8088")
                .getService(NewsService.class)
                .getEnterpriseNews(enterpriseNewsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.GET));
    }

    /**
     * Sends map as form fields with the API key header; the subscriber gets 0 where the other
     * calls pass isMore or a method type.
     */
    public Subscription postEnterpriseNews(Map<String, Object> map, String reqType) {
        return HttpManager.getInstance("http://server.example:8088")
                .getService(NewsService.class)
                .postEnterpriseNews(UserCenter.getInstance().getXApiKey(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, 0));
    }
}

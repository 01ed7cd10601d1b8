/*
 * Loads paged help entries and posts new ones. Each call gets HelpService from the default-domain
 * HttpManager, runs the request on an RxJava I/O thread and delivers the result on the Android
 * main thread to a BaseSubscriber inherited from BaseModel. The returned Subscription is the
 * caller's handle for unsubscribing once the result is no longer wanted.
 */
package com.selleza.chezd.module.index.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.Domains;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.HelpService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 帮助Model
 */
public class HelpModel extends BaseModel {

    public HelpModel(ReqCallback callback) {
        super(callback);
    }

    /**
     * Listing sends only the page number, with no API key. reqType and isMore go to the
     * subscriber.
     */
    public Subscription requestHelps(int page, String reqType, boolean isMore) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(HelpService.class)
                .getHelps(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    /**
     * Unlike listing, posting sends the current user's API key from UserCenter alongside the
     * params map.
     */
    public Subscription postHelp(Map<String, Object> params, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(HelpService.class)
                .postHelp(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType));
    }
}

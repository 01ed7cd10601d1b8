/*
 * Issues deal calls through the DealService that HttpManager provides for a fixed base address.
 * Each call carries the key from UserCenter.getXApiKey(). All four methods do their network work
 * on the RxJava io scheduler and deliver results on the Android main thread to a BaseSubscriber
 * built with reqTag. Each returns the Subscription so that the caller can unsubscribe.
 */
package com.selleza.chezd.module.find.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.DealService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DealModel extends BaseModel {

    public DealModel(ReqCallback reqCallback) {
        super(reqCallback);
    }

    /**
     * Lists one page of deals of the given type; isMore goes to the subscriber as given.
     */
    public Subscription requestDeals(int type, int page, String reqTag, boolean isMore) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(DealService.class)
                .getDeals(UserCenter.getInstance().getXApiKey(), type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, isMore));
    }

    /**
     * Fetches a single deal by id; the subscriber's second argument is always false.
     */
    public Subscription requestDeal(long dealId, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(DealService.class)
                .getDeal(UserCenter.getInstance().getXApiKey(), dealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, false));
    }

    /**
     * Posts params unchanged; the subscriber's second argument is always true.
     */
    public Subscription postDeal(Map<String, Object> params, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(DealService.class)
                .postDeal(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, true));
    }

    /**
     * Same as requestDeals, but the UID from UserCenter is sent with the request.
     */
    public Subscription requestUserDeals(int type, int page, String reqTag, boolean isMore) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(DealService.class)
                .getUserDeals(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, isMore));
    }
}

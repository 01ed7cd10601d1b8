/*
 * Wraps the repair endpoints of RepairService. Each request runs on an I/O thread, and its result
 * reaches a BaseSubscriber on the Android main thread. The signed-in user's list and new postings
 * carry the API key from UserCenter. The public list and the detail lookup send none.
 */
package com.selleza.chezd.module.index.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.Domains;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.RepairService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 维修Model
 */
public class RepairModel extends BaseModel {

    public RepairModel(ReqCallback callback) {
        super(callback);
    }

    /**
     * Pages through the repairs of the user held in UserCenter, sending that user's API key and
     * user ID. isMore marks whether this page follows earlier ones.
     */
    public Subscription requestUserRepairs(int page, String reqType, boolean isMore) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RepairService.class)
                .getUserRepairs(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }


    //    全部维修
    public Subscription requestRepairs(int page, int vehicleType, String reqType, boolean isMore) {
        // Sends no API key; the page is filtered only by the vehicleType value the caller passes.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RepairService.class)
                .getRepairs(page, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    // 维修详情
    public Subscription requestRepair(long repairId, String reqType) {
        // Looks up one repair by id without an API key, and the subscriber is tagged GET.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RepairService.class)
                .getRepair(repairId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.GET));
    }

    /**
     * Posts a new repair with the current API key, and the subscriber is tagged POST.
     */
    public Subscription postRepair(Map<String, Object> params, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RepairService.class)
                .postRepair(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.POST));
    }
}

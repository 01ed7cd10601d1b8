/*
 * Wraps the requirement endpoints of RequirementService. Each call runs on an I/O thread and
 * reports on the Android main thread through a BaseSubscriber. Paged lists pass reqType with
 * isMore. Single-item calls pass reqType with a MethodType. Calls for the signed-in user's data
 * and for writes send the API key from UserCenter. The public list and the detail lookup are sent
 * without it.
 */
package com.selleza.chezd.module.index.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.Domains;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.RequirementService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 需求Model
 */
public class RequirementModel extends BaseModel {

    public RequirementModel(ReqCallback callback) {
        super(callback);
    }

    /**
     * Pages through the signed-in user's own requirements, using the API key and user ID read from
     * UserCenter when the call is made.
     */
    public Subscription requestUserRequirements(int page, String reqType, boolean isMore) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RequirementService.class)
                .getUserRequirements(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    public Subscription requestRequirements(int page, int vehicleType, String reqType, boolean isMore) {
        // Public listing with no API key, filtered by page and the caller's vehicleType. isMore
        // tells the subscriber whether to treat this as a follow-on page.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RequirementService.class)
                .getRequirements(page, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    public Subscription requestRequirement(long requirementId, String reqType) {
        // Fetches one requirement by id without an API key. The subscriber is tagged GET.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RequirementService.class)
                .getRequirement(requirementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.GET));
    }


    public Subscription postRequirement(Map<String, Object> params, String reqType) {
        // Creates a requirement from the params map under the current API key, and the subscriber
        // is tagged POST.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RequirementService.class)
                .postRequirement(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.POST));
    }

    public Subscription updateStatus(Map<String, Object> params, String reqType) {
        // Sends a status change for a requirement under the current API key. The subscriber is
        // tagged PUT.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(RequirementService.class)
                .updateStatus(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.PUT));
    }

}

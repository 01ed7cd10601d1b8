/*
 * Sends the dispatcher HTTP requests. Each method gets DispatcherService for the default domain
 * and sends the current user's API key from UserCenter. The call runs on the IO scheduler, and the
 * result comes back on the Android main thread through a BaseSubscriber built for the ReqCallback
 * given to the constructor. Each method returns its Subscription so the caller can unsubscribe.
 */
package com.selleza.chezd.module.mine.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.Domains;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.DispatcherService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DispatcherModel extends BaseModel {

    public DispatcherModel(ReqCallback request) {
        super(request);
    }

    /**
     * The page number goes out unchanged, so the caller keeps track of paging. The more flag is
     * handed to BaseSubscriber together with reqType.
     */
    public Subscription requestUserDispatchers(int page, String reqType, boolean more) {
        return HttpManager.getInstance(Domains.DEFAULT).getService(DispatcherService.class)
                .getUserDispatchers(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, more));
    }

    /**
     * Same request shape as the user list, but aimed at the driver-side endpoint with the same
     * user id.
     */
    public Subscription requestDriverDispatchers(int page, String reqType, boolean more) {
        return HttpManager.getInstance(Domains.DEFAULT).getService(DispatcherService.class)
                .getDriverDispatchers(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, more));
    }

    /**
     * Single-record calls give BaseSubscriber a MethodType instead of a paging flag: GET here,
     * POST and PUT in the two methods below. One reqType can therefore cover fetch, create and
     * update.
     */
    public Subscription requestDispatcher(long dispatcherId, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT).getService(DispatcherService.class)
                .getDispatcher(UserCenter.getInstance().getXApiKey(), dispatcherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.GET));
    }

    public Subscription postDispatcher(Map<String, Object> params, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT).getService(DispatcherService.class)
                .postDispatcher(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.POST));
    }

    public Subscription updateDispatcher(Map<String, Object> params, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT).getService(DispatcherService.class)
                .updateDispatcher(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.PUT));
    }
}

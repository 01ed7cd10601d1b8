/*
 * Wraps the order endpoints of OrderService. Every call here passes the current user's API key
 * from UserCenter. Each request runs on an I/O thread, and its outcome reaches a BaseSubscriber on
 * the Android main thread. Paged lists hand the subscriber an isMore flag. Single-item reads and
 * writes hand it a MethodType instead: GET, POST or PUT. Callers keep the returned Subscription so
 * they can unsubscribe when they stop listening.
 */
package com.selleza.chezd.module.index.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.Domains;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.OrderService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单Model
 */
public class OrderModel extends BaseModel {

    public OrderModel(ReqCallback callback) {
        super(callback);
    }

    /**
     * Lists the signed-in user's orders a page at a time. Both the API key and the user ID are
     * read from UserCenter at call time, so they reflect whoever is signed in when the call is
     * made. isMore tells the subscriber whether this page follows earlier ones.
     */
    public Subscription requestUserOrders(int page, String reqType, boolean isMore) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(OrderService.class)
                .getUserOrders(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    /**
     * Fetches one order by its id. The subscriber is tagged GET instead of being given a paging
     * flag.
     */
    public Subscription requestOrder(long orderId, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(OrderService.class)
                .getOrder(UserCenter.getInstance().getXApiKey(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.GET));
    }

    /**
     * Creates an order from the params map, and the subscriber is tagged POST.
     */
    public Subscription postOrder(Map<String, Object> params, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(OrderService.class)
                .postOrder(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.POST));
    }


    /**
     * Fetches the orders tied to one requirement id. This is a single GET request, not a paged
     * one, so no page or isMore is passed.
     */
    public Subscription requestRequirementOrders(long requirementId, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(OrderService.class)
                .getRequirementOrders(UserCenter.getInstance().getXApiKey(), requirementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.GET));
    }


    /**
     * Changes an order's status from the params map. The subscriber is tagged PUT, which separates
     * this result from creation results that use the same reqType pattern.
     */
    public Subscription updateStatus(Map<String, Object> params, String reqType) {
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(OrderService.class)
                .updateStatus(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.PUT));
    }

}

/*
 * Groups vehicle, supplier and driver requests over two services. VehicleService covers vehicles
 * and suppliers; DriverService covers drivers. Each call runs on an I/O thread and delivers its
 * result on the Android main thread to a BaseSubscriber. That subscriber receives either an isMore
 * paging flag or a MethodType, depending on whether the call is a paged list or a single read or
 * write. Only the calls tied to the signed-in user, plus the posts, read the API key from
 * UserCenter. The others send just ids and page numbers.
 */
package com.selleza.chezd.module.index.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.Domains;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.DriverService;
import com.selleza.chezd.module.index.model.service.VehicleService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 车辆信息Model
 */
public class VehicleModel extends BaseModel {

    public VehicleModel(ReqCallback callback) {
        super(callback);
    }

    public Subscription requestUserVehicles(int page, String reqType, boolean isMore) {
        // Pages through the vehicles of the signed-in user, with both the API key and the user ID
        // taken from UserCenter.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(VehicleService.class)
                .getUserVehicles(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    public Subscription requestSuppliers(int page, String reqType, boolean isMore) {
        // Lists suppliers by page alone, sending no API key or user ID.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(VehicleService.class)
                .getSuppliers(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    public Subscription requestVehicles(long userId, int page, String reqType, boolean isMore) {
        // Unlike requestUserVehicles, the user whose vehicles are listed comes from the caller's
        // userId, not from UserCenter, and no API key is sent.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(VehicleService.class)
                .getVehicles(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    public Subscription requestVehicle(long vehicleId, String reqType) {
        // Fetches a single vehicle by id, with no API key, and tags the subscriber GET.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(VehicleService.class)
                .getVehicle(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.GET));
    }

    public Subscription requestDrivers(int page, String reqType, boolean isMore) {
        // Uses DriverService, not VehicleService. It pages through the drivers tied to the
        // signed-in user's API key and user ID.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(DriverService.class)
                .getDrivers(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, isMore));
    }

    public Subscription postDriver(Map<String, Object> params, String reqType) {
        // Adds a driver through DriverService under the current API key. The subscriber is tagged
        // POST.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(DriverService.class)
                .postDriver(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.POST));
    }

    public Subscription postVehicle(Map<String, Object> params, String reqType) {
        // Adds a vehicle through VehicleService under the current API key. The subscriber is
        // tagged POST, just like postDriver. Callers tell the two results apart only by the
        // reqType they pass.
        return HttpManager.getInstance(Domains.DEFAULT)
                .getService(VehicleService.class)
                .postVehicle(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqType, MethodType.POST));
    }
}

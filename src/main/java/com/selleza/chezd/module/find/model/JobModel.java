/*
 * Issues job calls through the JobService that HttpManager provides for a fixed base address. Each
 * call carries the key from UserCenter.getXApiKey(). All four methods run the request on the
 * RxJava io scheduler and deliver results on the Android main thread to a BaseSubscriber built
 * with reqTag. Each returns the Subscription so that the caller can cancel it.
 */
package com.selleza.chezd.module.find.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.index.model.service.JobService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobModel extends BaseModel {

    public JobModel(ReqCallback reqCallback) {
        super(reqCallback);
    }

    /**
     * Fetches one page of jobs; isMore is handed to the subscriber unchanged.
     */
    public Subscription requestJobs(int page, String reqTag, boolean isMore) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(JobService.class)
                .getJobs(UserCenter.getInstance().getXApiKey(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, isMore));
    }

    /**
     * Fetches a single job by id, with false as the subscriber's second argument.
     */
    public Subscription requestJob(long jobId, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(JobService.class)
                .getJob(UserCenter.getInstance().getXApiKey(), jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, false));
    }

    /**
     * Posts params as given, with true as the subscriber's second argument.
     */
    public Subscription postJob(Map<String, Object> params, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(JobService.class)
                .postJob(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, true));
    }

    /**
     * Same as requestJobs, but the UID from UserCenter is sent with the request.
     */
    public Subscription requestUserJobs(int page, String reqTag, boolean isMore) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(JobService.class)
                .getUserJobs(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, isMore));
    }
}

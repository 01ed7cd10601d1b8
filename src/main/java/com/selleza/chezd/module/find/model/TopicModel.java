/*
 * Issues topic and comment calls through the TopicService that HttpManager provides for a fixed
 * base address. Each call carries the key from UserCenter.getXApiKey(). All seven methods run the
 * request on the RxJava io scheduler and deliver results on the Android main thread to a
 * BaseSubscriber tagged with reqTag. The paged and single-item reads also pass a flag to the
 * subscriber, while the three post methods use the one-argument BaseSubscriber. Each returns the
 * Subscription so that the caller can cancel it.
 */
package com.selleza.chezd.module.find.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.find.model.service.TopicService;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicModel extends BaseModel {
    public TopicModel(ReqCallback reqCallback) {
        super(reqCallback);
    }

    /**
     * Fetches one page of topics; isMore goes to the subscriber as given.
     */
    public Subscription requestTopics(int page, String reqTag, boolean isMore) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(TopicService.class)
                .getTopics(UserCenter.getInstance().getXApiKey(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, isMore));
    }

    /**
     * Same as requestTopics, but the UID from UserCenter is sent with the request.
     */
    public Subscription requestUserTopics(int page, String reqTag, boolean isMore) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(TopicService.class)
                .getUserTopics(UserCenter.getInstance().getXApiKey(), UserCenter.getInstance().getUID(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, isMore));
    }

    /**
     * Fetches a single topic by postId, with false as the subscriber's flag.
     */
    public Subscription requestTopic(long postId, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(TopicService.class)
                .getTopic(UserCenter.getInstance().getXApiKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, false));
    }

    /**
     * Fetches one page of comments for postId; isMore is passed through unchanged.
     */
    public Subscription requestComments(long postId, int page, String reqTag, boolean isMore) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(TopicService.class)
                .getComment(UserCenter.getInstance().getXApiKey(), postId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag, isMore));
    }

    /**
     * Posts params as given; only reqTag is passed to the subscriber, unlike the read calls.
     */
    public Subscription postComment(Map<String, Object> params, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(TopicService.class)
                .postComment(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag));
    }

    /**
     * Posts params as given to the favour endpoint, again with only reqTag for the subscriber.
     */
    public Subscription postFavour(Map<String, Object> params, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(TopicService.class)
                .postFavour(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag));
    }

    /**
     * Posts params as given to create a topic, with the one-argument subscriber like the other
     * post calls.
     */
    public Subscription postTopic(Map<String, Object> params, String reqTag) {
        return HttpManager.getInstance("http://api-server.example:8088")
                .getService(TopicService.class)
                .postTopic(UserCenter.getInstance().getXApiKey(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(reqTag));
    }
}

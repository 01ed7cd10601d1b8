/*
 * Loads two separately paged topic lists through TopicModel, the general list and the user column
 * list. Each list has its own page counter and request type, so requestSuccess can send each
 * result to the right view callback.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.TopicModel;
import com.selleza.chezd.module.find.view.listener.TopicListener;

import java.util.ArrayList;

/**
 * 话题列表页Presenter
 */
public class TopicPresenter extends BasePresenterImpl<TopicListener, Result<?>> {

    TopicModel mTopicModel = new TopicModel(this);

    int mTopicPage = 1;
    int mUserTopicPage = 1;

    public TopicPresenter(TopicListener view) { super(view); }

    /**
     * 获取话题列表
     */
    public void requestTopics(boolean isMore) {
        if (!isMore)
            mTopicPage = 1;

        // The current page is sent and then the counter advances, so a refresh sends 1 and the
        // next load-more sends 2.
        mTopicModel.requestTopics(mTopicPage++, ReqType.TOPICS, isMore);
    }

    /**
     * 获取个人专栏话题列表
     */
    public void requestUserTopics(boolean isMore) {
        if (!isMore)
            mUserTopicPage = 1;

        // Only the page and the request type are passed from here; this counter is independent of
        // mTopicPage.
        mTopicModel.requestUserTopics(mUserTopicPage++, ReqType.USER_TOPICS, isMore);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);

        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.TOPICS:
                    mView.onGetTopics((ArrayList)result.content, isMore);
                    break;
                case ReqType.USER_TOPICS:
                    mView.onGetUserTopics((ArrayList)result.content, isMore);
                    break;
            }
    }
}

/*
 * Fetches the first page of news for the discovery screen through a NewsModel built with this
 * presenter, and hands a successful result's content to the FindListener view as a list.
 */
package com.selleza.chezd.module.index.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.view.listener.FindListener;
import com.selleza.chezd.module.need.model.NewsModel;

import java.util.ArrayList;

/**
 * @file FindPresenter
 * @brief 发现Presenter
 */

public class FindPresenter extends BasePresenterImpl<FindListener, Result<?>> {
    NewsModel mNewsModel;

    public FindPresenter(FindListener mView) {
        super(mView);
        mNewsModel = new NewsModel(this);
    }

    public void getNews() {
        // Always asks for page 1 with loadMore false, so each call reloads the news rather than
        // appending to it.
        mNewsModel.requestFindNewsList(1, ReqType.NEWS, false);
    }

    @Override
    public void requestSuccess(Result vo, String requestType) {
        super.requestSuccess(vo, requestType);

        // A null or unsuccessful result stops here, after the base handling, so the view gets no
        // news callback.
        if (null == vo || !vo.isSuccess()) {
            return;
        }

        switch (requestType) {
            case ReqType.NEWS:
                mView.onGetNews((ArrayList) vo.content);
                break;
        }
    }
}

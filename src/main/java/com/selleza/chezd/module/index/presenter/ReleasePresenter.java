/*
 * Serves the release screen: it loads the first page of news through NewsModel and posts a help
 * request through HelpModel, both built with this presenter. Successful results come back to
 * requestSuccess. It passes news content to the view as a list and reports a posted help request
 * by its tag.
 */
package com.selleza.chezd.module.index.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.HelpModel;
import com.selleza.chezd.module.index.view.listener.ReleaseListener;
import com.selleza.chezd.module.need.model.NewsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @file ReleasePresenter
 * @brief 发布
 */

public class ReleasePresenter extends BasePresenterImpl<ReleaseListener, Result<?>> {
    HelpModel mHelpModel;
    NewsModel mNewsModel;

    public ReleasePresenter(ReleaseListener mView) {
        super(mView);
        mHelpModel = new HelpModel(this);
        mNewsModel = new NewsModel(this);
    }

    public void getNews() {
        mNewsModel.requestReleaseNewsList(1, ReqType.NEWS, false);
    }

    public void postHelp() {
        Map<String, Object> params = new HashMap<>();
        // The help request is tied to the user id that UserCenter holds when the call is made.
        params.put("user_id", UserCenter.getInstance().getUID());
        params.put("longitude", "");
        params.put("latitude", "");

        mHelpModel.postHelp(params, ReqType.HELP);
    }

    @Override
    public void requestSuccess(Result vo, String requestType) {
        super.requestSuccess(vo, requestType);

        // Null or failed results end after the base handling, so neither onGetNews nor onPostHelp
        // fires.
        if (null == vo || !vo.isSuccess()) {
            return;
        }

        switch (requestType) {
            case ReqType.NEWS:
                mView.onGetNews((ArrayList) vo.content);
                break;
            case ReqType.HELP:
                mView.onPostHelp();
                break;

        }
    }
}

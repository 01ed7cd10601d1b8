/*
 * Pages through the current user's enterprise news. Each request carries the UID from UserCenter
 * and a page counter that resets to 1 on refresh. Successful ENTERPRISE replies go to the view
 * together with the loadmore flag.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.view.listener.MyNewsListener;
import com.selleza.chezd.module.need.model.NewsModel;

import java.util.ArrayList;

public class MyNewsPresenter extends BasePresenterImpl<MyNewsListener, Result<?>> {
    int mNewsPage = 1;
    NewsModel mNewsModel;


    public MyNewsPresenter(MyNewsListener view) {
        super(view);
        mNewsModel = new NewsModel(this);
    }

    public void requestEnterpriseNewsList(boolean loadmore) {
        if (!loadmore) {
            mNewsPage = 1;
        }
        // The page is post-incremented, so a refresh sends page 1 and the first load-more sends
        // page 2. The counter advances whether or not the reply succeeds.
        mNewsModel.requestEnterpriseNewsList(UserCenter.getInstance().getUID(), mNewsPage++, ReqType.ENTERPRISE, loadmore);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean loadmore) {
        super.requestSuccess(result, reqType, loadmore);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.ENTERPRISE:
                    mView.onGetEnterpriseNewsList((ArrayList)result.content,loadmore);
                    break;
                default:
                    break;

            }
        }
    }
}

/*
 * Fetches a single enterprise news item by id for its detail screen. requestEnterpriseNews asks
 * NewsModel for it, tagged ReqType.ENTERPRISE_NEWS. The model's reply arrives at requestSuccess,
 * which passes the content to the view only for a non-null, successful result with that tag.
 */
package com.selleza.chezd.module.need.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.need.model.NewsModel;
import com.selleza.chezd.module.need.view.listener.EnterpriseNewsListener;

public class EnterpriseNewsPresenter extends BasePresenterImpl<EnterpriseNewsListener, Result<?>> {

    NewsModel mNewsModel;

    public EnterpriseNewsPresenter(EnterpriseNewsListener enterpriseNewsListener) {
        super(enterpriseNewsListener);
        mNewsModel = new NewsModel(this);
    }

    public void requestEnterpriseNews(long enterpriseNewsId) {
        // The tag chosen here is the key that requestSuccess switches on to recognise this reply.
        mNewsModel.requestEnterpriseNews(enterpriseNewsId, ReqType.ENTERPRISE_NEWS);
    }

    @Override
    public void requestSuccess(Result result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.ENTERPRISE_NEWS:
                    // The cast assumes ENTERPRISE_NEWS content is an EnterpriseNews.
                    mView.onGetEnterpriseNews((EnterpriseNews) result.content);
                    break;
                default:
                    break;
            }
        }
    }
}

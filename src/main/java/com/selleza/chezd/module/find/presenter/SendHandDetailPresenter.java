/*
 * Fetches a single second-hand deal by id through DealModel and passes the Deal from a successful
 * DEAL response to the view.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.DealModel;
import com.selleza.chezd.module.find.view.listener.SendHandDetailListener;

public class SendHandDetailPresenter extends BasePresenterImpl<SendHandDetailListener, Result<?>> {

    DealModel mDealModel = new DealModel(this);

    public SendHandDetailPresenter(SendHandDetailListener view) { super(view); }

    /**
     * 获取二手交易详情
     */
    public void requestDeal(long dealId) { mDealModel.requestDeal(dealId, ReqType.DEAL); }

    /**
     * The isMore flag is passed on to the superclass but is not used when handling this
     * single-item response.
     */
    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);

        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.DEAL:
                    mView.onGetDeal((Deal)result.content);
                    break;
            }
    }
}

/*
 * Keeps separate page counters for the buy and sell deal lists. Both lists are fetched through
 * DealModel with the same DEALS request type, and each successful response is routed to the buy or
 * sell view callback.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.DealModel;
import com.selleza.chezd.module.find.view.listener.SendHandListener;

import java.util.ArrayList;

/**
 * 二手交易主页Presenter
 */
public class SendHandPresenter extends BasePresenterImpl<SendHandListener, Result<?>> {

    DealModel mDealModel = new DealModel(this);

    int mBuyPage = 1;
    int mSellPage = 1;

    public SendHandPresenter(SendHandListener view) { super(view); }

    /**
     * 获取求购列表
     */
    public void requestBuyDeals(boolean isMore) {
        if (!isMore)
            mBuyPage = 1;

        // Both lists use ReqType.DEALS, so requestSuccess cannot tell them apart by request type
        // alone.
        mDealModel.requestDeals(Deal.DEAL_BUY, mBuyPage++, ReqType.DEALS, isMore);
    }

    /**
     * 获取出售列表
     */
    public void requestSellDeals(boolean isMore) {
        if (!isMore)
            mSellPage = 1;

        mDealModel.requestDeals(Deal.DEAL_SELL, mSellPage++, ReqType.DEALS, isMore);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);

        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.DEALS:
                    ArrayList<Deal> dealList = (ArrayList<Deal>)result.content;

                    // Each page is routed by the type of its first deal; a null or empty page
                    // reaches neither callback, and a type matching neither constant is dropped.
                    if (dealList != null && dealList.size() > 0)
                    if (dealList.get(0).type == Deal.DEAL_BUY)
                        mView.onGetBuyDeals(dealList, isMore);
                    else if (dealList.get(0).type == Deal.DEAL_SELL)
                        mView.onGetSellDeals(dealList, isMore);
                    break;
            }
    }
}

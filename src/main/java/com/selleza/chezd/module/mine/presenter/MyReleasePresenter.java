/*
 * Loads the current user's published repairs, job posts, and buy and sell deals page by page, with
 * a separate page counter for each list. Each request method resets its counter to 1 when more is
 * false, sends the current page and then increments it, so the next load-more call asks for the
 * following page. Replies come back through requestSuccess, keyed by request type. Both deal kinds
 * share ReqType.USER_DEALS, so a deal list is told apart by the type of its first item.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.DealModel;
import com.selleza.chezd.module.find.model.JobModel;
import com.selleza.chezd.module.index.model.RepairModel;
import com.selleza.chezd.module.mine.view.listener.MyReleaseListener;

import java.util.ArrayList;

public class MyReleasePresenter extends BasePresenterImpl<MyReleaseListener, Result<?>> {

    /**
     * Next page to request for each list. All start at 1 and only the matching request method
     * changes them.
     */
    int mRepairPage = 1;
    int mJobPage = 1;
    int mBuyPage = 1;
    int mSellPage = 1;

    RepairModel mRepairModel;
    JobModel mJobModel;
    DealModel mDealModel;

    public MyReleasePresenter(MyReleaseListener l) {
        super(l);
        mRepairModel = new RepairModel(this);
        mJobModel = new JobModel(this);
        mDealModel = new DealModel(this);
    }

    public void requestUserRepairs(boolean more) {
        if (!more) {
            mRepairPage = 1;
        }
        // Post-increment sends the current page, e.g. 1 on a refresh, and leaves 2 for the next
        // load-more call.
        mRepairModel.requestUserRepairs(mRepairPage++, ReqType.USER_REPAIRS, more);
    }

    public void requestUserRecruits(boolean more) {
        if (!more) {
            mJobPage = 1;
        }
        mJobModel.requestUserJobs(mJobPage++, ReqType.USER_JOBS, more);
    }

    /**
     * Buy and sell lists page independently. A type that is neither DEAL_BUY nor DEAL_SELL sends
     * no request and changes no counter.
     */
    public void requestUserDeals(int type, boolean more) {
        if (!more) {
            if(type == Deal.DEAL_BUY)
                mBuyPage = 1;
            else if(type == Deal.DEAL_SELL)
                mSellPage = 1;
        }
        if(type == Deal.DEAL_BUY)
            mDealModel.requestUserDeals(type, mBuyPage++, ReqType.USER_DEALS, more);
        else if(type == Deal.DEAL_SELL)
            mDealModel.requestUserDeals(type, mSellPage++, ReqType.USER_DEALS, more);
    }


    @Override
    public void requestSuccess(Result result, String reqType, boolean more) {
        super.requestSuccess(result, reqType, more);
        // The more flag is handed back unchanged, so the view can tell a first page from a
        // follow-up page.
        if (result != null && result.isSuccess()) {

            switch (reqType) {

                case ReqType.USER_REPAIRS:
                    mView.onGetUserRepairs((ArrayList) result.content, more);
                    break;

                case ReqType.USER_JOBS:
                    mView.onGetUserJobs((ArrayList) result.content, more);
                    break;

                case ReqType.USER_DEALS:
                    ArrayList<Deal> deals = (ArrayList<Deal>) result.content;
                    // The buy or sell choice rests on the first deal's type, so a null or empty
                    // page reaches neither callback. For example, a load-more that returns no
                    // deals produces no view call.
                    if(deals != null && deals.size() > 0) {
                        if(deals.get(0).type == Deal.DEAL_BUY) {
                            mView.onGetUserBuyDeals(deals, more);
                        } else if(deals.get(0).type == Deal.DEAL_SELL) {
                            mView.onGetUserSellDeals(deals, more);
                        }
                    }
                    break;

            }

        }
    }

}

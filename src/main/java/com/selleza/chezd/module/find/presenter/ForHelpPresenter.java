/*
 * Loads the mutual-help list page by page through HelpModel and passes each successful page to the
 * view, with isMore telling the view whether to append the page or replace the list.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.view.listener.ForHelpListener;
import com.selleza.chezd.module.index.model.HelpModel;

import java.util.ArrayList;

/**
 * 互助列表页Presenter
 */
public class ForHelpPresenter extends BasePresenterImpl<ForHelpListener, Result<?>> {

    HelpModel mHelpModel = new HelpModel(this);

    int mHelpPage = 1;

    public ForHelpPresenter(ForHelpListener view) { super(view); }

    /**
     * 获取互助列表
     */
    public void requestHelps(boolean isMore) {
        if (!isMore)
            mHelpPage = 1;

        // The current page is sent and then the counter advances, so a refresh sends page 1 and
        // the following load-more sends page 2.
        mHelpModel.requestHelps(mHelpPage++, ReqType.HELPS, isMore);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);

        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.HELPS:
                    mView.onGetHelps((ArrayList)result.content, isMore);
                    break;
            }
    }
}

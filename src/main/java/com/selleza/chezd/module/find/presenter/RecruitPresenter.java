/*
 * Loads the job list page by page through JobModel; a refresh resets paging to page 1, and each
 * successful JOBS response goes to the view with isMore so the view can append or replace.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.JobModel;
import com.selleza.chezd.module.find.view.listener.RecruitListener;

import java.util.ArrayList;

/**
 * 招聘列表页Presenter
 */
public class RecruitPresenter extends BasePresenterImpl<RecruitListener, Result<?>> {

    JobModel mJobModel = new JobModel(this);

    int mJobPage = 1;

    public RecruitPresenter(RecruitListener view) { super(view); }

    /**
     * 获取招聘列表
     */
    public void requestJobs(boolean isMore) {
        if (!isMore)
            mJobPage = 1;

        // The current page is sent and then the counter advances, so a refresh sends 1 and the
        // next load-more sends 2.
        mJobModel.requestJobs(mJobPage++, ReqType.JOBS, isMore);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);

        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.JOBS:
                    mView.onGetJobs((ArrayList)result.content, isMore);
                    break;
            }
    }
}

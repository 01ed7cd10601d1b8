/*
 * Fetches one job posting by id through JobModel and hands the Job from a successful JOB response
 * to the view.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Job;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.JobModel;
import com.selleza.chezd.module.find.view.listener.RecruitDetailListener;

/**
 * 招聘详情页Presenter
 */
public class RecruitDetailPresenter extends BasePresenterImpl<RecruitDetailListener, Result<?>> {

    JobModel mJobModel = new JobModel(this);

    public RecruitDetailPresenter(RecruitDetailListener view) { super(view); }

    /**
     * 获取招聘内容
     */
    public void requestJob(long jobId) { mJobModel.requestJob(jobId, ReqType.JOB); }

    @Override
    public void requestSuccess(Result result, String reqType) {
        super.requestSuccess(result, reqType);

        // A null or unsuccessful result still goes to the superclass, but it never reaches the
        // view callback.
        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.JOB:
                    mView.onGetJob((Job)result.content);
                    break;
            }
    }
}

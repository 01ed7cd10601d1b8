/*
 * Posts a job offer. postJob hands the params to JobModel under ReqType.JOB, and when that request
 * comes back successful, requestSuccess calls the view's onPostJob. Results of any other type, or
 * that are null or unsuccessful, get only the base class handling.
 */
package com.selleza.chezd.module.release.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.JobModel;
import com.selleza.chezd.module.release.view.listener.ReleaseRecruitListener;

import java.util.Map;

/**
 * 招聘presenter
 */
public class ReleaseRecruitPresenter extends BasePresenterImpl<ReleaseRecruitListener, Result<?>> {

    JobModel mJobModel;

    public ReleaseRecruitPresenter(ReleaseRecruitListener view) {
        super(view);
        mJobModel = new JobModel(this);
    }

    public void postJob(Map<String, Object> params) {
        mJobModel.postJob(params, ReqType.JOB);
    }

    @Override
    public void requestSuccess(Result<?> result, String reqType) {
        super.requestSuccess(result, reqType);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.JOB:
                    mView.onPostJob();
                    break;
            }
        }
    }
}

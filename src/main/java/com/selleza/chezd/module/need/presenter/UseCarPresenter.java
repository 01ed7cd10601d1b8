/*
 * Fetches one requirement by id and gives it to the use-car view. RequirementModel is built with
 * this presenter and answers through requestSuccess. This class overrides the isMore form of
 * requestSuccess, not the int method form, and it forwards only non-null, successful results
 * tagged ReqType.REQUIREMENT.
 */
package com.selleza.chezd.module.need.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.RequirementModel;
import com.selleza.chezd.module.need.view.listener.UseCarListener;

public class UseCarPresenter extends BasePresenterImpl<UseCarListener, Result<?>> {

    RequirementModel mRequirementModel;

    public UseCarPresenter(UseCarListener useCarListener) {
        super(useCarListener);
        mRequirementModel = new RequirementModel(this);
    }

    public void requestRequirement(long requirementId) {
        // The REQUIREMENT tag is what requestSuccess matches to route the reply.
        mRequirementModel.requestRequirement(requirementId, ReqType.REQUIREMENT);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.REQUIREMENT:
                    // The cast assumes REQUIREMENT content is a Requirement.
                    mView.onGetRequirement((Requirement) result.content);
                    break;
                default:
                    break;
            }
        }
    }
}

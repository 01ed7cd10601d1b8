/*
 * Fetches one repair record by id and hands it to the repair view. RepairModel is built with this
 * presenter, so the reply comes back to requestSuccess. There it is forwarded as a Repair only if
 * the result is non-null, successful and tagged ReqType.REPAIR.
 */
package com.selleza.chezd.module.need.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Repair;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.RepairModel;
import com.selleza.chezd.module.need.view.listener.RepairCarListener;

public class RepairCarPresenter extends BasePresenterImpl<RepairCarListener, Result<?>> {

    RepairModel mRepairModel;

    public RepairCarPresenter(RepairCarListener repairCarListener) {
        super(repairCarListener);
        mRepairModel = new RepairModel(this);
    }

    public void requestRepair(long repairId) {
        // ReqType.REPAIR ties this request to its case in requestSuccess.
        mRepairModel.requestRepair(repairId, ReqType.REPAIR);
    }

    @Override
    public void requestSuccess(Result result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.REPAIR:
                    // The cast assumes REPAIR content is a Repair object.
                    mView.onGetRepair((Repair) result.content);
                    break;
                default:
                    break;
            }
        }
    }
}

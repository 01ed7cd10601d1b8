/*
 * Lists dispatchers page by page and picks the request by the signed-in user's role. Owners use
 * the user-dispatchers request and drivers use the driver-dispatchers request. Both share one page
 * counter, and their replies feed the same onGetDispatchers callback.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.model.DispatcherModel;
import com.selleza.chezd.module.mine.view.listener.OutManageListener;

import java.util.ArrayList;

public class OutManagePresenter extends BasePresenterImpl<OutManageListener, Result<?>> {

    int mDispatcherPage = 1;

    DispatcherModel mDispatcherModel;

    public OutManagePresenter(OutManageListener l) {
        super(l);
        mDispatcherModel = new DispatcherModel(this);
    }

    public void requestDispatchers(boolean more) {
        if (!more) {
            mDispatcherPage = 1;
        }
        // The owner check runs first, so it wins if both roles are set. A user with neither role
        // sends nothing and the counter is not advanced, although a reset to 1 still takes effect.
        if(UserCenter.getInstance().getUserInfo().isOwner()) {
            mDispatcherModel.requestUserDispatchers(mDispatcherPage++, ReqType.USER_DISPATCHERS, more);
        } else if(UserCenter.getInstance().getUserInfo().isDriver()) {
            mDispatcherModel.requestDriverDispatchers(mDispatcherPage++, ReqType.DRIVER_DISPATCHERS, more);
        }
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean more) {
        super.requestSuccess(result, reqType, more);
        if (result != null && result.isSuccess()) {

            switch (reqType) {

                // Both request types fall through to one callback, so the view is not told which
                // role produced the list.
                case ReqType.USER_DISPATCHERS:
                case ReqType.DRIVER_DISPATCHERS:
                    mView.onGetDispatchers((ArrayList) result.content, more);
                    break;

            }

        }
    }

}

/*
 * Fetches, creates and updates one dispatcher record through a DispatcherModel that reports back
 * to this presenter. All three operations share ReqType.DISPATCHER, so requestSuccess tells them
 * apart only by HTTP method. GET delivers the Dispatcher object, POST confirms a creation and PUT
 * confirms an update.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Dispatcher;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.mine.model.DispatcherModel;
import com.selleza.chezd.module.mine.view.listener.OutDetailListener;

import java.util.HashMap;
import java.util.Map;

public class OutDetailPresenter extends BasePresenterImpl<OutDetailListener, Result<?>> {

    DispatcherModel mDispatcherModel;

    public OutDetailPresenter(OutDetailListener l) {
        super(l);
        mDispatcherModel = new DispatcherModel(this);
    }

    public void requestDispatcher(long dispatcherId) {
        mDispatcherModel.requestDispatcher(dispatcherId, ReqType.DISPATCHER);
    }

    public void postDispatcher(Map<String, Object> params) {
        mDispatcherModel.postDispatcher(params, ReqType.DISPATCHER);
    }

    /**
     * Sends the keys dispatcher_id and status. A successful PUT reply triggers onUpdateDispatcher,
     * which passes no data to the view.
     */
    public void updateDispatcher(long dispatcherId, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatcher_id", dispatcherId);
        params.put("status", status);
        mDispatcherModel.updateDispatcher(params, ReqType.DISPATCHER);
    }

    @Override
    public void requestSuccess(Result result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        if (result != null && result.isSuccess()) {

            switch (reqType) {

                case ReqType.DISPATCHER:
                    // A successful reply under this type with any method other than GET, POST or
                    // PUT reaches no callback.
                    if(method == MethodType.GET) {
                        mView.onGetDispatcher((Dispatcher) result.content);
                    } else if(method == MethodType.POST) {
                        mView.onPostDispatcher();
                    } else if(method == MethodType.PUT) {
                        mView.onUpdateDispatcher();
                    }
                    break;

            }

        }
    }

}

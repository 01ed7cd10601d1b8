/*
 * Drives a requirement screen. RequirementModel fetches, posts and changes the status of a
 * requirement, and OrderModel lists and updates its orders. All requirement requests share
 * ReqType.REQUIREMENT, so requestSuccess picks the view callback from the method type reported
 * with the reply. Order-list and order-status replies carry their own tags.
 */
package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.MethodType;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.index.model.OrderModel;
import com.selleza.chezd.module.index.model.RequirementModel;
import com.selleza.chezd.module.mine.view.listener.MyNeedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyNeedPresenter extends BasePresenterImpl<MyNeedListener, Result<?>> {

    RequirementModel mRequirementModel;
    OrderModel mOrderModel;


    public MyNeedPresenter(MyNeedListener view) {
        super(view);
        mRequirementModel = new RequirementModel(this);
        mOrderModel= new OrderModel(this);
    }

    public void requestRequirement(long requirementId) {
        mRequirementModel.requestRequirement(requirementId, ReqType.REQUIREMENT);
    }

    public void requestRequirementOrders(long requirementId) {
        mOrderModel.requestRequirementOrders(requirementId, ReqType.ORDERS_REQUIREMENT);
    }

    public void postRequirement(Map<String, Object> params){
        mRequirementModel.postRequirement(params,ReqType.REQUIREMENT);
    }

    /**
     * Builds the body from requirement_id and status exactly as given; the status value is not
     * checked here.
     */
    public void updateRequirementStatus(long requirementId,int status){
        Map<String,Object> params=new HashMap<>();
        params.put("requirement_id",requirementId);
        params.put("status",status);
        mRequirementModel.updateStatus(params,ReqType.REQUIREMENT);
    }

    /**
     * Tagged ReqType.ORDER, whose success reaches the view as onSelect.
     */
    public void updateOrderStatus(long orderId,int status){
        Map<String,Object> params=new HashMap<>();
        params.put("order_id",orderId);
        params.put("status",status);
        mOrderModel.updateStatus(params,ReqType.ORDER);
    }

    @Override
    public void requestSuccess(Result result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case ReqType.REQUIREMENT:
                    // method: 0 = get, 1 = post, 2 = update
                    if(method==MethodType.GET){
                        mView.onGetRequirement((Requirement) result.content);
                    }else if(method==MethodType.PUT){
                        mView.onUpdateRequirementStatus();
                    }else if(method==MethodType.POST){
                        mView.onPostRequirement();
                    }
                    break;
                case ReqType.ORDERS_REQUIREMENT:
                    // The reply for ORDERS_REQUIREMENT is passed on as a raw ArrayList.
                    mView.onGetRequirementOrders((ArrayList)result.content);
                    break;
                case ReqType.ORDER:
                    mView.onSelect();
                    break;
                default:
                    break;

            }
        }
    }
}

package com.selleza.chezd.module.mine.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Result;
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
        mRequirementModel.requestRequirement(requirementId, "api/requirements/requirement");
    }

    public void requestRequirementOrders(long requirementId) {
        mOrderModel.requestRequirementOrders(requirementId, "api/orders/requirement");
    }

    public void postRequirement(Map<String, Object> params){
        mRequirementModel.postRequirement(params,"api/requirements/requirement");
    }

    public void updateRequirementStatus(long requirementId,int status){
        Map<String,Object> params=new HashMap<>();
        params.put("requirement_id",requirementId);
        params.put("status",status);
        mRequirementModel.updateStatus(params,"api/requirements/requirement");
    }

    public void updateOrderStatus(long orderId,int status){
        Map<String,Object> params=new HashMap<>();
        params.put("order_id",orderId);
        params.put("status",status);
        mOrderModel.updateStatus(params,"api/orders/order");
    }

    @Override
    public void requestSuccess(Result result, String reqType, int method) {
        super.requestSuccess(result, reqType, method);
        if (result != null && result.isSuccess()) {
            switch (reqType) {
                case "api/requirements/requirement":
                    // method: 0 = get, 1 = post, 2 = update
                    if(method==0){
                        mView.onGetRequirement((Requirement) result.content);
                    }else if(method==2){
                        mView.onUpdateRequirementStatus();
                    }else if(method==1){
                        mView.onPostRequirement();
                    }
                    break;
                case "api/orders/requirement":
                    ((MyNeedListener)mView).onGetRequirementOrders((ArrayList)result.content);
                    break;
                case "api/orders/order":
                    mView.onSelect();
                    break;
                default:
                    break;

            }
        }
    }
}

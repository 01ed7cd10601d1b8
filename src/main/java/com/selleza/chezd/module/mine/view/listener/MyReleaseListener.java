package com.selleza.chezd.module.mine.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.bean.Job;
import com.selleza.chezd.bean.Repair;

import java.util.ArrayList;

public interface MyReleaseListener extends BaseViewListener {

    /**
     * 用户招聘列表
     *  @param jobs
     * @param isMore
     */
    void onGetUserJobs(ArrayList<Job> jobs, boolean isMore);

    /**
     * 用户维修列表
     *  @param repairs
     * @param isMore
     */
    void onGetUserRepairs(ArrayList<Repair> repairs, boolean isMore);

    /**
     * 用户求购列表
     *  @param deals
     * @param isMore
     */
    void onGetUserBuyDeals(ArrayList<Deal> deals, boolean isMore);

    /**
     * 用户出售列表
     *  @param deals
     * @param isMore
     */
    void onGetUserSellDeals(ArrayList<Deal> deals, boolean isMore);
}

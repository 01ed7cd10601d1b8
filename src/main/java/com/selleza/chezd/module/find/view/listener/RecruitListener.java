/*
 * View callback that receives a list of Job items and an isMore flag for paged loading.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Job;

import java.util.ArrayList;

public interface RecruitListener extends BaseViewListener {
    void onGetJobs(ArrayList<Job> jobs, boolean isMore);
}

/*
 * View callback that delivers a single Job object to its view.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Job;

public interface RecruitDetailListener extends BaseViewListener {
    void onGetJob(Job job);
}

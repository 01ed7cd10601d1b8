/*
 * View callback that receives a list of Help items together with an isMore paging flag.
 */
package com.selleza.chezd.module.find.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Help;

import java.util.ArrayList;

public interface ForHelpListener extends BaseViewListener {
    void onGetHelps(ArrayList<Help> helps, boolean isMore);
}

/*
 * View callback that hands one Requirement result to the screen.
 */
package com.selleza.chezd.module.need.view.listener;

import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Requirement;

public interface UseCarListener extends BaseViewListener{
    void onGetRequirement(Requirement requirement);
}

/*
 * Extends the base view listener with one no-argument callback, onPostJob.
 */
package com.selleza.chezd.module.release.view.listener;

import com.selleza.chezd.base.BaseViewListener;

public interface ReleaseRecruitListener extends BaseViewListener {
    void onPostJob();
}

/*
 * Wires the release screen's views and click targets into its activity using ButterKnife. bind
 * looks up each required view in source, casts it where the field has a narrower type, and stores
 * it on target. The four tab containers and the back icon each get their own
 * DebouncingOnClickListener that calls target.click. unbind later clears the view fields, so the
 * activity can only use them between a bind and the matching unbind.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class MyReleaseActivity$$ViewBinder<T extends MyReleaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the layout lacks this id, so a
        // renamed layout id breaks bind at startup instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tab_tv_0, "field 'mTabTv0'");
        target.mTabTv0 = finder.castView(view, R.id.tab_tv_0, "field 'mTabTv0'");
        view = finder.findRequiredView(source, R.id.tab_tv_1, "field 'mTabTv1'");
        target.mTabTv1 = finder.castView(view, R.id.tab_tv_1, "field 'mTabTv1'");
        view = finder.findRequiredView(source, R.id.tab_tv_2, "field 'mTabTv2'");
        target.mTabTv2 = finder.castView(view, R.id.tab_tv_2, "field 'mTabTv2'");
        view = finder.findRequiredView(source, R.id.tab_tv_3, "field 'mTabTv3'");
        target.mTabTv3 = finder.castView(view, R.id.tab_tv_3, "field 'mTabTv3'");
        view = finder.findRequiredView(source, R.id.tab_line_0, "field 'mTabLine0'");
        // The underline fields are declared as plain View, so no cast is needed here.
        target.mTabLine0 = view;
        view = finder.findRequiredView(source, R.id.tab_line_1, "field 'mTabLine1'");
        target.mTabLine1 = view;
        view = finder.findRequiredView(source, R.id.tab_line_2, "field 'mTabLine2'");
        target.mTabLine2 = view;
        view = finder.findRequiredView(source, R.id.tab_line_3, "field 'mTabLine3'");
        target.mTabLine3 = view;
        view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
        target.mPullToRefreshView = finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
        // All five click targets share the one click method, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.tab_rl_0, "method 'click'");
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap does not switch tabs or go back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_rl_1, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_rl_2, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_rl_3, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared; the click listeners set in bind stay attached to their
        // views.
        target.mTvTitle = null;
        target.mTabTv0 = null;
        target.mTabTv1 = null;
        target.mTabTv2 = null;
        target.mTabTv3 = null;
        target.mTabLine0 = null;
        target.mTabLine1 = null;
        target.mTabLine2 = null;
        target.mTabLine3 = null;
        target.mListView = null;
        target.mPullToRefreshView = null;
    }
}

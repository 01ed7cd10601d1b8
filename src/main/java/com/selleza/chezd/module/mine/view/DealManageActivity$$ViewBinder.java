/*
 * Binds the views of DealManageActivity into its fields and wires three clickable views to its
 * clickTab method. unbind later clears those fields. Every lookup goes through the Finder against
 * the given source, so bind has to run after the activity's layout is set and before any field is
 * used.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;

import com.selleza.chezd.R;

public class DealManageActivity$$ViewBinder<T extends com.selleza.chezd.module.mine.view.DealManageActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tab_tv_0, "field 'mTabTv0'");
    target.mTabTv0 = finder.castView(view, R.id.tab_tv_0, "field 'mTabTv0'");
    view = finder.findRequiredView(source, R.id.tab_tv_1, "field 'mTabTv1'");
    target.mTabTv1 = finder.castView(view, R.id.tab_tv_1, "field 'mTabTv1'");
    // The two tab underlines are plain View fields, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.tab_line_0, "field 'mTabLine0'");
    target.mTabLine0 = view;
    view = finder.findRequiredView(source, R.id.tab_line_1, "field 'mTabLine1'");
    target.mTabLine1 = view;
    view = finder.findRequiredView(source, R.id.tab_rl_1, "field 'mTabRl1' and method 'clickTab'");
    target.mTabRl1 = finder.castView(view, R.id.tab_rl_1, "field 'mTabRl1'");
    // The debouncing listener drops a repeat click that arrives before the first is done on the
    // main thread. Every listener here calls the same clickTab, which tells the views apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    // The left tab header and the back icon are looked up only to attach a listener; no field
    // keeps them.
    view = finder.findRequiredView(source, R.id.tab_rl_0, "method 'clickTab'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'clickTab'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickTab(p0);
        }
      });
  }

  /**
   * Clears exactly the eight fields bind set; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mListView = null;
    target.mTabTv0 = null;
    target.mTabTv1 = null;
    target.mTabLine0 = null;
    target.mTabLine1 = null;
    target.mTabRl1 = null;
    target.mPullToRefreshView = null;
  }
}

/*
 * Connects DemandFragment to its inflated layout. bind looks up each required view by id in
 * source, casts it to the type of the matching field, and stores it on the target. It then gives
 * three tab rows and four vehicle-type rows click listeners that all forward to target.click.
 * unbind clears only the stored view fields, so the listeners stay attached to the views. bind
 * must run once the layout exists, and after unbind the fields stay null until bind runs again.
 */
package com.selleza.chezd.module.index.view;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class DemandFragment$$ViewBinder<T extends com.selleza.chezd.module.index.view.DemandFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout without one of these ids stops binding
   * with an exception whose message carries the field or method text given here. castView likewise
   * reports a view whose type does not fit the declared field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_car_type, "field 'mLlCarType'");
    target.mLlCarType = finder.castView(view, R.id.ll_car_type, "field 'mLlCarType'");
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'mLlTab'");
    target.mLlTab = finder.castView(view, R.id.ll_tab, "field 'mLlTab'");
    view = finder.findRequiredView(source, R.id.tab_tv_1, "field 'mTabTv1'");
    target.mTabTv1 = finder.castView(view, R.id.tab_tv_1, "field 'mTabTv1'");
    view = finder.findRequiredView(source, R.id.tab_tv_2, "field 'mTabTv2'");
    target.mTabTv2 = finder.castView(view, R.id.tab_tv_2, "field 'mTabTv2'");
    view = finder.findRequiredView(source, R.id.tab_tv_3, "field 'mTabTv3'");
    target.mTabTv3 = finder.castView(view, R.id.tab_tv_3, "field 'mTabTv3'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    // The three underline views are declared as plain View in the fragment, so they are stored
    // without a cast.
    view = finder.findRequiredView(source, R.id.tab_line_1, "field 'mTabLine1'");
    target.mTabLine1 = view;
    view = finder.findRequiredView(source, R.id.tab_line_2, "field 'mTabLine2'");
    target.mTabLine2 = view;
    view = finder.findRequiredView(source, R.id.tab_line_3, "field 'mTabLine3'");
    target.mTabLine3 = view;
    view = finder.findRequiredView(source, R.id.type_tv_0, "field 'mTypeTv0'");
    target.mTypeTv0 = finder.castView(view, R.id.type_tv_0, "field 'mTypeTv0'");
    view = finder.findRequiredView(source, R.id.type_tv_1, "field 'mTypeTv1'");
    target.mTypeTv1 = finder.castView(view, R.id.type_tv_1, "field 'mTypeTv1'");
    view = finder.findRequiredView(source, R.id.type_tv_2, "field 'mTypeTv2'");
    target.mTypeTv2 = finder.castView(view, R.id.type_tv_2, "field 'mTypeTv2'");
    view = finder.findRequiredView(source, R.id.type_tv_3, "field 'mTypeTv3'");
    target.mTypeTv3 = finder.castView(view, R.id.type_tv_3, "field 'mTypeTv3'");
    view = finder.findRequiredView(source, R.id.type_img_0, "field 'mTypeImg0'");
    target.mTypeImg0 = finder.castView(view, R.id.type_img_0, "field 'mTypeImg0'");
    view = finder.findRequiredView(source, R.id.type_img_1, "field 'mTypeImg1'");
    target.mTypeImg1 = finder.castView(view, R.id.type_img_1, "field 'mTypeImg1'");
    view = finder.findRequiredView(source, R.id.type_img_2, "field 'mTypeImg2'");
    target.mTypeImg2 = finder.castView(view, R.id.type_img_2, "field 'mTypeImg2'");
    view = finder.findRequiredView(source, R.id.type_img_3, "field 'mTypeImg3'");
    target.mTypeImg3 = finder.castView(view, R.id.type_img_3, "field 'mTypeImg3'");
    view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    // DebouncingOnClickListener passes one click on and then ignores clicks from any such listener
    // until its re-enable step, posted to the main thread, has run. So a fast double tap calls
    // click only once.
    view = finder.findRequiredView(source, R.id.tab_rl_1, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_rl_2, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_rl_3, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // The four type rows share one handler with the tabs, so click tells all seven apart only by
    // the id of the view passed in as p0.
    view = finder.findRequiredView(source, R.id.rl_type_0, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_type_1, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_type_2, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_type_3, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Sets every field that bind filled back to null, so the fragment stops holding views once its
   * view is gone. Any later access, as in hideProgress, has to check for null first.
   */
  @Override public void unbind(T target) {
    target.mLlCarType = null;
    target.mLlTab = null;
    target.mTabTv1 = null;
    target.mTabTv2 = null;
    target.mTabTv3 = null;
    target.mListView = null;
    target.mTabLine1 = null;
    target.mTabLine2 = null;
    target.mTabLine3 = null;
    target.mTypeTv0 = null;
    target.mTypeTv1 = null;
    target.mTypeTv2 = null;
    target.mTypeTv3 = null;
    target.mTypeImg0 = null;
    target.mTypeImg1 = null;
    target.mTypeImg2 = null;
    target.mTypeImg3 = null;
    target.mPullToRefreshView = null;
  }
}

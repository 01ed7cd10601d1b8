/*
 * Connects MyVehicleActivity to its inflated layout. bind looks up each view by id in source,
 * stores it in the matching target field, and attaches listeners that forward taps on iv_right,
 * iv_left, tab_rl_0 and tab_rl_1 to target.click, which tells them apart by view id. unbind clears
 * the eight stored fields, but the click listeners stay on the views.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.PullToRefreshView;

@SuppressWarnings("ALL")
public class MyVehicleActivity$$ViewBinder<T extends MyVehicleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so an id missing from the layout stops binding
   * with an error that quotes the description string, such as "field 'mTvTitle'".
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.<TextView>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // iv_right is both a stored field and a click source, so one lookup serves both the cast and
    // the listener.
    view = finder.<ImageView>findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.<ListView>findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.<TextView>findRequiredView(source, R.id.tab_tv_0, "field 'mTvTab0'");
    target.mTvTab0 = finder.castView(view, R.id.tab_tv_0, "field 'mTvTab0'");
    view = finder.<TextView>findRequiredView(source, R.id.tab_tv_1, "field 'mTvTab1'");
    target.mTvTab1 = finder.castView(view, R.id.tab_tv_1, "field 'mTvTab1'");
    view = finder.<View>findRequiredView(source, R.id.tab_line_0, "field 'mLineTab0'");
    // The tab underline fields are declared as plain View, so they need no cast step.
    target.mLineTab0 = view;
    view = finder.<View>findRequiredView(source, R.id.tab_line_1, "field 'mLineTab1'");
    target.mLineTab1 = view;
    view = finder.<PullToRefreshView>findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    // iv_left and the two tab containers have no field, only a listener that goes to the same
    // click method.
    view = finder.<View>findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tab_rl_0, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tab_rl_1, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mListView = null;
    target.mTvTab0 = null;
    target.mTvTab1 = null;
    target.mLineTab0 = null;
    target.mLineTab1 = null;
    target.mPullToRefreshView = null;
  }
}

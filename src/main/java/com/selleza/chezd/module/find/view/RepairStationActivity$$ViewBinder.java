/*
 * Binds a RepairStationActivity to its layout. The title, right icon, list and pull-to-refresh
 * views are looked up by id and cast into the activity's fields. Two clicks are routed through
 * debouncing listeners: the right icon calls enter and the back view calls click. unbind clears
 * the four stored fields only.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.PullToRefreshView;

public class RepairStationActivity$$ViewBinder<T extends RepairStationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The same found view serves both the mIvRight field and the enter listener, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'enter'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.enter(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    // The back view is looked up only for its listener and is never stored.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mListView = null;
    target.mPullToRefreshView = null;
  }
}

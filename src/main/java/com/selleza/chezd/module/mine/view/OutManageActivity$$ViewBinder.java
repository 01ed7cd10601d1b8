/*
 * Wires the views of the out-manage screen into an OutManageActivity. bind finds the title text,
 * the list and the pull-to-refresh widget by resource id and stores them in the activity's fields.
 * It sends taps on the left icon to the activity's click method through a debouncing listener.
 * unbind clears the three fields but leaves that click listener set.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.PullToRefreshView;

public class OutManageActivity$$ViewBinder<T extends com.selleza.chezd.module.mine.view.OutManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so each
    // of these views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    // The left icon is looked up only to attach its click handler, so it has no field and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mListView = null;
    target.mPullToRefreshView = null;
  }
}

/*
 * Wires SecondHandActivity to its layout. bind looks up each view by resource id in the source,
 * casts it to the field's type and stores it on the target. It then attaches click listeners to
 * the back button and both tab containers, and all of them forward to target.click. unbind drops
 * the stored view references again.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.PullToRefreshView;

public class SecondHandActivity$$ViewBinder<T extends com.selleza.chezd.module.find.view.SecondHandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView checks the found view against the field's declared type, so a layout change to a
    // different widget fails here rather than later.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tab_tv_buy, "field 'mTvTabBuy'");
    target.mTvTabBuy = finder.castView(view, R.id.tab_tv_buy, "field 'mTvTabBuy'");
    view = finder.findRequiredView(source, R.id.tab_tv_sell, "field 'mTvTabSell'");
    target.mTvTabSell = finder.castView(view, R.id.tab_tv_sell, "field 'mTvTabSell'");
    view = finder.findRequiredView(source, R.id.tab_line_sell, "field 'mLineTabSell'");
    // The tab underline fields are plain View, so no cast is needed.
    target.mLineTabSell = view;
    view = finder.findRequiredView(source, R.id.tab_line_buy, "field 'mLineTabBuy'");
    target.mLineTabBuy = view;
    view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    // Views bound only for clicks get no field, and the local view variable is reused for each
    // lookup.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    // The debouncing listener drops rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_rl_sell, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_rl_buy, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mListView = null;
    target.mTvTabBuy = null;
    target.mTvTabSell = null;
    target.mLineTabSell = null;
    target.mLineTabBuy = null;
    target.mPullToRefreshView = null;
  }
}

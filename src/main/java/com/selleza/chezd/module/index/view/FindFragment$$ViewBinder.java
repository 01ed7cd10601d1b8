/*
 * Connects FindFragment to its layout. It stores the required news pager in mVpNews and gives six
 * entry rows click listeners that all call target.onClick with the clicked view. unbind clears
 * only mVpNews.
 */
package com.selleza.chezd.module.index.view;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class FindFragment$$ViewBinder<T extends com.selleza.chezd.module.index.view.FindFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, naming the field or method from the message text.
   * Each debouncing listener passes one click on and ignores others until its re-enable step runs
   * on the main thread.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_news, "field 'mVpNews'");
    target.mVpNews = finder.castView(view, R.id.vp_news, "field 'mVpNews'");
    view = finder.findRequiredView(source, R.id.rl_community, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_recruit, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_second_hand, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_gas_station, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_repair_station, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_help, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The row listeners stay on their views, and only the pager reference is released.
   */
  @Override public void unbind(T target) {
    target.mVpNews = null;
  }
}

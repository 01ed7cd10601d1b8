/*
 * Wires a ReleaseFragment to its inflated layout. bind looks up the news pager by id and stores it
 * in the fragment's field. It then puts debouncing click listeners on seven layout entries: six
 * forward to the fragment's onClick and the help entry forwards to askForHelp. unbind clears only
 * the pager field, so the listeners stay on their views. Every lookup goes through
 * findRequiredView, so a layout missing any of these ids makes bind throw, and the message quotes
 * the field or method description.
 */
package com.selleza.chezd.module.index.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

// Generated code from Butter Knife. Do not modify!
public class ReleaseFragment$$ViewBinder<T extends ReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_news, "field 'mVpNews'");
    target.mVpNews = finder.castView(view, R.id.vp_news, "field 'mVpNews'");
    // The six release entries share one onClick handler, which tells them apart by view id.
    // DebouncingOnClickListener drops rapid repeat taps before they reach the fragment.
    view = finder.findRequiredView(source, R.id.ll_use_car, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_demand, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recruit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_repair, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sell, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The help entry is the only one routed to a separate handler.
    view = finder.findRequiredView(source, R.id.ll_help, "method 'askForHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.askForHelp(p0);
      }
    });
  }

  /**
   * Only the pager field is released here, since it is the only field bind assigned.
   */
  @Override public void unbind(T target) {
    target.mVpNews = null;
  }
}

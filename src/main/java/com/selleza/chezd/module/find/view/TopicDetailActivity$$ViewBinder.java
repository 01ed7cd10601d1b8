/*
 * Binds the topic detail screen. The title, list, favour label and comment label are looked up by
 * id, cast and stored on the target. Clicks on tv_favor, iv_left, rl_bottom and iv_favor all go to
 * target.click. unbind clears only the four fields and leaves the click listeners on their views.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

// Generated code from Butter Knife. Do not modify!
public class TopicDetailActivity$$ViewBinder<T extends com.selleza.chezd.module.find.view.TopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = finder.castView(view, R.id.rv_list, "field 'mRvList'");
    // tv_favor is both a field, holding the favour count label, and a click source, so the same
    // view gets a cast and a listener.
    view = finder.findRequiredView(source, R.id.tv_favor, "field 'mTvFavour' and method 'click'");
    target.mTvFavour = finder.castView(view, R.id.tv_favor, "field 'mTvFavour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    // rl_bottom and iv_favor are looked up only to attach the listener, yet a missing id still
    // makes bind fail.
    view = finder.findRequiredView(source, R.id.rl_bottom, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_favor, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRvList = null;
    target.mTvFavour = null;
    target.mTvComment = null;
  }
}

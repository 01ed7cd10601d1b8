/*
 * Wires the topic list screen's views to its fields and to its click handler. bind looks up each
 * id in the source, casts the view to the field's type and assigns it. Clicks on iv_right,
 * rl_tab_friend, rl_tab_mine and iv_left all go to the single target.click, which tells them apart
 * by view id. unbind sets the eight view fields back to null but leaves the click listeners on the
 * views.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

// Generated code from Butter Knife. Do not modify!
public class TopicActivity$$ViewBinder<T extends com.selleza.chezd.module.find.view.TopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is not in the inflated layout, and the
    // quoted text names the field or method in that error, so every id looked up here must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable it posts, so a quick double tap on the right icon calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_tab_friend, "field 'mTvTabFriend'");
    target.mTvTabFriend = finder.castView(view, R.id.tv_tab_friend, "field 'mTvTabFriend'");
    view = finder.findRequiredView(source, R.id.tv_tab_mine, "field 'mTvTabMine'");
    target.mTvTabMine = finder.castView(view, R.id.tv_tab_mine, "field 'mTvTabMine'");
    // The two underline views are stored as plain View, so no cast is needed before assigning
    // them.
    view = finder.findRequiredView(source, R.id.line_tab_friend, "field 'mLineTabFriend'");
    target.mLineTabFriend = view;
    view = finder.findRequiredView(source, R.id.line_tab_mine, "field 'mLineTabMine'");
    target.mLineTabMine = view;
    // The two tab containers and the back icon have no field; they are looked up only to attach
    // the click listener.
    view = finder.findRequiredView(source, R.id.rl_tab_friend, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tab_mine, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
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
    target.mIvRight = null;
    target.mListView = null;
    target.mPullToRefreshView = null;
    target.mTvTabFriend = null;
    target.mTvTabMine = null;
    target.mLineTabFriend = null;
    target.mLineTabMine = null;
  }
}

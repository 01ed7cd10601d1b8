/*
 * Binds EnterpriseNewsActivity's title, content and image list views from the inflated layout, and
 * wires the back button. bind looks up each id in source, casts it and stores it on target. unbind
 * nulls those three fields. iv_left only gets a listener that calls target.back.
 */
package com.selleza.chezd.module.need.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class EnterpriseNewsActivity$$ViewBinder<T extends EnterpriseNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if tv_title is missing, and the same holds for
    // each required lookup below.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.lv_images, "field 'mLvImages'");
    // lv_images must be a ListView for this cast to succeed.
    target.mLvImages = finder.<ListView>castView(view, R.id.lv_images, "field 'mLvImages'");
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * The listener attached to iv_left in bind is left in place; only fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLvImages = null;
  }
}

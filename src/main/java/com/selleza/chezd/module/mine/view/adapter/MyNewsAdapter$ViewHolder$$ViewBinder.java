/*
 * Fills and clears the three views of a MyNewsAdapter.ViewHolder. bind finds the image, text and
 * time views by id within source and casts each one into its field, and unbind resets the same
 * three fields to null.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class MyNewsAdapter$ViewHolder$$ViewBinder<T extends MyNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * An absent id or a mismatched view type ends binding with an error naming the field, so
   * item_my_news must hold all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
    target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
  }

  @Override public void unbind(T target) {
    target.sdvImg = null;
    target.tvNews = null;
    target.tvCreateTime = null;
  }
}

/*
 * Copies the seven views of one row for orders awaiting acceptance into the matching fields of a
 * MyNeedOrderAdapter.ViewHolder, and later clears them. bind looks up each view by its id inside
 * source and casts it to the field's declared type. unbind sets the same seven fields back to
 * null, so a field added to or removed from the holder needs a matching change in both methods.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class MyNeedOrderAdapter$ViewHolder$$ViewBinder<T extends MyNeedOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the row layout must contain all seven ids. A missing id or a view
   * of the wrong type stops binding with an error that carries the quoted field label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
    target.mSdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'mSdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  /**
   * Drops the view references so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.mSdvPortrait = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOrderCount = null;
    target.tvCreateTime = null;
    target.tvCall = null;
    target.tvConfirm = null;
  }
}

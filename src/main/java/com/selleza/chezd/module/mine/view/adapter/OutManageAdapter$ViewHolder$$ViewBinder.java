/*
 * Attaches the eight views of an OutManageAdapter.ViewHolder, one portrait image and seven text
 * views, to their fields, and clears them again. bind finds each view by id inside source and
 * casts it to the field's declared type. unbind sets the same eight fields to null, so any field
 * added to the holder needs a line in both methods.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class OutManageAdapter$ViewHolder$$ViewBinder<T extends OutManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so item_out_manage must contain all eight ids. A missing id or a
   * view of another type ends binding with an error that quotes the field label given here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'sdvPortrait'");
    target.sdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'sdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
  }

  /**
   * After this call the holder no longer references the row's views, and its fields must not be
   * used until bind is called again.
   */
  @Override public void unbind(T target) {
    target.sdvPortrait = null;
    target.tvName = null;
    target.tvOrderCount = null;
    target.tvCreateTime = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvCarType = null;
  }
}

/*
 * Fills the nine view fields of a DemandAdapter.ViewHolder from an item row. bind finds each id
 * under the given source with findRequiredView and casts the view to the field's declared type.
 * unbind sets all nine fields back to null. Because every lookup is required, an item layout
 * lacking any of these ids makes bind throw with the field named in the message.
 */
package com.selleza.chezd.module.index.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

// Generated code from Butter Knife. Do not modify!
public class DemandAdapter$ViewHolder$$ViewBinder<T extends DemandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast type comes from the field, so in the layout sdv_portrait must be a SimpleDraweeView
    // and the other eight ids must be TextViews.
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'sdvPortrait'");
    target.sdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'sdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_type, "field 'tvVehicleType'");
    target.tvVehicleType = finder.castView(view, R.id.tv_vehicle_type, "field 'tvVehicleType'");
    view = finder.findRequiredView(source, R.id.tv_take_order, "field 'tvTakeOrder'");
    target.tvTakeOrder = finder.castView(view, R.id.tv_take_order, "field 'tvTakeOrder'");
  }

  /**
   * unbind drops the holder's references to the row's views and does not change the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.sdvPortrait = null;
    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderCount = null;
    target.tvCreateTime = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvVehicleType = null;
    target.tvTakeOrder = null;
  }
}

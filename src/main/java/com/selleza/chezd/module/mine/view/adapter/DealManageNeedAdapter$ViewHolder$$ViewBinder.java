/*
 * Fills the DealManageNeedAdapter row holder's seven TextView fields from one inflated row by
 * resource id. unbind nulls all of them. Every lookup is required, so the row layout must contain
 * each of the seven ids.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class DealManageNeedAdapter$ViewHolder$$ViewBinder<T extends com.selleza.chezd.module.mine.view.adapter.DealManageNeedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = (TextView) finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = (TextView) finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = (TextView) finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The id tv_car_type goes into the field tvCar. The order adapter's holder binds the same id
    // to tvCarType, since both adapters inflate item_deal_manage_need.
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCar'");
    target.tvCar = (TextView) finder.castView(view, R.id.tv_car_type, "field 'tvCar'");
  }

  /**
   * Clears every field set in bind, so a cleared holder throws on any setText until it is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.tvOrderNo = null;
    target.tvOrderCount = null;
    target.tvCreateTime = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvCar = null;
  }
}

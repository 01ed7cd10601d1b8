/*
 * Connects UseCarActivity's view fields and its three click handlers to the views of an inflated
 * layout using ButterKnife. bind looks up each required view by id, casts it into the matching
 * field, and attaches debounced listeners to the take-order button, the location icon and the left
 * icon. unbind nulls every field it set. The activity may only use these fields between the two
 * calls.
 */
package com.selleza.chezd.module.need.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class UseCarActivity$$ViewBinder<T extends com.selleza.chezd.module.need.view.UseCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each description string names the field or method it
    // serves, so a missing or mistyped view is reported by that name.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
    target.mSdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'mSdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    // The description uses the field name exactly as declared on the activity, so an error message
    // points at the right member.
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    // The tv_car_type id feeds the field mTvCar, so the id and the field name differ here.
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCar'");
    target.mTvCar = finder.castView(view, R.id.tv_car_type, "field 'mTvCar'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'mTvOrderCount'");
    target.mTvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'mTvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // One lookup serves both the field and the click handler, so the description names both. A
    // missing button is then reported against both uses.
    view = finder.findRequiredView(source, R.id.btn_take_order, "field 'mBtnTakeOrder' and method 'takeOrder'");
    target.mBtnTakeOrder = finder.castView(view, R.id.btn_take_order, "field 'mBtnTakeOrder'");
    // Debouncing drops a second tap that arrives before the first one has been handled, so one
    // quick double tap opens the take-order flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.takeOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    // The location icon has no field, so it only gets a listener.
    view = finder.findRequiredView(source, R.id.iv_loc, "method 'location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.location(p0);
      }
    });
    // The back icon is also listener-only, and its click goes straight to the activity's back
    // method.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All thirteen bound fields are cleared, but the three click listeners set in bind stay
    // attached to their views.
    target.mTvTitle = null;
    target.mSdvPortrait = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.tvOrderNo = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvCar = null;
    target.mTvCreateTime = null;
    target.mTvOrderCount = null;
    target.mTvRemark = null;
    target.mBtnTakeOrder = null;
    target.mGridView = null;
  }
}

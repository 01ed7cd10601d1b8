/*
 * Binds the views of MyNeedActivity into its fields and attaches click listeners: the retry and
 * cancel buttons both call click, and the back icon calls back. unbind nulls every field that bind
 * set.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;

import com.selleza.chezd.R;

public class MyNeedActivity$$ViewBinder<T extends com.selleza.chezd.module.mine.view.MyNeedActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description when the id is missing from the layout
    // or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo'");
    target.mTvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'mTvOrderCount'");
    target.mTvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'mTvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_type, "field 'mTvVehicleType'");
    target.mTvVehicleType = finder.castView(view, R.id.tv_vehicle_type, "field 'mTvVehicleType'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // rv_orders is cast to the RecyclerView field, so a layout that declared another view type
    // fails here.
    view = finder.findRequiredView(source, R.id.rv_orders, "field 'mRvOrders'");
    target.mRvOrders = finder.castView(view, R.id.rv_orders, "field 'mRvOrders'");
    // The retry button is stored and also given a debouncing listener, so a second tap arriving
    // before the first is handled on the main thread is dropped.
    view = finder.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'click'");
    target.mBtnRetry = finder.castView(view, R.id.btn_retry, "field 'mBtnRetry'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // Cancel shares the click method with retry; click separates the two by view id.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'click'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // tpl_view is the loading indicator that hideProgress and the success callbacks stop.
    view = finder.findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // The back icon is looked up only for its listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
  }

  /**
   * Listeners set in bind stay attached; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvOrderCount = null;
    target.mTvCreateTime = null;
    target.mTvStatus = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvVehicleType = null;
    target.mGridView = null;
    target.mTvRemark = null;
    target.mRvOrders = null;
    target.mBtnRetry = null;
    target.mBtnCancel = null;
    target.mLoadingView = null;
  }
}

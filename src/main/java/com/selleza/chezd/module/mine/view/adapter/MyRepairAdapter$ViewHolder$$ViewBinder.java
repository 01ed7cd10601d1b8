/*
 * Connects the five text views of a MyRepairAdapter.ViewHolder to their ids and later clears them.
 * bind resolves each view inside source and casts it to TextView before storing it in the field of
 * the same name. unbind nulls those five fields.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class MyRepairAdapter$ViewHolder$$ViewBinder<T extends MyRepairAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so the item layout must contain tv_no, tv_brand, tv_car_type,
   * tv_create_time and tv_remark. If one is missing, binding stops with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * After this the holder's fields are null and must not be read until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvBrand = null;
    target.tvCarType = null;
    target.tvCreateTime = null;
    target.tvRemark = null;
  }
}

/*
 * Binds and unbinds the image and three text views of a MyVehicleAdapter.ViewHolder. bind looks
 * each one up by id within source and casts it to the field's type before assigning it. unbind
 * sets all four fields to null.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class MyVehicleAdapter$ViewHolder$$ViewBinder<T extends MyVehicleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All four views are required, so item_my_vehicle must keep these ids. A missing id or a wrong
   * view type halts binding with an error that names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
    target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
    view = finder.findRequiredView(source, R.id.tv_car_license, "field 'tvCarLicense'");
    target.tvCarLicense = finder.castView(view, R.id.tv_car_license, "field 'tvCarLicense'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * The holder's fields are unusable after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.sdvImg = null;
    target.tvCarLicense = null;
    target.tvCarType = null;
    target.tvRemark = null;
  }
}

/*
 * Connects SecondHandBuyActivity's fields to the detail layout. bind finds each required view by
 * id, casts it to the field's type and stores it, then hooks the back button to target.click.
 * unbind clears those fields.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class SecondHandBuyActivity$$ViewBinder<T extends com.selleza.chezd.module.find.view.SecondHandBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of these ids is missing from the layout, findRequiredView throws, with the quoted
    // field name in the message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
    // castView fails at once if the view under sdv_portrait is not a SimpleDraweeView.
    target.mSdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'mSdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
    target.mTvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The back button has no field. It is looked up only to attach the listener, which debounces
    // rapid repeat taps.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the eight view fields are nulled; the back button's listener stays attached to its view.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mSdvPortrait = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCreateTime = null;
    target.mTvCarType = null;
    target.mTvCarBrand = null;
    target.mTvRemark = null;
  }
}

/*
 * Connects CarDetailActivity's view fields to its inflated layout and wires the back button. bind
 * looks up each view by resource id in source, casts it to the field's type and stores it on
 * target. unbind nulls the same fields so the activity no longer holds those views. The iv_left
 * view is not stored; it only gets a click listener that calls target.back.
 */
package com.selleza.chezd.module.need.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class CarDetailActivity$$ViewBinder<T extends CarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description, when the id is absent from source. Every
    // id bound here must therefore exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
    target.mTvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
    view = finder.findRequiredView(source, R.id.tv_car_license, "field 'mTvCarLicense'");
    target.mTvCarLicense = finder.castView(view, R.id.tv_car_license, "field 'mTvCarLicense'");
    view = finder.findRequiredView(source, R.id.tv_image_count, "field 'mTvImageCount'");
    target.mTvImageCount = finder.castView(view, R.id.tv_image_count, "field 'mTvImageCount'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    // The explicit GridView type argument fixes the cast target; the other calls infer it from the
    // assigned field.
    target.mGridView = finder.<GridView>castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The description names the method instead of a field, so a missing iv_left reports the back
    // handler.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    // The anonymous listener captures target, which is why bind declares it final.
    // DebouncingOnClickListener filters repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listener set on iv_left in bind stays attached.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvCarType = null;
    target.mTvCarBrand = null;
    target.mTvCarLicense = null;
    target.mTvImageCount = null;
    target.mGridView = null;
    target.mTvRemark = null;
  }
}

/*
 * Connects RepairCarActivity's view fields and its back handler to the views of an inflated layout
 * using ButterKnife. bind looks up each required view by id in the source, casts it into the
 * matching field on the target, and attaches a debounced click listener to the left icon. unbind
 * later clears those fields. The activity may only use the fields between bind and unbind; after
 * unbind they are null.
 */
package com.selleza.chezd.module.need.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class RepairCarActivity$$ViewBinder<T extends com.selleza.chezd.module.need.view.RepairCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each description string names the field or method it
    // serves, so a missing id or a view of the wrong type is reported by that name.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
    target.mTvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
    view = finder.findRequiredView(source, R.id.tv_image_count, "field 'mTvImageCount'");
    target.mTvImageCount = finder.castView(view, R.id.tv_image_count, "field 'mTvImageCount'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The left icon has no field, so it only gets a listener. Debouncing drops further taps that
    // arrive before the first one has been handled.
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
    // Only the field references are cleared here; the click listener set in bind stays on the
    // view.
    target.mTvTitle = null;
    target.mTvCarType = null;
    target.mTvCarBrand = null;
    target.mTvImageCount = null;
    target.mGridView = null;
    target.mTvRemark = null;
  }
}

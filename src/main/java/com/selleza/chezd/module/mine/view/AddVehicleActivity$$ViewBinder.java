/*
 * Wires an AddVehicleActivity to its layout. bind finds each required view by id in source, casts
 * it and stores it in the matching target field. It routes clicks on the publish, back, brand,
 * driver and car-type views to the single target.onClick through debounced listeners, and unbind
 * later clears the stored view fields. Every lookup is required, so binding fails if the layout
 * lacks any of these ids.
 */
package com.selleza.chezd.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.ThreePointLoadingView;

public class AddVehicleActivity$$ViewBinder<T extends com.selleza.chezd.module.mine.view.AddVehicleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; the description strings only name the field or method
    // in the error raised when an id is missing from source.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // Debouncing swallows a click that arrives while a previous one is still being dispatched, so
    // a quick double tap on publish triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand'");
    target.mTvBrand = finder.castView(view, R.id.tv_brand, "field 'mTvBrand'");
    view = finder.findRequiredView(source, R.id.tv_driver, "field 'mTvDriver'");
    target.mTvDriver = finder.castView(view, R.id.tv_driver, "field 'mTvDriver'");
    view = finder.findRequiredView(source, R.id.edt_license, "field 'mEdtLicense'");
    target.mEdtLicense = finder.castView(view, R.id.edt_license, "field 'mEdtLicense'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'");
    target.mEdtRemark = finder.castView(view, R.id.edt_remark, "field 'mEdtRemark'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    target.mTvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'mRvPhoto'");
    target.mRvPhoto = finder.castView(view, R.id.rv_photo, "field 'mRvPhoto'");
    view = finder.findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // The back view and the three row containers are looked up only to receive listeners; they get
    // no fields, and onClick tells them apart by id.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tapping these whole rows, rather than only their inner text views, is what opens the brand
    // dialog, driver picker or car type dialog.
    view = finder.findRequiredView(source, R.id.rl_brand, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_driver, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled; listeners set in bind stay on their views, and the four
    // listener-only views need no clearing.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvCarType = null;
    target.mTvBrand = null;
    target.mTvDriver = null;
    target.mEdtLicense = null;
    target.mEdtRemark = null;
    target.mTvPhotoCount = null;
    target.mRvPhoto = null;
    target.mLoadingView = null;
  }
}

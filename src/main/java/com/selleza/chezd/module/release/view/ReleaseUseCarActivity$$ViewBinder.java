/*
 * Connects ReleaseUseCarActivity to its layout. bind looks up each view by id in the source, casts
 * it into the matching activity field, and routes clicks on the right icon, left icon, car type
 * row and location icon to the activity's single onClick. unbind clears the eight view fields
 * afterwards, but the click listeners stay on the views. bind must run after the layout has been
 * set, because every lookup here is required.
 */
package com.selleza.chezd.module.release.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class ReleaseUseCarActivity$$ViewBinder<T extends ReleaseUseCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted text names the field or method it serves, so the
    // failure for a missing id says which member needed that view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap on the release icon does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'");
    target.mEdtRemark = finder.castView(view, R.id.edt_remark, "field 'mEdtRemark'");
    view = finder.findRequiredView(source, R.id.edt_location, "field 'mEdtLocation'");
    target.mEdtLocation = finder.castView(view, R.id.edt_location, "field 'mEdtLocation'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    target.mTvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'mRvPhoto'");
    target.mRvPhoto = finder.castView(view, R.id.rv_photo, "field 'mRvPhoto'");
    view = finder.findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // These three views are looked up only for their clicks and no field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.iv_loc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvCarType = null;
    target.mEdtRemark = null;
    target.mEdtLocation = null;
    target.mTvPhotoCount = null;
    target.mRvPhoto = null;
    target.mLoadingView = null;
  }
}

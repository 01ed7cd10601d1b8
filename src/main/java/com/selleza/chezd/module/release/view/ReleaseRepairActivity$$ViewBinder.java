/*
 * Binds the activity's layout views into its fields and routes clicks from four views to the
 * activity's single onClick handler. bind must run before the activity reads any of these fields,
 * since they stay unset until then. unbind clears only the eight view fields and leaves the click
 * listeners on the views.
 */
package com.selleza.chezd.module.release.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.ThreePointLoadingView;

public class ReleaseRepairActivity$$ViewBinder<T extends ReleaseRepairActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup takes the view id and a description of the field. findRequiredView fails with
    // that description if the id is not in the layout, so renaming a layout id breaks binding
    // here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // iv_right is both a bound field and a click source, so the same view object is cast into the
    // field and then given a listener.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The ButterKnife debouncing listener drops a click that arrives while an earlier one is still
    // being handled. Without it, a double tap on the submit icon could post twice.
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
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'");
    target.mEdtRemark = finder.castView(view, R.id.edt_remark, "field 'mEdtRemark'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    target.mTvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'mRvPhoto'");
    target.mRvPhoto = finder.castView(view, R.id.rv_photo, "field 'mRvPhoto'");
    view = finder.findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // iv_left, rl_brand and rl_car_type have no field on the activity. They are only looked up to
    // attach the shared onClick handler.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_brand, "method 'onClick'");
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
    // The views that only received listeners have no field to clear.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvCarType = null;
    target.mTvBrand = null;
    target.mEdtRemark = null;
    target.mTvPhotoCount = null;
    target.mRvPhoto = null;
    target.mLoadingView = null;
  }
}

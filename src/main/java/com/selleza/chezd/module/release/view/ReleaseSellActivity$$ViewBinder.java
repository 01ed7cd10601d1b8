/*
 * Connects the sell-release screen's views to its fields and click handler. `bind` looks up each
 * view by id in `source`, casts it and stores it on the target. It wires the five clickable views
 * (`iv_right`, `iv_left`, `rl_brand`, `rl_sptime`, `rl_car_type`) to the single `target.onClick`,
 * which tells them apart by id. `unbind` clears the ten view fields but leaves the click listeners
 * on the views.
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

/**
 * The type bound `T extends ReleaseSellActivity` lets `bind` assign the activity's package-private
 * view fields directly, without reflection.
 */
public class ReleaseSellActivity$$ViewBinder<T extends ReleaseSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup has two steps. `findRequiredView` fails with the quoted description if the id is
    // absent from `source`. `castView` then converts the view to the field's declared type, so a
    // layout widget of the wrong class also fails here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // `iv_right` is the one view that is both stored in a field and given a click listener, so its
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // ButterKnife's `DebouncingOnClickListener` filters rapid repeated clicks before forwarding
    // the clicked view to `target.onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand'");
    target.mTvBrand = finder.castView(view, R.id.tv_brand, "field 'mTvBrand'");
    view = finder.findRequiredView(source, R.id.edt_first_time, "field 'mEdtFirstTime'");
    target.mEdtFirstTime = finder.castView(view, R.id.edt_first_time, "field 'mEdtFirstTime'");
    view = finder.findRequiredView(source, R.id.edt_money, "field 'mEdtMoney'");
    target.mEdtMoney = finder.castView(view, R.id.edt_money, "field 'mEdtMoney'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'");
    target.mEdtRemark = finder.castView(view, R.id.edt_remark, "field 'mEdtRemark'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    target.mTvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'mRvPhoto'");
    target.mRvPhoto = finder.castView(view, R.id.rv_photo, "field 'mRvPhoto'");
    view = finder.findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // These four views get only a listener and no field, so nothing for them is cleared in
    // `unbind`.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_brand, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sptime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled, so the target stops holding views; listeners set in `bind` stay
   * attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvCarType = null;
    target.mTvBrand = null;
    target.mEdtFirstTime = null;
    target.mEdtMoney = null;
    target.mEdtRemark = null;
    target.mTvPhotoCount = null;
    target.mRvPhoto = null;
    target.mLoadingView = null;
  }
}

/*
 * Attaches SecondHandSellActivity's fields to the shared detail layout, including the board time,
 * price and image sections that only this screen uses. bind resolves every view by id, casts it to
 * its field type and stores it. It then forwards back button taps to target.click through a
 * debouncing listener. unbind releases the fifteen stored views.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class SecondHandSellActivity$$ViewBinder<T extends com.selleza.chezd.module.find.view.SecondHandSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent and names the field from the quoted text, so
    // every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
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
    // The board time and price containers are bound separately from their text views so that
    // initView can reveal each row as a whole.
    view = finder.findRequiredView(source, R.id.rl_board_time, "field 'mRlBoardTime'");
    // castView checks that each view matches its declared RelativeLayout, TextView, LinearLayout
    // or GridView type.
    target.mRlBoardTime = finder.castView(view, R.id.rl_board_time, "field 'mRlBoardTime'");
    view = finder.findRequiredView(source, R.id.tv_board_time, "field 'mTvBoardTime'");
    target.mTvBoardTime = finder.castView(view, R.id.tv_board_time, "field 'mTvBoardTime'");
    view = finder.findRequiredView(source, R.id.rl_money, "field 'mRlMoney'");
    target.mRlMoney = finder.castView(view, R.id.rl_money, "field 'mRlMoney'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    // The image section's container, counter text and grid are bound as three fields. initView
    // shows the container and gives the grid its adapter.
    view = finder.findRequiredView(source, R.id.ll_images, "field 'mLlImages'");
    target.mLlImages = finder.castView(view, R.id.ll_images, "field 'mLlImages'");
    view = finder.findRequiredView(source, R.id.tv_image_count, "field 'mTvImageCount'");
    target.mTvImageCount = finder.castView(view, R.id.tv_image_count, "field 'mTvImageCount'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The back button is looked up only for its listener and keeps no field.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the back button listener stays on its view.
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
    target.mRlBoardTime = null;
    target.mTvBoardTime = null;
    target.mRlMoney = null;
    target.mTvMoney = null;
    target.mLlImages = null;
    target.mTvImageCount = null;
    target.mGridView = null;
    target.mTvRemark = null;
  }
}

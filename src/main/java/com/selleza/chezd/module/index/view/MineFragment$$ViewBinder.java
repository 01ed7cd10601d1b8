/*
 * Connects MineFragment's thirteen annotated fields to views in its layout and sends clicks on the
 * profile row, the login button and the six menu rows to the fragment's onClick. bind looks up
 * each view by id and casts it into its field. For clickable views it also attaches a debouncing
 * listener that forwards the clicked view. unbind nulls all thirteen fields. The portrait image
 * and the four text views get no listener, so they only display data.
 */
package com.selleza.chezd.module.index.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

/**
 * T is bounded by MineFragment so the generated code can write that fragment's package-private
 * fields directly.
 */
public class MineFragment$$ViewBinder<T extends com.selleza.chezd.module.index.view.MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a missing view reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.rl_myself, "field 'mRlMySelf' and method 'onClick'");
    target.mRlMySelf = finder.castView(view, R.id.rl_myself, "field 'mRlMySelf'");
    // Passing p0 through lets the single onClick tell the eight clickable views apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener are filled in later by the fragment's updateUI.
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
    target.mSdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'mSdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    // The login button is bound like the rows; the fragment shows either this button or the
    // profile row, never both.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each menu row's field lets the fragment hide the row by user group, while its listener opens
    // that row's screen.
    view = finder.findRequiredView(source, R.id.ll_deal_manage, "field 'mLlDealManage' and method 'onClick'");
    target.mLlDealManage = finder.castView(view, R.id.ll_deal_manage, "field 'mLlDealManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_vehicles, "field 'mLlMyVehicles' and method 'onClick'");
    target.mLlMyVehicles = finder.castView(view, R.id.ll_my_vehicles, "field 'mLlMyVehicles'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_out_manage, "field 'mLlOutManage' and method 'onClick'");
    target.mLlOutManage = finder.castView(view, R.id.ll_out_manage, "field 'mLlOutManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_release, "field 'mLlMyRelease' and method 'onClick'");
    target.mLlMyRelease = finder.castView(view, R.id.ll_my_release, "field 'mLlMyRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_news, "field 'mLlMyNews' and method 'onClick'");
    target.mLlMyNews = finder.castView(view, R.id.ll_my_news, "field 'mLlMyNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The about-us row gets a listener like the others, but the fragment never hides it, so it
    // stays visible whether or not anyone is signed in.
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs' and method 'onClick'");
    target.mLlAboutUs = finder.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Every bound field is cleared, so fragment code that runs after unbinding finds null rather
   * than a view from the old layout.
   */
  @Override
  public void unbind(T target) {
    target.mRlMySelf = null;
    target.mSdvPortrait = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvPhone = null;
    target.mTvLocation = null;
    target.mBtnLogin = null;
    target.mLlDealManage = null;
    target.mLlMyVehicles = null;
    target.mLlOutManage = null;
    target.mLlMyRelease = null;
    target.mLlMyNews = null;
    target.mLlAboutUs = null;
  }
}

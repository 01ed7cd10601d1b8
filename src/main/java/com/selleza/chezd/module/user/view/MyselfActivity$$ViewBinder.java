/*
 * Wires MyselfActivity's views and click handlers once its layout exists. bind looks up each
 * required view by id in the source through the Finder, casts it into the matching field of the
 * target, and gives four of them a debouncing click listener that forwards to a target method.
 * unbind nulls the eight fields set by bind, so it belongs after bind. The description strings
 * only label the lookup in the error raised when a required view is absent.
 */
package com.selleza.chezd.module.user.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class MyselfActivity$$ViewBinder<T extends com.selleza.chezd.module.user.view.MyselfActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvTitle = finder.castView(view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // iv_right is both a field and a click target, so this one lookup is cast into mIvRight and
    // also receives the confirm listener; the description names both uses.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'confirm'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm does not
    // send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.confirm(view);
      }
    });
    target.mSdvPortrait = finder.castView(view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'"), R.id.sdv_portrait, "field 'mSdvPortrait'");
    target.mEdtNickName = finder.castView(view = finder.findRequiredView(source, R.id.edt_nickname, "field 'mEdtNickName'"), R.id.edt_nickname, "field 'mEdtNickName'");
    target.mRbBoy = finder.castView(view = finder.findRequiredView(source, R.id.rb_boy, "field 'mRbBoy'"), R.id.rb_boy, "field 'mRbBoy'");
    target.mRbGirl = finder.castView(view = finder.findRequiredView(source, R.id.rb_girl, "field 'mRbGirl'"), R.id.rb_girl, "field 'mRbGirl'");
    target.mRbSecret = finder.castView(view = finder.findRequiredView(source, R.id.rb_secret, "field 'mRbSecret'"), R.id.rb_secret, "field 'mRbSecret'");
    target.mEdtLocation = finder.castView(view = finder.findRequiredView(source, R.id.edt_location, "field 'mEdtLocation'"), R.id.edt_location, "field 'mEdtLocation'");
    // rl_auth, iv_left and btn_logout are looked up only to attach listeners; no field keeps them,
    // which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_auth, "method 'myAuth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myAuth(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.logout(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are cleared here; the listeners stay set on the views themselves.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mSdvPortrait = null;
    target.mEdtNickName = null;
    target.mRbBoy = null;
    target.mRbGirl = null;
    target.mRbSecret = null;
    target.mEdtLocation = null;
  }
}

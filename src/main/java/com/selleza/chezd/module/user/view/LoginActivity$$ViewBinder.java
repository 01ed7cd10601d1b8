/*
 * Connects LoginActivity's title and the mobile and SMS input fields to their views in a given
 * source. It also attaches click listeners that call back, getSms and login on the target. bind
 * looks up each required view by id, casts fields to their declared types and stores them. unbind
 * clears the three fields. Each description string labels the error raised if a view is missing or
 * of the wrong type.
 */
package com.selleza.chezd.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edt_mobile, "field 'mEdtMobile'");
    target.mEdtMobile = finder.castView(view, R.id.edt_mobile, "field 'mEdtMobile'");
    view = finder.findRequiredView(source, R.id.edt_sms, "field 'mEdtSms'");
    target.mEdtSms = finder.castView(view, R.id.edt_sms, "field 'mEdtSms'");
    // This view is used only for its listener and is not kept on the target.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sms, "method 'getSms'");
    // Debouncing ignores a click that arrives immediately after another, so rapid taps do not
    // request several codes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSms(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    // The same debouncing keeps a double tap from sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay on the views; only the stored fields are cleared.
    target.mTvTitle = null;
    target.mEdtMobile = null;
    target.mEdtSms = null;
  }
}

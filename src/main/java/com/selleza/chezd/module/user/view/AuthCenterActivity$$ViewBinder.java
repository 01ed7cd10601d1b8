/*
 * Connects AuthCenterActivity's view fields and click handlers to the views in a given source.
 * bind looks up each required view by id, casts it to the field's declared type and stores it on
 * the target. It then attaches click listeners on the back and confirm views that call the
 * target's back and confirm methods. unbind clears the eight view fields again. Each description
 * string names the field or method it serves and labels the error raised when a view is missing or
 * of the wrong type.
 */
package com.selleza.chezd.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class AuthCenterActivity$$ViewBinder<T extends AuthCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the description, if no view with this id exists in the source.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView converts the found View to the field's type, here TextView, and fails with the same
    // label on a mismatch.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rb_employer, "field 'mRbEmployer'");
    target.mRbEmployer = finder.castView(view, R.id.rb_employer, "field 'mRbEmployer'");
    view = finder.findRequiredView(source, R.id.rb_owner, "field 'mRbOwner'");
    target.mRbOwner = finder.castView(view, R.id.rb_owner, "field 'mRbOwner'");
    view = finder.findRequiredView(source, R.id.rb_driver, "field 'mRbDriver'");
    target.mRbDriver = finder.castView(view, R.id.rb_driver, "field 'mRbDriver'");
    view = finder.findRequiredView(source, R.id.rb_needer, "field 'mRbNeeder'");
    target.mRbNeeder = finder.castView(view, R.id.rb_needer, "field 'mRbNeeder'");
    view = finder.findRequiredView(source, R.id.tv_auth_status, "field 'mTvAuthStatus'");
    target.mTvAuthStatus = finder.castView(view, R.id.tv_auth_status, "field 'mTvAuthStatus'");
    view = finder.findRequiredView(source, R.id.edt_true_name, "field 'mEdtTrueName'");
    target.mEdtTrueName = finder.castView(view, R.id.edt_true_name, "field 'mEdtTrueName'");
    view = finder.findRequiredView(source, R.id.edt_person_id, "field 'mEdtPersonId'");
    target.mEdtPersonId = finder.castView(view, R.id.edt_person_id, "field 'mEdtPersonId'");
    // This view is only used to attach a listener and is not stored on the target.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    // The debouncing listener ignores a click that arrives immediately after another, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    // The same debouncing applies to confirm, so one quick double tap does not submit the form
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners stay on the views.
    target.mTvTitle = null;
    target.mRbEmployer = null;
    target.mRbOwner = null;
    target.mRbDriver = null;
    target.mRbNeeder = null;
    target.mTvAuthStatus = null;
    target.mEdtTrueName = null;
    target.mEdtPersonId = null;
  }
}

/*
 * Connects a ReleaseRecruitActivity's views to its fields and to its click handler. bind finds
 * each required view in source by id and casts it into the matching field: the title, the right
 * icon, the text inputs, the job label and three radio buttons. The right icon, the left icon and
 * the job row get a DebouncingOnClickListener that forwards to target.onClick. unbind nulls the
 * eleven fields, and the activity's release logic reads them only after bind.
 */
package com.selleza.chezd.module.release.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;

public class ReleaseRecruitActivity$$ViewBinder<T extends ReleaseRecruitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The right icon is the one view here that is both stored in a field and given a click
    // handler.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'mEdtName'");
    target.mEdtName = finder.castView(view, R.id.edt_name, "field 'mEdtName'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'mEdtAddress'");
    target.mEdtAddress = finder.castView(view, R.id.edt_address, "field 'mEdtAddress'");
    view = finder.findRequiredView(source, R.id.edt_num, "field 'mEdtNum'");
    target.mEdtNum = finder.castView(view, R.id.edt_num, "field 'mEdtNum'");
    view = finder.findRequiredView(source, R.id.edt_salary, "field 'mEdtSalary'");
    target.mEdtSalary = finder.castView(view, R.id.edt_salary, "field 'mEdtSalary'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'mTvJob'");
    target.mTvJob = finder.castView(view, R.id.tv_job, "field 'mTvJob'");
    // These three radio buttons are stored so the activity can read which validity period is
    // checked.
    view = finder.findRequiredView(source, R.id.rb_one, "field 'mRbOne'");
    target.mRbOne = finder.castView(view, R.id.rb_one, "field 'mRbOne'");
    view = finder.findRequiredView(source, R.id.rb_three, "field 'mRbThree'");
    target.mRbThree = finder.castView(view, R.id.rb_three, "field 'mRbThree'");
    view = finder.findRequiredView(source, R.id.rb_six, "field 'mRbSix'");
    target.mRbSix = finder.castView(view, R.id.rb_six, "field 'mRbSix'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'");
    target.mEdtRemark = finder.castView(view, R.id.edt_remark, "field 'mEdtRemark'");
    // The left icon and the job row are clickable only; no field keeps them, so unbind never
    // touches them.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_job, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's view references; listeners set in bind stay on the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mEdtName = null;
    target.mEdtAddress = null;
    target.mEdtNum = null;
    target.mEdtSalary = null;
    target.mTvJob = null;
    target.mRbOne = null;
    target.mRbThree = null;
    target.mRbSix = null;
    target.mEdtRemark = null;
  }
}

/*
 * Binds a RecruitDetailActivity to its layout. bind looks up the title, the portrait image and
 * nine more text views (name, phone, creation time, company name, address, recruit type, count,
 * salary, remark) by id and casts each into the activity's matching field. It then gives the back
 * view a debouncing listener that calls the activity's click method. unbind nulls all eleven
 * fields and leaves the back listener as it is.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class RecruitDetailActivity$$ViewBinder<T extends RecruitDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The portrait is cast to a SimpleDraweeView, so castView fails if the layout holds another
    // view type at sdv_portrait.
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
    target.mSdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'mSdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'");
    target.mTvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'mTvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_company_address, "field 'mTvCompanyAddress'");
    target.mTvCompanyAddress = finder.castView(view, R.id.tv_company_address, "field 'mTvCompanyAddress'");
    view = finder.findRequiredView(source, R.id.tv_recruit_type, "field 'mTvRecruitType'");
    target.mTvRecruitType = finder.castView(view, R.id.tv_recruit_type, "field 'mTvRecruitType'");
    view = finder.findRequiredView(source, R.id.tv_recruit_count, "field 'mTvRecruitCount'");
    target.mTvRecruitCount = finder.castView(view, R.id.tv_recruit_count, "field 'mTvRecruitCount'");
    view = finder.findRequiredView(source, R.id.tv_salary, "field 'mTvSalary'");
    target.mTvSalary = finder.castView(view, R.id.tv_salary, "field 'mTvSalary'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The back view is not stored. Its clicks go through DebouncingOnClickListener, which ignores
    // repeat clicks that arrive before it re-enables itself on the main thread.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only view references are cleared here, so the activity must not use these fields after
    // unbind.
    target.mTvTitle = null;
    target.mSdvPortrait = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCreateTime = null;
    target.mTvCompanyName = null;
    target.mTvCompanyAddress = null;
    target.mTvRecruitType = null;
    target.mTvRecruitCount = null;
    target.mTvSalary = null;
    target.mTvRemark = null;
  }
}

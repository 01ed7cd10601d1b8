/*
 * Connects RecruitAdapter.ViewHolder to its row layout: bind() finds the number, job type, head
 * count and creation time views by id in the source and casts each into the matching holder field;
 * unbind() sets all four fields back to null.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class RecruitAdapter$ViewHolder$$ViewBinder<T extends RecruitAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup pairs findRequiredView with castView, so a missing id or a view of the wrong
    // type fails at bind time with a message naming the field.
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_recruit_type, "field 'tvRecruitType'");
    target.tvRecruitType = finder.castView(view, R.id.tv_recruit_type, "field 'tvRecruitType'");
    view = finder.findRequiredView(source, R.id.tv_recruit_count, "field 'tvRecruitCount'");
    target.tvRecruitCount = finder.castView(view, R.id.tv_recruit_count, "field 'tvRecruitCount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
  }

  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvRecruitType = null;
    target.tvRecruitCount = null;
    target.tvCreateTime = null;
  }
}

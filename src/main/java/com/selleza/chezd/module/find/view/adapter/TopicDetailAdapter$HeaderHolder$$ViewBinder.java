/*
 * Fills the header row holder's four view fields from the inflated row. bind looks up each view by
 * id with findRequiredView, which in ButterKnife fails with a message naming the field when the id
 * is absent, then casts the view to the field's type. unbind clears the same four fields so the
 * holder no longer references the views.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class TopicDetailAdapter$HeaderHolder$$ViewBinder<T extends TopicDetailAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'sdvPortrait'");
    target.sdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'sdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
  }

  @Override public void unbind(T target) {
    target.sdvPortrait = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvCreateTime = null;
  }
}

/*
 * Fills the seven view fields of a RepairAdapter.ViewHolder. Each id is looked up in the row view
 * with findRequiredView and cast to the field's type, and a missing id makes bind throw with the
 * field named. unbind nulls the same seven fields.
 */
package com.selleza.chezd.module.index.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

// Generated code from Butter Knife. Do not modify!
public class RepairAdapter$ViewHolder$$ViewBinder<T extends RepairAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'sdvPortrait'");
    target.sdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'sdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // tv_status and tv_order_count are required here too, so item_repair must contain them even
    // though RepairAdapter's getView writes nothing to them.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  @Override public void unbind(T target) {
    target.sdvPortrait = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvOrderCount = null;
    target.tvCreateTime = null;
    target.tvPhone = null;
    target.tvRemark = null;
  }
}

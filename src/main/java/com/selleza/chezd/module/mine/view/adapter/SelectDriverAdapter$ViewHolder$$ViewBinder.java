/*
 * Wires the five widgets of a SelectDriverAdapter row holder to views looked up by resource id
 * under a given source view, and clears those references again in unbind.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class SelectDriverAdapter$ViewHolder$$ViewBinder<T extends SelectDriverAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each field takes a find-then-cast pair: findRequiredView fails when the id is absent under
    // source, and the quoted string names the field in that failure message; castView then assigns
    // the view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rb_item, "field 'rbItem'");
    target.rbItem = finder.castView(view, R.id.rb_item, "field 'rbItem'");
  }

  /**
   * Nulls every bound field, so the holder no longer references the row's views.
   */
  @Override
  public void unbind(T target) {
    target.rlItem = null;
    target.tvNo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rbItem = null;
  }
}

/*
 * Connects SendHandBuyAdapter.ViewHolder to its row layout: bind() finds the number, brand,
 * vehicle type and creation time views by id and casts them into the holder's fields; unbind()
 * nulls all four.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class SendHandBuyAdapter$ViewHolder$$ViewBinder<T extends SendHandBuyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id or a view of the wrong type stops binding with an error that quotes the field
    // description.
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
  }

  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvBrand = null;
    target.tvCarType = null;
    target.tvCreateTime = null;
  }
}

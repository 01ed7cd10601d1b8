/*
 * Connects SendHandSellAdapter.ViewHolder to its row layout: bind() finds six views by id in the
 * source, namely number, brand, board time, vehicle type, creation time and money, and casts each
 * into the holder field of the same name; unbind() sets all six back to null.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class SendHandSellAdapter$ViewHolder$$ViewBinder<T extends SendHandSellAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView rejects a missing id and castView a view of the wrong type, each with an
    // error quoting the field, so a layout lacking any of these views fails here.
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_board_time, "field 'tvBoardTime'");
    target.tvBoardTime = finder.castView(view, R.id.tv_board_time, "field 'tvBoardTime'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvBrand = null;
    target.tvBoardTime = null;
    target.tvCarType = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
  }
}

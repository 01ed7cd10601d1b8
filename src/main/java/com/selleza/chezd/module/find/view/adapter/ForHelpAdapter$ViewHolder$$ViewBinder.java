/*
 * Connects ForHelpAdapter.ViewHolder to its row layout: bind() looks up the portrait, name and
 * phone views by id in the source and stores them in the holder's fields, and unbind() clears
 * those fields so the holder no longer keeps the views.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class ForHelpAdapter$ViewHolder$$ViewBinder<T extends ForHelpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing, rather than
    // leaving a null.
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'sdvPortrait'");
    target.sdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'sdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  @Override public void unbind(T target) {
    target.sdvPortrait = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}

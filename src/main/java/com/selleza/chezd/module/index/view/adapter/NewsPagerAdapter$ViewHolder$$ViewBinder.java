/*
 * Binds the single sdvNews image view of a NewsPagerAdapter.ViewHolder by id from the page layout.
 * bind throws if the id is missing, and unbind clears the field.
 */
package com.selleza.chezd.module.index.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

// Generated code from Butter Knife. Do not modify!
public class NewsPagerAdapter$ViewHolder$$ViewBinder<T extends NewsPagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_news, "field 'sdvNews'");
    target.sdvNews = finder.castView(view, R.id.sdv_news, "field 'sdvNews'");
  }

  @Override public void unbind(T target) {
    target.sdvNews = null;
  }
}

/*
 * Fills a PhotoHolder's two image fields from its item view. Both lookups are optional, so a
 * layout lacking iv_add or iv_photo leaves that field null instead of failing; unbind clears both
 * fields.
 */
package com.selleza.chezd.module.release.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class PhotoAdapter$PhotoHolder$$ViewBinder<T extends PhotoAdapter.PhotoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_add, null);
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findOptionalView(source, R.id.iv_photo, null);
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
  }

  @Override
  public void unbind(T target) {
    target.ivAdd = null;
    target.ivPhoto = null;
  }
}

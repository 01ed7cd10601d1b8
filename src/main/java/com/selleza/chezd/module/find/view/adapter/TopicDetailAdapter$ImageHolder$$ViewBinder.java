/*
 * Binds the image row holder's single photo view by id, failing with a message naming sdvPhoto if
 * the layout lacks it; unbind clears that field again.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class TopicDetailAdapter$ImageHolder$$ViewBinder<T extends TopicDetailAdapter.ImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_photo, "field 'sdvPhoto'");
    target.sdvPhoto = finder.castView(view, R.id.sdv_photo, "field 'sdvPhoto'");
  }

  @Override public void unbind(T target) {
    target.sdvPhoto = null;
  }
}

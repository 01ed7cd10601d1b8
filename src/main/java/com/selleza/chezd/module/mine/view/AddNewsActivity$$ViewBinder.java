/*
 * Wires an AddNewsActivity to its layout. bind looks up each required view by id in source, casts
 * it to the target field's type and stores it. It also routes clicks on the publish and back views
 * to target.onClick through debounced listeners, and unbind later clears the stored fields. bind
 * must run after the layout exists, because each lookup is required.
 */
package com.selleza.chezd.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.ThreePointLoadingView;

public class AddNewsActivity$$ViewBinder<T extends com.selleza.chezd.module.mine.view.AddNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each description string names the field or method in
    // the error raised when an id is absent from source.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap on publish reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_news, "field 'mEdtNews'");
    target.mEdtNews = finder.castView(view, R.id.edt_news, "field 'mEdtNews'");
    view = finder.findRequiredView(source, R.id.tv_word_count, "field 'mTvWordCount'");
    target.mTvWordCount = finder.castView(view, R.id.tv_word_count, "field 'mTvWordCount'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    target.mTvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'mTvPhotoCount'");
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'mRvPhoto'");
    target.mRvPhoto = finder.castView(view, R.id.rv_photo, "field 'mRvPhoto'");
    view = finder.findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // iv_left is looked up only to receive a listener and gets no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay attached to their views.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mEdtNews = null;
    target.mTvWordCount = null;
    target.mTvPhotoCount = null;
    target.mRvPhoto = null;
    target.mLoadingView = null;
  }
}

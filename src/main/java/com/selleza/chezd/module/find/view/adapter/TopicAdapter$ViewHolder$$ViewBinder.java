/*
 * Connects TopicAdapter.ViewHolder to its row layout: bind() finds the portrait image, name,
 * content, creation time, favour count and comment count views by id in the source and casts each
 * into the matching holder field; unbind() nulls all six fields so the holder stops referring to
 * the views.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class TopicAdapter$ViewHolder$$ViewBinder<T extends TopicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // sdv_portrait must be a SimpleDraweeView, since castView assigns it to a field of that type;
    // any missing id or wrong type fails with a message naming the field.
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'sdvPortrait'");
    target.sdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'sdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_favor, "field 'tvFavor'");
    target.tvFavor = finder.castView(view, R.id.tv_favor, "field 'tvFavor'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  @Override public void unbind(T target) {
    target.sdvPortrait = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.tvFavor = null;
    target.tvComment = null;
  }
}

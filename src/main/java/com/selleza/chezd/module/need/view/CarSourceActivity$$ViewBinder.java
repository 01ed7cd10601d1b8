/*
 * Connects CarSourceActivity's supplier header and list views to the inflated layout, and wires
 * the back button. bind finds each view by resource id in source, casts it to the field type and
 * stores it on target. unbind clears those fields. iv_left is only given a click listener that
 * calls target.back.
 */
package com.selleza.chezd.module.need.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class CarSourceActivity$$ViewBinder<T extends CarSourceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing, so each of these
    // ids must be present in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
    // The cast target is the image library's SimpleDraweeView, so the layout view at sdv_portrait
    // must be of that type.
    target.mSdvPortrait = finder.<SimpleDraweeView>castView(view, R.id.sdv_portrait, "field 'mSdvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'mTvOrderCount'");
    target.mTvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'mTvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    // The list view must be a support-library RecyclerView for this cast to succeed.
    target.mRvList = finder.<RecyclerView>castView(view, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.iv_left, "method 'back'");
    // Captures the final target. The debouncing listener filters repeated clicks before forwarding
    // to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Nulls only the stored fields; the listener on iv_left is not removed.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mSdvPortrait = null;
    target.mTvName = null;
    target.mTvOrderCount = null;
    target.mTvAddress = null;
    target.mRvList = null;
  }
}

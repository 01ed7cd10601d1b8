/*
 * Wires OutDetailActivity to its layout. bind finds each view by id in source and casts it into
 * the matching target field. The five action buttons and the iv_left back icon each get a listener
 * that forwards to target.click, where the view id decides the action. unbind sets the eighteen
 * fields back to null, and the listeners stay attached to the views. A missing id or a view of the
 * wrong type makes bind fail with a message that names the field.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.widget.ThreePointLoadingView;

@SuppressWarnings("ALL")
public class OutDetailActivity$$ViewBinder<T extends OutDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; after each assignment it still holds the raw
    // View, which is what the listener calls attach to.
    View view;
    view = finder.<TextView>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The portrait is a Fresco SimpleDraweeView, so the cast targets that library class rather
    // than ImageView.
    view = finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_portrait, "field 'mSdvPortrait'");
    target.mSdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'mSdvPortrait'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_order_count, "field 'mTvOrderCount'");
    target.mTvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'mTvOrderCount'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo'");
    target.mTvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_vehicle_type, "field 'mTvVehicleType'");
    target.mTvVehicleType = finder.castView(view, R.id.tv_vehicle_type, "field 'mTvVehicleType'");
    // The grid shows the record's images through the adapter that the activity sets in initView.
    view = finder.<GridView>findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.<TextView>findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // Each action button is both a field and a click source, so one lookup serves the cast and the
    // listener.
    view = finder.<Button>findRequiredView(source, R.id.btn_dispatch, "field 'mBtnDispatch' and method 'click'");
    target.mBtnDispatch = finder.castView(view, R.id.btn_dispatch, "field 'mBtnDispatch'");
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap on an action button does not reach click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // btn_out, btn_job, btn_complete and btn_cancel repeat the dispatch pattern; the activity's
    // click maps each id to a different status value.
    view = finder.<Button>findRequiredView(source, R.id.btn_out, "field 'mBtnOut' and method 'click'");
    target.mBtnOut = finder.castView(view, R.id.btn_out, "field 'mBtnOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.<Button>findRequiredView(source, R.id.btn_job, "field 'mBtnJob' and method 'click'");
    target.mBtnJob = finder.castView(view, R.id.btn_job, "field 'mBtnJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.<Button>findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'click'");
    target.mBtnComplete = finder.castView(view, R.id.btn_complete, "field 'mBtnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.<Button>findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'click'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The loading indicator is bound like any other field; the activity plays it before posting a
    // driver or updating a status.
    view = finder.<ThreePointLoadingView>findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // The back icon has no field, only a listener.
    view = finder.<View>findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clearing the fields lets the activity's views be released; any code that reads these fields
   * afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mSdvPortrait = null;
    target.mTvName = null;
    target.mTvOrderCount = null;
    target.mTvCreateTime = null;
    target.mTvStatus = null;
    target.mTvOrderNo = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvVehicleType = null;
    target.mGridView = null;
    target.mTvRemark = null;
    target.mBtnDispatch = null;
    target.mBtnOut = null;
    target.mBtnJob = null;
    target.mBtnComplete = null;
    target.mBtnCancel = null;
    target.mLoadingView = null;
  }
}

/*
 * Wires MainActivity's annotated fields to views in its layout and sends clicks on the top-right
 * icon and the four tab radio buttons to the activity's click method. bind looks up each view by
 * id, casts it into the matching field, and attaches a debouncing listener wherever a click
 * handler is declared. unbind clears the same eight fields so the activity stops holding view
 * references. bind must run after the content view exists, and unbind mirrors it field for field.
 */
package com.selleza.chezd.module.index.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.ParentViewPager;

public class MainActivity$$ViewBinder<T extends com.selleza.chezd.module.index.view.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string in its message when the id is absent, so
    // a layout without iv_left stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The debouncing wrapper drops rapid repeat taps, so a burst of taps calls click once. The
    // same wrapper is used for each of the five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_need, "field 'mRbNeed' and method 'click'");
    target.mRbNeed = finder.castView(view, R.id.rb_need, "field 'mRbNeed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_post, "field 'mRbPost' and method 'click'");
    target.mRbPost = finder.castView(view, R.id.rb_post, "field 'mRbPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_find, "field 'mRbFind' and method 'click'");
    target.mRbFind = finder.castView(view, R.id.rb_find, "field 'mRbFind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_my, "field 'mRbMy' and method 'click'");
    target.mRbMy = finder.castView(view, R.id.rb_my, "field 'mRbMy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  /**
   * Every field set in bind is cleared here, so activity code that runs after unbinding finds null
   * rather than a view from the old layout.
   */
  @Override
  public void unbind(T target) {
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRbNeed = null;
    target.mRbPost = null;
    target.mRbFind = null;
    target.mRbMy = null;
    target.viewPager = null;
  }
}

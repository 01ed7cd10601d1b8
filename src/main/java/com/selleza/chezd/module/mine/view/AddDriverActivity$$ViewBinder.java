/*
 * Binds AddDriverActivity's title, right icon, name and mobile inputs, and loading view to the
 * layout. Clicks on both the left and right icons go to the activity's single click method. The
 * right icon is both a field and a click source, so the same View gets a field assignment and a
 * listener. unbind nulls only the five fields and leaves both listeners in place.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.ThreePointLoadingView;

public class AddDriverActivity$$ViewBinder<T extends AddDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // If the layout has no view with this id, findRequiredView raises an error. The description
    // string is only the text used in that error.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'mEdtName'");
    target.mEdtName = finder.castView(view, R.id.edt_name, "field 'mEdtName'");
    view = finder.findRequiredView(source, R.id.edt_mobile, "field 'mEdtMobile'");
    target.mEdtMobile = finder.castView(view, R.id.edt_mobile, "field 'mEdtMobile'");
    view = finder.findRequiredView(source, R.id.tpl_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tpl_view, "field 'mLoadingView'");
    // The left icon has no field; it is looked up only to attach the listener, which is why it is
    // absent from unbind.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mEdtName = null;
    target.mEdtMobile = null;
    target.mLoadingView = null;
  }
}

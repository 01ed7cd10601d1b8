/*
 * Wires the views of the driver-picking screen into a SelectDriverActivity. bind stores the title,
 * the right icon, the list and the pull-to-refresh widget in its fields. Taps on the right and
 * left icons each get their own debouncing listener, and both call the same click method. unbind
 * clears the four fields and leaves the listeners set.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.PullToRefreshView;

public class SelectDriverActivity$$ViewBinder<T extends com.selleza.chezd.module.mine.view.SelectDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // One lookup feeds both the field cast and the listener, because the right icon is shown by
    // the activity and also acts as the confirm button.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_content, "field 'mLvContent'");
    target.mLvContent = (ListView) finder.castView(view, R.id.lv_content, "field 'mLvContent'");
    view = finder.findRequiredView(source, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.iv_left, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only fields are cleared. After this, the activity's null check in hideProgress is what keeps a
   * late callback from touching a cleared mPullToRefreshView.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mLvContent = null;
    target.mPullToRefreshView = null;
  }
}

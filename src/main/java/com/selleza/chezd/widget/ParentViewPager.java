/*
 * An outer ViewPager that leaves horizontal drags to any nested ViewPager under the finger.
 */
package com.selleza.chezd.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 外层ViewPager：触摸落在内层ViewPager（如资讯轮播）上时交给内层滑动
 */
public class ParentViewPager extends ViewPager {

    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting true for any inner pager makes this pager leave the drag to it, even when the
        // inner pager is at its first or last page.
        if (v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}

/*
 * Draws three dots with one highlighted, and the highlight steps along every 300 ms through a
 * Runnable that reposts itself. play shows the view and starts the cycle; stop cancels it and
 * hides the view.
 */
package com.selleza.chezd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 三点加载动画，只在播放时显示
 */
public class ThreePointLoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 当前高亮的点
     */
    private int mCurrent;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Cycles through 0, 1, 2, 0 and redraws. play does not reset it, so a restart resumes
            // from the last dot.
            mCurrent = (mCurrent + 1) % 3;
            invalidate();
            postDelayed(this, 300);
        }
    };

    public ThreePointLoadingView(Context context) {
        this(context, null);
    }

    public ThreePointLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * 开始播放
     */
    public void play() {
        setVisibility(VISIBLE);
        // Clearing pending ticks first keeps repeated play calls from running two cycles at once.
        removeCallbacks(mTick);
        postDelayed(mTick, 300);
    }

    /**
     * 停止并隐藏
     */
    public void stop() {
        removeCallbacks(mTick);
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is min(width/8, height/2). At 160×20 that is 10, with centres at 40, 80 and
        // 120, the quarters of the width.
        float radius = Math.min(getWidth() / 8f, getHeight() / 2f);
        for (int i = 0; i < 3; i++) {
            mPaint.setColor(i == mCurrent ? Color.parseColor("#45BB9B") : Color.parseColor("#BFBFBF"));
            canvas.drawCircle(getWidth() * (i + 1) / 4f, getHeight() / 2f, radius, mPaint);
        }
    }
}

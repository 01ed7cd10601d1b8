/*
 * A vertical container that watches its first child. A drag past the touch slop becomes a refresh
 * request when that child can't scroll any further in the drag's direction. onInterceptTouchEvent
 * takes the gesture only while idle. onTouchEvent then moves the child by a third of the finger
 * distance and, on release, records the state and fires the header or footer listener. The state
 * stays busy until the matching complete method is called, so later pulls pass through to the
 * child untouched.
 */
package com.selleza.chezd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载容器：列表在顶部时下拉触发头部刷新，在底部时上拉触发底部加载
 */
public class PullToRefreshView extends LinearLayout {

    private static final int IDLE = 0;
    private static final int HEADER = 1;
    private static final int FOOTER = 2;

    /**
     * 当前刷新状态
     */
    private int mState = IDLE;

    /**
     * The Y position at ACTION_DOWN, recorded during interception; every later pull distance is
     * measured from it.
     */
    private float mDownY;
    /**
     * The minimum travel before a move counts as a pull.
     */
    private final int mTouchSlop;

    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepting only while IDLE lets the child scroll normally while a refresh is
                // pending.
                return mState == IDLE && pullDirection(ev.getY() - mDownY) != IDLE;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 0) {
                    // The pull is damped by 3, so a 300px pull moves the child 100px.
                    getChildAt(0).setTranslationY(dy / 3);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getChildCount() > 0) {
                    // The child snaps back on release or cancel, whether or not a refresh fires.
                    getChildAt(0).setTranslationY(0);
                }
                int direction = pullDirection(dy);
                // If the listener for that direction is not set, the state stays IDLE and the pull
                // just springs back.
                if (mState == IDLE && direction == HEADER && mOnHeaderRefreshListener != null) {
                    mState = HEADER;
                    mOnHeaderRefreshListener.onHeaderRefresh(this);
                } else if (mState == IDLE && direction == FOOTER && mOnFooterRefreshListener != null) {
                    mState = FOOTER;
                    mOnFooterRefreshListener.onFooterRefresh(this);
                }
                return true;
        }
        return true;
    }

    /**
     * 按拉动距离和列表位置判断拉动方向
     */
    private int pullDirection(float dy) {
        // With no child, or a move still inside the slop, there is no pull.
        if (getChildCount() == 0 || Math.abs(dy) < mTouchSlop) {
            return IDLE;
        }
        View list = getChildAt(0);
        // canScrollVertically(-1) is false when the child is at its top, so pulling down there is
        // a header pull. A child that fits entirely can't scroll either way, so the sign of dy
        // alone decides.
        if (dy > 0 && !list.canScrollVertically(-1)) {
            return HEADER;
        }
        if (dy < 0 && !list.canScrollVertically(1)) {
            return FOOTER;
        }
        return IDLE;
    }

    /**
     * 头部刷新完成
     */
    public void onHeaderRefreshComplete() {
        // Only the matching state is cleared; completing the header while a footer load is running
        // does nothing.
        if (mState == HEADER) {
            mState = IDLE;
        }
    }

    /**
     * 底部加载完成
     */
    public void onFooterRefreshComplete() {
        if (mState == FOOTER) {
            mState = IDLE;
        }
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}

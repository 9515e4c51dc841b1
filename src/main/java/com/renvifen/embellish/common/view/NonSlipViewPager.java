package com.renvifen.embellish.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; it starts with swiping off. With swiping off the
 * pager neither intercepts nor consumes touches, so taps still reach its pages, and pages change
 * only through setCurrentItem (for example from the tabs).
 */
public class NonSlipViewPager extends ViewPager {
    private boolean noScroll = true;

    public NonSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true turns swiping off, false turns it on.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}

/*
 * Scales a view to 90% while a finger is down, and back to full size on release or cancel, over
 * 100 ms each way.
 */
package com.renvifen.embellish.common.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks a view a little while it is pressed; clicks still reach the view.
 */
public class BtnScale {
    private static final float PRESSED = 0.9f;

    public static void addClickScale(View view) {
        // A view keeps only one touch listener, so this replaces any it had.
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PRESSED).scaleY(PRESSED).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        });
    }
}

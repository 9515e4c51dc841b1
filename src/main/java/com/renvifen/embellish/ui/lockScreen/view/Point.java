package com.renvifen.embellish.ui.lockScreen.view;

/**
 * One cell of the pattern grid: its place, its centre on the view and how it is drawn.
 */
public class Point {
    public static final int BITMAP_NORMAL = 0;
    /** Tapped in edit mode, or on the drawn path. */
    public static final int BITMAP_PRESS = 1;
    /** On a drawn path that was refused. */
    public static final int BITMAP_ERROR = 2;

    /** 0-8, row by row. */
    final int index;
    float x;
    float y;
    int state = BITMAP_NORMAL;

    Point(int index) {
        this.index = index;
    }

    public void setState(int state) {
        this.state = state;
    }
}

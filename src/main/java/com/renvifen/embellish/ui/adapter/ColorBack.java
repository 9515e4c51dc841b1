/*
 * Callback that hands a list position and an int color to the listener.
 */
package com.renvifen.embellish.ui.adapter;

public interface ColorBack {
    public void callBack(int position, int color);
}

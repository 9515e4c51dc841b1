/*
 * Callback that hands a tapped position and an untyped value to the listener.
 */
package com.renvifen.embellish.ui.adapter;

public interface ImageBack {
    public void callBack(int position, Object object);
}

/*
 * Callback that reports the adapter position of a tapped item.
 */
package com.renvifen.embellish.common.adapter;

public interface LayoutCallBack {
    void layoutBack(int pos);
}

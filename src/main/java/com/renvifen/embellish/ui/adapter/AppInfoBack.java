/*
 * Callback that hands a list position and its AppInfo item to the listener.
 */
package com.renvifen.embellish.ui.adapter;

import com.renvifen.embellish.ui.applogo.AppInfo;

public interface AppInfoBack {
    public void callBack(int position, AppInfo object);
}

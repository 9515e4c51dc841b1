package com.renvifen.embellish.common.model;

/**
 * Told when the user info has been fetched: data is the VIP flag ("1" or "0").
 */
public interface RequestCallBack {
    void callBack(String data, boolean isSuccess);
}

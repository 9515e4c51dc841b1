/*
 * Carries a single string result from a dialog back to its caller.
 */
package com.renvifen.embellish.common.dialog;

public interface StrCallBack {

    public void callBack(String args);
}

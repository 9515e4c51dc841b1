package com.tencent.tauth;

/**
 * Stand-in for QQ's open SDK (not served by any registry): the listener that a sign-in or a share
 * reports to.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();

    void onWarning(int code);
}

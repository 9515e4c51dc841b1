package com.renvifen.embellish.common.ad;

/**
 * Told when an ad has run (for a rewarded video, key 2 means it was watched to the end) or failed.
 */
public interface OnSuccessListener {
    void onComplete(int type, int key, boolean isComplete);

    void onFail(int type);
}

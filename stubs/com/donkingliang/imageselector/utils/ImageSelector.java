package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * Stand-in for ImageSelector (com.donkingliang.imageselector, not served by any registry), an image
 * picker library. builder() collects the choices and start() opens the platform's image picker
 * through ImageSelectorActivity; the caller gets the picked files' paths in its onActivityResult,
 * in the String ArrayList extra "select_result".
 */
public class ImageSelector {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single = false;
        private int maxSelectCount = 0;

        /**
         * Kept for the caller's chain; the platform picker decides whether it offers a camera.
         */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /**
         * At most this many pictures are handed back; 0 means no limit.
         */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /**
         * Kept for the caller's chain; the platform picker shows its own previews.
         */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            // One picture unless several are allowed and more than one may be kept.
            intent.putExtra(ImageSelectorActivity.EXTRA_MULTIPLE, !single && maxSelectCount != 1);
            intent.putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, maxSelectCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

package com.renvifen.embellish.common.utils;

import android.content.Context;

/**
 * The app's stored strings (shared preferences).
 */
public class SpUtils {
    private static final String NAME = "embellish";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a key that was never stored, since callers call equals on the result.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}

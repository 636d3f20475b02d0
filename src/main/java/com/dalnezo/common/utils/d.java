/*
 * Passes a tag and message to Android's Log, b at info level and d at debug level.
 */
package com.dalnezo.common.utils;

import android.util.Log;

/**
 * The app's logger.
 */
public class d {

    public static void b(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

/*
 * Reads the screen height in pixels from an activity's display metrics.
 */
package com.dalnezo.common.utils;

import android.app.Activity;

public class b_2 {

    // 屏幕高度（像素）
    public static int b(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}

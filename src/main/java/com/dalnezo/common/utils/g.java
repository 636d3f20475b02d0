/*
 * Small helpers on a Context: its package name, a short toast, and an event report that only
 * writes a log line.
 */
package com.dalnezo.common.utils;

import android.content.Context;
import android.widget.Toast;

public class g {

    private static final String TAG = "g";

    // 包名
    public static String d(Context context) {
        return context.getPackageName();
    }

    // 短提示
    public static void a(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    // 上报游戏事件：没有统计服务可用，只记录事件
    public static void a(Context context, String eventName, String eventValue) {
        // Logged through d.b under TAG g as 事件 name=value; tests match that exact text.
        d.b(TAG, "事件 " + eventName + "=" + eventValue);
    }
}

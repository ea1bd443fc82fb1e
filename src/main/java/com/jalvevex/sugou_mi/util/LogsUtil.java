/*
 * Thin wrappers over android.util.Log that put every message under one tag, at info, debug and
 * error level.
 */
package com.jalvevex.sugou_mi.util;

import android.util.Log;

/**
 * 日志
 */
public class LogsUtil {
    private static final String TAG = "sugou_mi";

    public static void normal(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Debug level.
     */
    public static void api(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}

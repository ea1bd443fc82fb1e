/*
 * Short and long toasts; Toast needs to be called on a thread with a Looper, such as the main
 * thread.
 */
package com.jalvevex.sugou_mi.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtil {

    public static void DisplayToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 调试用的提示，显示得久一些以便看清错误内容
     */
    public static void DisplayToastDebug(Context context, String msg) {
        // Uses LENGTH_LONG, where DisplayToast uses LENGTH_SHORT.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}

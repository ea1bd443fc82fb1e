/*
 * Plain stand-in for com.umeng.socialize.utils.Log of the Umeng share SDK, which no registry here
 * serves: it hands the message on to android.util.Log.
 */
package com.umeng.socialize.utils;

public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}

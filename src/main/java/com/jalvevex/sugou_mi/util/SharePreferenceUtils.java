/*
 * Reads the logged-in user from the app's private preferences file. Each getInstance call wraps a
 * new handle, and getUser parses the stored JSON with Gson on every call.
 */
package com.jalvevex.sugou_mi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvevex.sugou_mi.bean.User;

/**
 * 本地保存的数据，登录用户以JSON保存在 user 键下
 */
public class SharePreferenceUtils {
    /**
     * The tests write the user straight into this file name and key, so changing either one breaks
     * that setup.
     */
    public static final String PREFS_NAME = "sugou_mi";
    public static final String KEY_USER = "user";

    private final SharedPreferences mPreferences;

    private SharePreferenceUtils(Context context) {
        // MODE_PRIVATE limits the file to this app.
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharePreferenceUtils getInstance(Context context) {
        return new SharePreferenceUtils(context);
    }

    /**
     * @return 登录用户，未登录时为 null
     */
    public User getUser() {
        String json = mPreferences.getString(KEY_USER, null);
        // A missing key gives null; stored JSON such as {"id":"7","token":"tk9"} gives a User with
        // id 7 and token tk9.
        return json == null ? null : new Gson().fromJson(json, User.class);
    }
}

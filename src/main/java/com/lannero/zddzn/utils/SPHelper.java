/*
 * Static wrapper over the private preference file "zddzn". init must run first, as App.onCreate
 * does, or each call hits a null store. Writes use apply, so reads see new values at once while
 * the disk write finishes in the background.
 */
package com.lannero.zddzn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存储
 */
public class SPHelper {

    private static SharedPreferences mSp;

    public static void init(Context context) {
        mSp = context.getSharedPreferences("zddzn", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }
}

/*
 * Writes error and debug messages to the Android log under one shared tag, only while a static
 * switch is on. Messages that are empty or contain "mqtt.client" are dropped. Debug messages are
 * split into chunks so long text is printed in full.
 */
package com.lannero.zddzn.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    /**
     * Defaults to false, so nothing is logged until setIsLogAble(true) is called.
     */
    private static boolean mLogAble;

    public static void setIsLogAble(boolean isLogAble) {
        mLogAble = isLogAble;
    }

    public static void e(String msg) {
        if (!mLogAble) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            //不打印MQTT客户端日志
            if (msg.contains("mqtt.client")) {
                return;
            }
            Log.e(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (!mLogAble) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            if (msg.contains("mqtt.client")) {
                return;
            }

            // A dashed separator line marks the start of each debug message.
            Log.d(TAG, "---------------------------------------------------------------");
            //按100字符分段输出
            int maxLength = 100;
            String sub;
            // A 250-character message prints as two 100-character lines and then a final
            // 50-character line.
            while (msg.length() > maxLength) {
                sub = msg.substring(0, maxLength);
                msg = msg.substring(maxLength);
                Log.d(TAG, sub);
            }
            if (!TextUtils.isEmpty(msg)) {
                Log.d(TAG, msg);
            }
        }
    }


    private static final String TAG = "RuiJi";
}

/*
 * Debug logging under one fixed tag, gated by AppConstants.logEnabled, which is read on every call
 * so toggling it applies immediately.
 */
package com.commonlib.util;

import android.util.Log;

import com.AppConstants;

public class LogUtils {

    public static final String TAG = "LogUtils";

    /**
     * 调试日志，AppConstants.logEnabled为false时不打印
     */
    public static void d(String msg) {
        if (AppConstants.logEnabled) {
            Log.d(TAG, msg);
        }
    }
}

/*
 * Measures page dwell time: c stores a start per page name, and d removes it and logs the elapsed
 * milliseconds.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：页面统计
 */
public class StatisticsManager {

    /**
     * A repeated c for one page overwrites its earlier start.
     */
    private static final Map<String, Long> pageStartTimes = new HashMap<>();

    /**
     * 页面开始
     */
    public static void c(Context context, String pageName) {
        pageStartTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    /**
     * 页面结束
     */
    public static void d(Context context, String pageName) {
        Long start = pageStartTimes.remove(pageName);
        // A d without a pending c logs 0; a start at 10000 and an end at 11500 log 1500ms.
        long duration = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        LogUtils.d("页面统计：" + pageName + "，停留" + duration + "ms");
    }
}

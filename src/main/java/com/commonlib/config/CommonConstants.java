/*
 * Static device-ID holders filled by App.onCreate; each starts as "", so early readers get empty
 * strings, not null.
 */
package com.commonlib.config;

/**
 * 说明：公共常量
 */
public class CommonConstants {

    /**
     * 设备编号，App启动时设置
     */
    public static class CommonConstant {
        public static String IMEI = "";
        public static String ANDROID_ID = "";
        public static String UU_ID = "";
    }
}

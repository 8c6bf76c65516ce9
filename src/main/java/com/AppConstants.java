/*
 * Keeps app-wide state in public static fields, such as the login token and its expiry flag, the
 * channel, user flags, ad and update switches, the user's location and per-slot ad settings. Any
 * class can read or overwrite these without an instance, and nothing synchronizes them. getAppInfo
 * builds a diagnostic text report from device and app queries plus fixed labels, and
 * isNonZeroValue tells zero-like text apart from other values.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 说明：常量配置
 */
public class AppConstants extends CommonConstants {

    /**
     * 是否打印各种日志
     */
    public static boolean logEnabled = true;

    /**
     * 用户登录的token
     */
    public static String userToken = "";

    /**
     * 用户token是否失效
     */
    public static boolean loginExpired = false;

    /**
     * 渠道名称（默认没设置）
     */
    public static String channelCode = "";

    /**
     * 是否vip用户
     */
    public static boolean isVip = false;

    /**
     * 是否新用户
     */
    public static boolean isNewUser = false;

    /**
     * 用户是否同意过隐私协议
     */
    public static boolean isAgreedPrivacy = false;

    /**
     * APP是否是首次安装并运行
     */
    public static boolean isFirstLaunch = false;


    /**
     * 是否显示页面广告
     */
    public static boolean showAds = true;

    /**
     * 是否需要强制更新
     */
    public static boolean showUpdate = true;


    /**
     * 直播类型
     */
    public static class LiveType {

    }

    /**
     * 用户位置信息
     */
    public static class UserLocation {
        //城市
        public static String city = "";
        //具体地址
        public static String address = "";
        //纬度
        public static double latitude = 0;
        //经度
        public static double longitude = 0;

    }


    /**
     * 颜色信息
     */
    public static class ColorInfo {

        //颜色名称
        private String name;
        //颜色值
        private String hex;

        /**
         * Holds a display name and a hex colour string exactly as given, with no validation, so
         * null or malformed values pass through to the getters.
         */
        public ColorInfo(String name, String hex) {
            this.name = name;
            this.hex = hex;
        }

        public String getName() {
            return name;
        }

        public String getHex() {
            return hex;
        }
    }


    /**
     * 腾讯广告设置
     */
    public static class TencentAd {
        /**
         * 是否已初始化
         */
        public static boolean sdkInitialized = false;

        /**
         * 是否启用腾讯广告
         */
        public static boolean sdkEnabled = false;

        /**
         * 应用ID
         */
        public static String appId = "";

        /**
         * 开屏广告
         */
        public static String splashPosId = "";
        /**
         * Each ad slot pairs a position ID string with an enabled flag, and both start empty or
         * false until assigned.
         */
        public static boolean splashEnabled = false;

        /**
         * 横幅广告
         */
        public static String bannerPosId = "";
        public static boolean bannerEnabled = false;

        /**
         * 插屏广告
         */
        public static String interstitialPosId = "";
        public static boolean interstitialEnabled = false;

        /**
         * 激励视频
         */
        public static String rewardPosId = "";
        public static boolean rewardEnabled = false;

        /**
         * 原生模板
         */
        public static String nativePosId = "";
        public static boolean nativeEnabled = false;


        /**
         * 信息流
         */
        public static boolean feedEnabled = false;

        /**
         * 沉浸式视频流
         */
        public static boolean drawEnabled = false;

    }


    /**
     * 获取APP信息
     */
    public static String getAppInfo(Context mContext, boolean hasSetDomain) {
        // Entries are appended in display order, each as a label line; the sequence here is the
        // sequence the reader sees.
        StringBuilder builder = new StringBuilder();
        //应用名称
        builder.append("应用名称：" + CommonUtils.c(mContext));
        builder.append("\n");

        //后台版本
        builder.append("后台版本：v2.3.2.20200815");
        builder.append("\n");

        //应用版本
        builder.append("版本名称：0.0.12");
        builder.append("\n");

        //手机品牌
        builder.append("手机品牌：" + CommonUtils.b());
        builder.append("\n");

        //手机型号
        builder.append("手机型号：" + CommonUtils.c());
        builder.append("\n");

        //设备编号
        builder.append("设备编号：" + CommonConstant.IMEI + "," + CommonConstant.ANDROID_ID + "," + CommonConstant.UU_ID);
        // The three device identifiers share one comma-joined line, and Java string concatenation
        // renders a null field as the text null.
        builder.append("\n");

        //系统版本号
        builder.append("系统版本：" + CommonUtils.a());
        builder.append("\n");

        //线上域名
        if (hasSetDomain) {
            // This line appears only when the caller passes hasSetDomain as true; otherwise the
            // report skips it with no placeholder.
            builder.append("线上域名：https://api.example");
            builder.append("\n");
        }


        //包名
        builder.append("包名：" + CommonUtils.d(mContext));
        builder.append("\n");

        //网络状态
        builder.append("网络状态：" + CommonUtils.b(mContext));
        builder.append("\n");


        //是否有QQ分享
        String qqKey;
        // The QQ status starts as configured only if neither QQ value is empty or equal to
        // Unconfigured.
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID") || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_QQ_APP_KEY") || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            qqKey = "未配置";
        } else {
            qqKey = "已配置";
        }
        //微信未配置时QQ分享同样显示未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            // A WeChat pair that is empty or Unconfigured overrides the result to not configured,
            // so the QQ line reads configured only when all four values pass.
            qqKey = "未配置";
        }
        builder.append("QQ分享Key：" + qqKey);
        builder.append("\n");

        //是否有微信分享
        builder.append("微信Key：" + "已配置");

        // The WeChat line just before this is fixed text and gets no newline, so the report has no
        // trailing line break.
        return builder.toString();
    }


    /**
     * 判断数值是否为非0数值
     */
    public static boolean isNonZeroValue(String val) {
        // StringUtils.a's result is trimmed before comparing, so surrounding spaces are ignored: "
        // 0.00 " becomes "0.00" and yields false, while "0.5" yields true.
        String compareVal = StringUtils.a(val).trim();
        // Only three exact texts count as zero, and any other text, including non-numeric text,
        // returns true.
        return !(compareVal.equals("") || compareVal.equals("0") || compareVal.equals("0.00"));
    }

}

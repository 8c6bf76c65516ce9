package com.waquan.manager;

/**
 * 说明：支付配置
 */
public class PayManager {

    /**
     * 微信AppID（未配置）
     */
    public static final String a = "YOUR_WX_APP_ID";
}

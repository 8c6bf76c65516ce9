/*
 * Runs at process start to fill the shared CommonConstant device identifiers: the Android ID, a
 * random UUID kept in preferences so it survives restarts, and the IMEI where the system allows
 * it.
 */
package com.brimeno.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.commonlib.config.CommonConstants.CommonConstant;
import com.commonlib.util.StringUtils;

import java.util.UUID;

/**
 * 说明：应用启动时设置设备编号
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // A null ANDROID_ID is stored as "" through StringUtils.a.
        CommonConstant.ANDROID_ID = StringUtils.a(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        //首次启动时生成，之后沿用
        SharedPreferences preferences = getSharedPreferences("device", MODE_PRIVATE);
        String uuId = preferences.getString("uu_id", null);
        if (uuId == null) {
            uuId = UUID.randomUUID().toString();
            preferences.edit().putString("uu_id", uuId).apply();
        }
        // Taken from the local variable, so it is set at once even though apply() writes the
        // preference asynchronously.
        CommonConstant.UU_ID = uuId;

        try {
            CommonConstant.IMEI = StringUtils.a(((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId());
        } catch (SecurityException e) {
            //Android 10起普通应用无权读取IMEI，保持为空
        }
    }
}

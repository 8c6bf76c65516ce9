/*
 * Robolectric tests that pin the text AppConstants.getAppInfo builds from the app label,
 * CommonConstant IDs, network state and build info, plus the string rules of isNonZeroValue. The
 * IDs asserted here come from App.onCreate, which has already run when each test starts.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.commonlib.config.CommonConstants.CommonConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appInfoShowsStartedAppAndDomainOnlyWhenSet() {
        // With true, a domain line is expected just before the package line; with false, the
        // system version runs straight into the package line.
        String info = AppConstants.getAppInfo(app, true);
        assertTrue(info.startsWith("应用名称：Brimeno\n"));
        assertFalse(CommonConstant.UU_ID.isEmpty());
        assertEquals(CommonConstant.UU_ID, app.getSharedPreferences("device", Context.MODE_PRIVATE).getString("uu_id", null));
        // IDs are joined with commas in IMEI, ANDROID_ID, UU_ID order, so an unreadable IMEI shows
        // as an empty first field.
        assertTrue(info.contains("设备编号：" + CommonConstant.IMEI + "," + CommonConstant.ANDROID_ID + "," + CommonConstant.UU_ID + "\n"));
        assertTrue(info.contains("\n线上域名：https://api.example\n包名：com.brimeno.app\n"));

        assertTrue(AppConstants.getAppInfo(app, false).contains("\n系统版本：" + android.os.Build.VERSION.RELEASE + "\n包名："));
    }

    @Test
    public void appInfoShowsNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each shadowed network is followed by a fresh getAppInfo call, so the state must be read
        // at call time.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppConstants.getAppInfo(app, false).contains("网络状态：WIFI\n"));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppConstants.getAppInfo(app, false).contains("网络状态：移动网络\n"));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertTrue(AppConstants.getAppInfo(app, false).contains("网络状态：无网络\n"));
    }

    @Test
    public void nonZeroValue() {
        assertFalse(AppConstants.isNonZeroValue(null));
        // Whitespace around 0 still counts as zero; "0.0" is expected to count as non-zero while
        // "0.00" is not.
        assertFalse(AppConstants.isNonZeroValue(" 0 "));
        assertFalse(AppConstants.isNonZeroValue("0.00"));
        assertTrue(AppConstants.isNonZeroValue("0.0"));
        assertTrue(AppConstants.isNonZeroValue("5"));
    }
}

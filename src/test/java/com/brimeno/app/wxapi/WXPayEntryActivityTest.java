/*
 * Drives WXPayEntryActivity with a WeChat pay response: wechatSends sends a PayResp through the
 * SDK channel and returns the Intent Robolectric recorded, launch starts the activity with it, and
 * the test itself subscribes on the default EventBus to collect PayResultMsg events. Log
 * assertions read LogUtils output from ShadowLog.
 */
package com.brimeno.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.AppConstants;
import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<PayResultMsg> received = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received.add(msg);
    }

    @Before
    public void register() {
        // Registers before each launch so that posted results are captured.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        // logEnabled is static, so the value turned off by noLogWhileLogDisabled is restored here;
        // otherwise it would silence later tests.
        AppConstants.logEnabled = true;
    }

    /** WeChat's part: sends a pay response to the app through the SDK's channel. */
    private Intent wechatSends(int errCode, String errStr) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        args.content = "pay";
        assertTrue(MMessageActV2.send(app, args));
        // MMessageActV2.send starts an activity, which Robolectric only records, so the recorded
        // Intent is returned for the test to launch.
        return shadowOf(app).getNextStartedActivity();
    }

    private ActivityController<WXPayEntryActivity> launch(int errCode, String errStr) {
        // setup() runs create, start and resume, so the response is handled before any assertion.
        return Robolectric.buildActivity(WXPayEntryActivity.class, wechatSends(errCode, errStr)).setup();
    }

    @Test
    public void eachResultCodeIsPostedAndFinishes() {
        // Pairs each SDK code with its expected payResult; every launch passes errStr "签名错误", but
        // only the failure case is expected to use it as the message.
        int[][] outcomes = {{BaseResp.ErrCode.ERR_OK, 1}, {BaseResp.ErrCode.ERR_USER_CANCEL, -1}, {BaseResp.ErrCode.ERR_COMM, 0}};
        String[] messages = {"支付成功", "支付取消", "签名错误"};
        for (int i = 0; i < outcomes.length; i++) {
            received.clear();
            assertTrue(launch(outcomes[i][0], "签名错误").get().isFinishing());
            assertEquals(1, received.size());
            assertEquals(outcomes[i][1], received.get(0).getPayResult());
            assertEquals(messages[i], received.get(0).getMsg());
        }
    }

    @Test
    public void otherCodePostsNothingThenNewIntentIsHandled() {
        ActivityController<WXPayEntryActivity> controller = launch(BaseResp.ErrCode.ERR_UNSUPPORT, null);
        // An unrecognised code such as ERR_UNSUPPORT is expected to leave the activity open and
        // post nothing, so a later result can still arrive through onNewIntent.
        assertFalse(controller.get().isFinishing());
        assertTrue(received.isEmpty());

        controller.newIntent(wechatSends(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertTrue(controller.get().isFinishing());
        assertEquals(-1, received.get(0).getPayResult());
    }

    @Test
    public void pageStatisticsLogsTimeSpent() {
        ActivityController<WXPayEntryActivity> controller = launch(BaseResp.ErrCode.ERR_UNSUPPORT, null);
        // Lets 1500 ms pass on the clock SystemClock reports, before pause ends the page
        // statistics.
        SystemClock.sleep(1500);
        controller.pause();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtils.TAG);
        // Splitting "页面统计：WXPayEntryActivity，停留1500ms" on the prefix or on "ms" yields "" and
        // "1500", so parts[1] is the dwell time.
        String[] parts = logs.get(logs.size() - 1).msg.split("页面统计：WXPayEntryActivity，停留|ms");
        assertTrue(Long.parseLong(parts[1]) >= 1500);
    }

    @Test
    public void noLogWhileLogDisabled() {
        AppConstants.logEnabled = false;
        ShadowLog.clear();
        // Nothing under LogUtils.TAG may appear during a full launch and payment result while
        // logging is off.
        launch(BaseResp.ErrCode.ERR_OK, null);
        assertTrue(ShadowLog.getLogsForTag(LogUtils.TAG).isEmpty());
    }
}

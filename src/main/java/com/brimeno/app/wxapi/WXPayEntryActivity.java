/*
 * Receives WeChat Open SDK callbacks for payment results. onCreate and onNewIntent hand each
 * incoming intent to the SDK, which then calls onResp on this activity. A pay response with a
 * handled code becomes a PayResultMsg with status 1, -1 or 0 for success, cancel or error, is
 * posted through EventBusManager.a().a, and then the activity finishes. Other response types and
 * other codes leave it open. onResume and onPause report the page to StatisticsManager.
 */
package com.brimeno.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/**
 * 说明：微信支付异步回调处理
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created once in onCreate and reused by onNewIntent, which relies on onCreate having run
     * first.
     */
    private IWXAPI wxApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化微信api
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.a);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 微信发送的请求将回调到onReq方法
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }


    /**
     * 发送到微信请求的响应结果将回调到onResp方法
     */
    @Override
    public void onResp(BaseResp resp) {

        // errStr feeds the log line and becomes the message of a failed-payment result.
        String errStr = resp.errStr;
        /**
         * 微信返回的一些信息
         */
        LogUtils.d("jjjjjjjjjonResp==" + errStr + ",," + resp.transaction + ",," + resp.errCode);

        //微信支付的响应类型
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            int errCode = resp.errCode;
            switch (errCode) {
                //支付成功
                case BaseResp.ErrCode.ERR_OK:
                    // Each handled code posts its result before calling finish, so the message is
                    // sent even as the page closes.
                    EventBusManager.a().a(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                //取消支付
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBusManager.a().a(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;

                //支付失败
                case BaseResp.ErrCode.ERR_COMM:
                    EventBusManager.a().a(new PayResultMsg(0, errStr));
                    finish();
                    break;

                // Any other pay error code posts nothing and leaves the activity open.
                default:
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //页面统计
        StatisticsManager.c(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面统计
        StatisticsManager.d(this, "WXPayEntryActivity");
    }
}

/*
 * EventBus event carrying a payment outcome code and its message; both are fixed by the
 * constructor, with no setters.
 */
package com.waquan.entity.eventbusBean;

/**
 * 说明：支付结果（1成功，-1取消，0失败）
 */
public class PayResultMsg {

    private int payResult;
    private String msg;

    public PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getMsg() {
        return msg;
    }
}

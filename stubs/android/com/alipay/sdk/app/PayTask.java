// Stands in for com.alipay.sdk.app.PayTask (the Alipay SDK; plain stand-in, Alipay pay is not
// rebuilt): there is no Alipay to pay with, so every payment comes back not made, resultStatus
// 6001 (cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order described by orderInfo; the answer's resultStatus is "9000" when paid. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "用户取消支付");
        answer.put("result", "");
        return answer;
    }
}

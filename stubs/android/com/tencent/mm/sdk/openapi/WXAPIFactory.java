// Stands in for com.tencent.mm.sdk.openapi.WXAPIFactory (the WeChat SDK; plain stand-in, WeChat pay
// is not rebuilt). There is no WeChat to pay with, so whatever intent opens the pay answer screen,
// the answer handleIntent gives is a payment not made: type 5 (payment), errCode -2 (cancelled).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    /** getType() of the answer to a payment. */
    private static final int TYPE_PAY = 5;
    /** errCode of a payment the user did not make. */
    private static final int ERR_USER_CANCEL = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp unpaid = new BaseResp() {
                    @Override
                    public int getType() {
                        return TYPE_PAY;
                    }
                };
                unpaid.errCode = ERR_USER_CANCEL;
                handler.onResp(unpaid);
                return true;
            }
        };
    }
}

// Stands in for com.tencent.mm.sdk.openapi.IWXAPI (the WeChat SDK; plain stand-in, WeChat pay is not
// rebuilt): the app's handle on WeChat, made by WXAPIFactory.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    /** Reads WeChat's answer out of the intent that opened the screen and hands it to handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

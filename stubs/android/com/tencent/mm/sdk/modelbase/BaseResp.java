// Stands in for com.tencent.mm.sdk.modelbase.BaseResp (the WeChat SDK; plain stand-in, WeChat pay is
// not rebuilt): WeChat's answer to the app. errCode 0 is success, -1 an error, -2 cancelled by the
// user; getType() 5 is the answer to a payment.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}

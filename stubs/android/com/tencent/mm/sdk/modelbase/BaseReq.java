// Stands in for com.tencent.mm.sdk.modelbase.BaseReq (the WeChat SDK; plain stand-in, WeChat pay is
// not rebuilt): a request WeChat sends to the app. The stand-in sends none.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}

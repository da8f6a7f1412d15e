// Stands in for com.umeng.weixin.callback.WXCallbackActivity (the Umeng sign-in SDK; plain
// stand-in, the service is not rebuilt): the screen WeChat would open to hand a sign-in back. With
// the local account of UMShareAPI nothing is handed back here, so it closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

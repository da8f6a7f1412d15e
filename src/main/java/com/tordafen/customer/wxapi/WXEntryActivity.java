/*
 * Subclass that adds nothing; all behavior comes from the WeChat callback activity.
 */
package com.tordafen.customer.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}

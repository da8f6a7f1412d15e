// Stands in for com.umeng.socialize.UMShareAPI (the Umeng sign-in SDK; plain stand-in, the service
// is not rebuilt): signing in with WeChat answers as one local WeChat account would. getPlatformInfo
// calls onStart, then, posted on the main thread, onComplete with that account's uid, name, gender
// and iconurl, so the app's own WeChat registration runs with it. No other app is started, so
// onActivityResult has no answer to take back.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The local WeChat account. */
    private static final String UID = "wx-local-openid-1";
    private static final String NAME = "微信用户";
    private static final String GENDER = "男";
    private static final String ICON_URL = "http://www.coachline.example/wx/images/wx-local-avatar.png";
    /** The action number onComplete reports for fetching the account's profile. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> data = new HashMap<>();
        data.put("uid", UID);
        data.put("name", NAME);
        data.put("gender", GENDER);
        data.put("iconurl", ICON_URL);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getPlatformInfo answers by itself and starts no other screen: nothing comes back here.
    }
}

// Stands in for com.umeng.socialize.UMAuthListener (the Umeng sign-in SDK; plain stand-in, the
// service is not rebuilt): told how a sign-in with a platform went.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    /** data: the account, with the keys uid, name, gender and iconurl. */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}

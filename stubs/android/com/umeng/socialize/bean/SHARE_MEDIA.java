// Stands in for com.umeng.socialize.bean.SHARE_MEDIA (the Umeng sign-in SDK; plain stand-in, the
// service is not rebuilt): the platforms one signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}

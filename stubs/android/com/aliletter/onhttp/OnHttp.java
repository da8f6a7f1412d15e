// Stands in for com.aliletter.onhttp.OnHttp (the OnHttp library is not served by any registry): the
// entry point of a download, OnHttp.httpLoader().url(..).clazz(..).listener(..).executor().
package com.aliletter.onhttp;

import com.aliletter.onhttp.httploader.HttpLoader;

public class OnHttp {
    public static HttpLoader<Object> httpLoader() {
        return new HttpLoader<>();
    }
}

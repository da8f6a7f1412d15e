// Stands in for com.okhttplib.callback.Callback (the okhttplib wrapper is not served by any
// registry): the answer to OkHttpUtil.doPostAsync, called on the main thread.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

public interface Callback {
    /** The server answered with a 2xx status; info.getRetDetail() holds the body. */
    void onSuccess(HttpInfo info) throws IOException;

    /** The request failed or the server answered with another status; info.getRetDetail() says why. */
    void onFailure(HttpInfo info) throws IOException;
}

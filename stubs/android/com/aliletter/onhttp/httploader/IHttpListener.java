// Stands in for com.aliletter.onhttp.httploader.IHttpListener (the OnHttp library is not served by
// any registry): the answer to an OnHttp download, called on the main thread.
package com.aliletter.onhttp.httploader;

public interface IHttpListener<T> {
    /** The download, read as the class asked for. */
    void onSuccess(T result);

    /** The HTTP status the server answered with, or -1 when no answer could be read. */
    void onError(int code);
}

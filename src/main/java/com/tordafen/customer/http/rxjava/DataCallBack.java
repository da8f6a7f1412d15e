/*
 * Receives a network call's outcome: a typed response, or the Throwable it failed with.
 */
package com.tordafen.customer.http.rxjava;

public interface DataCallBack<T> {
    void netCallbackOK(T response);

    void netCallbackError(Throwable e);
}

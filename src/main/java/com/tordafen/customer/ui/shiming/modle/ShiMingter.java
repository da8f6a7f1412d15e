/*
 * Contract for a model that starts a request and reports it to an RxJava Observer.
 */
package com.tordafen.customer.ui.shiming.modle;

import rx.Observer;

public interface ShiMingter {

    void OnShiMingData(Observer observer);
}

/*
 * Model contract for the second verification flow: start a request whose result goes to the given
 * Observer.
 */
package com.tordafen.customer.ui.qiyerenzheng.shiming2.modle;

import rx.Observer;

public interface ShiMingter2 {

    void OnShiMingData2(Observer observer);
}

/*
 * Loader contract: begin a request whose result goes to the given Observer.
 */
package com.tordafen.customer.ui.trip.yibaojia.modle;

import rx.Observer;

public interface BaoJiaLoadData {
    public void BaoJiaLoadData(Observer observer);
}

/*
 * Loader contract: start a request whose result goes to the given Observer.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.modle;

import rx.Observer;

public interface DriverChaKanBaoJiaLoadData {
    public void ChaKanBaoJiaLoadData(Observer observer);
}

/*
 * Model contract for the free-ride list; it starts a load that reports to the given rx Observer.
 */
package com.tordafen.customer.ui.freeride.modle;

import rx.Observer;

public interface FreeRideLoadData {
    void FreeRideLoadData(Observer mObserver);
}

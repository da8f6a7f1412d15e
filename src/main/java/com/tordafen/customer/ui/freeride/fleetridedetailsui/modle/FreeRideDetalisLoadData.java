/*
 * Model contract for loading one free-ride detail, with the request result reported to the rx
 * Observer passed in.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui.modle;

import rx.Observer;

public interface FreeRideDetalisLoadData {
    void FreeRideDetalisLoadData(Observer mObserver);
}

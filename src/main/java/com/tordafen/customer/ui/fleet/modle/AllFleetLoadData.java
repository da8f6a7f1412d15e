/*
 * Contract for starting the fleet-list request and handing its outcome to an observer.
 */
package com.tordafen.customer.ui.fleet.modle;

import rx.Observer;

public interface AllFleetLoadData {
    void AllFleetLoadData(Observer observer);
}

/*
 * Contract for starting the fleet-details request and delivering its outcome to an observer.
 */
package com.tordafen.customer.ui.fleet.fleetdetailsui.modle;

import rx.Observer;

public interface AllFleetDetailsLoadData {

    void AllFleetDetailsLoadData(Observer observer);
}

/*
 * Starts the planned-bus request and reports its outcome to an RxJava Observer.
 */
package com.tordafen.customer.ui.plannedbus.modle;

import rx.Observer;

public interface PlanneBusLoadData {
    void PlanneOnLoadData(Observer ob);
}

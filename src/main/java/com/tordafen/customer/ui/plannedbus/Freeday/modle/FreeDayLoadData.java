/*
 * Contract for starting a load whose outcome is delivered to the given RxJava Observer.
 */
package com.tordafen.customer.ui.plannedbus.Freeday.modle;

import rx.Observer;

public interface FreeDayLoadData {
    void FreeDayOnLoadData(Observer observer);
}

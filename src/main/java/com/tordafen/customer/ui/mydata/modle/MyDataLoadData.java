/*
 * Contract for starting a load whose results reach the given Rx Observer.
 */
package com.tordafen.customer.ui.mydata.modle;

import rx.Observer;

public interface MyDataLoadData {
    void MyDataLoadData(Observer observer);
}

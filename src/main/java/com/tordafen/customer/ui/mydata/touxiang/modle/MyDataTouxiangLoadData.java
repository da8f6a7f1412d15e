/*
 * Contract for starting a load whose results reach the given Rx Observer.
 */
package com.tordafen.customer.ui.mydata.touxiang.modle;

import rx.Observer;

public interface MyDataTouxiangLoadData {
    void MyDataLoadData(Observer observer);
}

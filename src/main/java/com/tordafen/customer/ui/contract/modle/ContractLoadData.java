/*
 * Starts the contract data request and delivers its results to the given Observer.
 */
package com.tordafen.customer.ui.contract.modle;

import rx.Observer;

public interface ContractLoadData {
    void ContractLoadData(Observer observer);
}

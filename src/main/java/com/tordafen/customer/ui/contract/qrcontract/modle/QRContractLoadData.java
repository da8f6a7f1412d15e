/*
 * Starts the QR contract request and delivers its results to the given Observer.
 */
package com.tordafen.customer.ui.contract.qrcontract.modle;

import rx.Observer;

public interface QRContractLoadData {
    void QRContractLoadData(Observer observer);
}

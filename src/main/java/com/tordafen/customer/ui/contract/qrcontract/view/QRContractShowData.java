/*
 * View callback that receives the QRContractEntity once the presenter's request succeeds.
 */
package com.tordafen.customer.ui.contract.qrcontract.view;

import com.tordafen.customer.entity.contract.qrcontract.QRContractEntity;

public interface QRContractShowData {
    void QRContractShowData(QRContractEntity entity);
}

/*
 * View callback that receives the ContractEntity after a successful contract request.
 */
package com.tordafen.customer.ui.contract.view;

import com.tordafen.customer.entity.contract.ContractEntity;

public interface ContractShowData {
    void ContractShowData(ContractEntity entity);
}

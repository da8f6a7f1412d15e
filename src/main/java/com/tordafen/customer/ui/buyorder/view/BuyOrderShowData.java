/*
 * Declares a single void callback through which implementers receive a BuyOrderEntity.
 */
package com.tordafen.customer.ui.buyorder.view;

import com.tordafen.customer.entity.buyorder.BuyOrderEntity;

public interface BuyOrderShowData {

    /**
     * This method shares the interface's name, unlike a constructor.
     */
    public void BuyOrderShowData(BuyOrderEntity entity);

}

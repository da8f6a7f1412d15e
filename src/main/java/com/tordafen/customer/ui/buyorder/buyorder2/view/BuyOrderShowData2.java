package com.tordafen.customer.ui.buyorder.buyorder2.view;

import com.tordafen.customer.entity.buyorder.BuyOrderEntity;

/**
 * V 层接口 负责显示数据
 */

public interface BuyOrderShowData2 {

    /**
     * Receives the server response for the submitted order. It is called on the main thread only
     * when the request succeeds.
     */
    void BuyOrderShowData(BuyOrderEntity m);

}

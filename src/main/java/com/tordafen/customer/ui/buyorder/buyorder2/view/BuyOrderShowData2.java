package com.tordafen.customer.ui.buyorder.buyorder2.view;

import com.tordafen.customer.entity.buyorder.BuyOrderEntity;

/**
 * V 层接口 负责显示数据
 */

public interface BuyOrderShowData2 {

    /**
     * Receives the server response for the submitted order, or, when the request fails, an answer
     * without rescode 200 that says so. It is called on the main thread.
     */
    void BuyOrderShowData(BuyOrderEntity m);

}

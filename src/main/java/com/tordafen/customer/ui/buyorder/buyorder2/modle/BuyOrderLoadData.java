/*
 * Model contract: start the buy-order request and deliver its results to an Observer.
 */
package com.tordafen.customer.ui.buyorder.buyorder2.modle;

import rx.Observer;

/**
 * M层 对数据的处理接口
 */

public interface BuyOrderLoadData {

    void BuyOrderLoadData(Observer observer);

}

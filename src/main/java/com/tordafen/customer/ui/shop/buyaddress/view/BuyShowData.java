/*
 * Callback through which the purchase presenter hands the Phoneyzm reply to its view.
 */
package com.tordafen.customer.ui.shop.buyaddress.view;

import com.tordafen.customer.entity.yzm.Phoneyzm;

public interface BuyShowData {

    void BuyShowData(Phoneyzm carshop);

}

/*
 * Callback through which the shop presenter hands the loaded ShopEntity to its view.
 */
package com.tordafen.customer.ui.shop.view;

import com.tordafen.customer.entity.shopentity.ShopEntity;

public interface ShopShowData {

    void ShopShowData(ShopEntity carshop);

}

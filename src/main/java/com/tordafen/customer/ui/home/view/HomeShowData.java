/*
 * Callback a view implements to receive a Banner1 result and, through a separate method, an
 * EmptycarlistEntity result.
 */
package com.tordafen.customer.ui.home.view;

import com.tordafen.customer.entity.emptycarlist.EmptycarlistEntity;
import com.tordafen.customer.entity.home.Banner1;

public interface HomeShowData {
    void HomeShowData(Banner1 bannerEntity);
    void HomeShowData1(EmptycarlistEntity emptycarlistEntity);
}

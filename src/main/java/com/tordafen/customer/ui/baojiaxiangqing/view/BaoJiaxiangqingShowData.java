/*
 * View callback that receives the loaded BaojiaxiangqingEntity for display.
 */
package com.tordafen.customer.ui.baojiaxiangqing.view;

import com.tordafen.customer.entity.baojiaxiangqing.BaojiaxiangqingEntity;

public interface BaoJiaxiangqingShowData {
    void BaoJiaxiangqingShowData(BaojiaxiangqingEntity data);
}

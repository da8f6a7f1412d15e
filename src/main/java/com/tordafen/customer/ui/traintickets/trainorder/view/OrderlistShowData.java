/*
 * Contract for a screen that receives a loaded TrainOderEntity to display.
 */
package com.tordafen.customer.ui.traintickets.trainorder.view;

import com.tordafen.customer.entity.trainorder.TrainOderEntity;

public interface OrderlistShowData {
    void BaoJiaShowData(TrainOderEntity data);

}

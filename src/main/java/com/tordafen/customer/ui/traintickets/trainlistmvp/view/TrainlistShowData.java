/*
 * Callback through which the presenter hands a loaded train list to the screen.
 */
package com.tordafen.customer.ui.traintickets.trainlistmvp.view;

import com.tordafen.customer.entity.trainlist.TrainlistEntity;

public interface TrainlistShowData {
    void BaoJiaShowData(TrainlistEntity data);
}

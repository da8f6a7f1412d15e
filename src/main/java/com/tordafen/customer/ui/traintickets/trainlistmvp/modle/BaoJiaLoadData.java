/*
 * Declares the single loading call that hands train list results to an observer.
 */
package com.tordafen.customer.ui.traintickets.trainlistmvp.modle;

import com.tordafen.customer.entity.trainlist.TrainlistEntity;

import rx.Observer;

public interface BaoJiaLoadData {
    void BaoJiaLoadData(Observer<TrainlistEntity> observer);
}

/*
 * Single load entry point that reports its results to the passed Observer.
 */
package com.tordafen.customer.ui.hetonglist.modle;

import rx.Observer;

public interface HetongListLoadData {
    public void HetongListLoadData(Observer observer);
}

/*
 * Contract for a loader that takes an rx Observer to receive its result.
 */
package com.tordafen.customer.ui.huodonglist.modle;

import rx.Observer;

public interface HudongLoadData {
    void HudongLoadData(Observer observer);
}

/*
 * Model contract with one method, which starts the submission and reports to an Observer.
 */
package com.tordafen.customer.ui.business.modle;

import rx.Observer;

public interface BusinessLoadData {

    void BusinessLoadData(Observer observer);

}

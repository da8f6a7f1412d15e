/*
 * Starts the phone-number request, reporting results to the given observer.
 */
package com.tordafen.customer.ui.regist.registyzm.modle;

import rx.Observer;

public interface YzmRegister {
    void OnRegisterData(Observer observer);                           //执行网络请求
}

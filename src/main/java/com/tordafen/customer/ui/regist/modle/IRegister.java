/*
 * Starts a registration request, reporting results to the given observer.
 */
package com.tordafen.customer.ui.regist.modle;

import rx.Observer;

public interface IRegister {
    void OnRegisterData(Observer observer);                           //执行网络请求
}

/*
 * Model contract that starts the login request and reports its result to the given observer.
 */
package com.tordafen.customer.ui.login.modle;

import rx.Observer;

public interface ILogin {
    /**
     * 获取登录信息
     *
     */
    void OnLoginData(Observer observer);
}

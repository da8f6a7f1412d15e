/*
 * Model contract: starts the request and reports its LoginOKEntity result to the given Observer.
 */
package com.tordafen.customer.ui.wenxin.modle;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;

import rx.Observer;

public interface IWeixin {
    public void OnRegisterData(Observer<LoginOKEntity> m);
}

/*
 * Model contract: starts the request and reports its LoginEntity result to the given Observer.
 */
package com.tordafen.customer.ui.updatapwd.modle;

import com.tordafen.customer.entity.loginentity.LoginEntity;

import rx.Observer;

public interface IUpdata {
    public void OnLoginData(Observer<LoginEntity> m);
}

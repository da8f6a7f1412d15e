/*
 * Callback that a login screen implements to receive the login result entity.
 */
package com.tordafen.customer.ui.login.view;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;

public interface ILoginShow {
    void OnLoginShow(LoginOKEntity entity);
}

/*
 * Receives the registration outcome: a server reply or a failure message.
 */
package com.tordafen.customer.ui.regist.view;

import com.tordafen.customer.entity.cityentity.RegisterEntity;

public interface IRegisterShow {

    void OnRegisterShow(RegisterEntity registerEntity);

}

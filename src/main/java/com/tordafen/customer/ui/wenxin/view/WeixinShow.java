/*
 * View callback that receives the LoginOKEntity once the request succeeds.
 */
package com.tordafen.customer.ui.wenxin.view;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;

public interface WeixinShow {
    public void OnWeixinShow(LoginOKEntity registerEntity);
}

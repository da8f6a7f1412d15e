/*
 * View callback that receives the LoginEntity returned by the update request.
 */
package com.tordafen.customer.ui.updatapwd.view;

import com.tordafen.customer.entity.loginentity.LoginEntity;

public interface UpdataShow {
    public void UpdataShow(LoginEntity loginEntity);
}

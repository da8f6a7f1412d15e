/*
 * View callback that receives the Phoneyzm reply of the verification request.
 */
package com.tordafen.customer.ui.qiyerenzheng.view;

import com.tordafen.customer.entity.yzm.Phoneyzm;

public interface ShiMingShow {

    void ShiMingShow(Phoneyzm phoneyzm);
}

/*
 * View callback that receives the Phoneyzm reply of the second verification request.
 */
package com.tordafen.customer.ui.qiyerenzheng.shiming2.view;

import com.tordafen.customer.entity.yzm.Phoneyzm;

public interface ShiMingShow2 {

    void ShiMingShow2(Phoneyzm phoneyzm);
}

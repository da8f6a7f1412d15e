/*
 * View callback that receives the server's reply to the phone-number request.
 */
package com.tordafen.customer.ui.regist.registyzm.view;

import com.tordafen.customer.entity.yzm.Phoneyzm;

public interface YzmRegisterShow {

    void OnRegisterShow(Phoneyzm phoneyzm);

}

/*
 * Callback through which the presenter hands the loaded comment entity to the screen;
 * PinglunActivity implements it.
 */
package com.tordafen.customer.ui.pinglun.view;

import com.tordafen.customer.entity.pinglun.PinglunEntity;

public interface PinglunShow {
    public void OnMessageShow(PinglunEntity pinglunEntity);
}

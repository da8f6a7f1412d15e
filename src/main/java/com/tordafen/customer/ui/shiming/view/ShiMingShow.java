/*
 * Callback through which a view is handed a Phoneyzm result to display.
 */
package com.tordafen.customer.ui.shiming.view;

import com.tordafen.customer.entity.yzm.Phoneyzm;

public interface ShiMingShow {
    void ShiMingShow(Phoneyzm phoneyzm);
}

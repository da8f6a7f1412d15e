/*
 * Receives the loaded HeTongListEntity from HetongListPData for display.
 */
package com.tordafen.customer.ui.hetonglist.view;

import com.tordafen.customer.entity.hetonglist.HeTongListEntity;

public interface HetongListShow {
    public void HetongListShow(HeTongListEntity data);
}

/*
 * Callback through which the presenter hands a loaded HuodongListEntity to the view.
 */
package com.tordafen.customer.ui.huodonglist.view;

import com.tordafen.customer.entity.huodonglist.HuodongListEntity;

public interface HuodongShowData {
    void HuodongShowData(HuodongListEntity huodongListEntity);
}

/*
 * View-side callback that receives the TouxiangEntity reply from MyDataTouxiangPData.
 */
package com.tordafen.customer.ui.mydata.touxiang.view;

import com.tordafen.customer.entity.touxiang.TouxiangEntity;

public interface MyDataTouxiangShowData {
    void MyDataShowData(TouxiangEntity s);
}

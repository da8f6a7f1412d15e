/*
 * View-side callback that receives the loaded MyData from MyDataPData.
 */
package com.tordafen.customer.ui.mydata.view;

import com.tordafen.customer.entity.mydata.MyData;

public interface MyDataShowData {
    void MyDataShowData(MyData s);
}

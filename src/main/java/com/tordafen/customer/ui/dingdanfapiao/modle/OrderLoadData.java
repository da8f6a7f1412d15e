package com.tordafen.customer.ui.dingdanfapiao.modle;

import rx.Observer;

/**
 * 功能：加载后台数据，并回传成功或者错误状态
 */

public interface OrderLoadData {
    //加载后台数据
    public void BaoJiaLoadData(Observer observer);
}

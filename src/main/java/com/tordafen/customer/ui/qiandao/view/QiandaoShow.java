package com.tordafen.customer.ui.qiandao.view;

import com.tordafen.customer.entity.qiandao.QiandaoEntity;

/**
 * Implemented by the screen that shows the answer to a daily sign-in.
 */
public interface QiandaoShow {
    void QiandaoShowData(QiandaoEntity qiandaoEntity);
}

/*
 * View side of the history presenter. It receives the loaded entity on success.
 */
package com.tordafen.customer.ui.qiandao.jilu.view;

import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;

public interface QiandaojiluShow {
    void QiandaojiluShowData(QidadaojiluEntity qidadaojiluEntity);
}

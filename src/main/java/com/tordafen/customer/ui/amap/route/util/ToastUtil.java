package com.tordafen.customer.ui.amap.route.util;

/**
 * The route screens' toast helper: the app's ToastUtil (show(Context, String), short toast).
 */
public class ToastUtil extends com.tordafen.customer.utils.ToastUtil {
}

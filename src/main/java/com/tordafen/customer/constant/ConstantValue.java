/*
 * Holds one shared static int flag, CLICK_TAG, starting at 1, which any code can reassign.
 */
package com.tordafen.customer.constant;

/**
 * description: 常量
 */
public class ConstantValue {

    public static int CLICK_TAG = 1;

}

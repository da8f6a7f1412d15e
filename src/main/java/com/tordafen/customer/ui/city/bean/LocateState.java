/*
 * Three int codes for the locating, failed and success states.
 */
package com.tordafen.customer.ui.city.bean;

/**
 * describe: 定位状态接口,定位中/定位失败/定位成功
 */
public class LocateState {

    public static final int LOCATING = 111;
    public static final int FAILED = 666;
    public static final int SUCCESS = 888;

}

package com.tordafen.customer.ui.tripactivity;

/**
 * TripActivity 的选车页面: 与 BusCountActivity3 相同, 以结果码 2 把所选车型与数量放在 "result" 中返回
 */
public class BusCountActivity1 extends BusCountActivity3 {
}

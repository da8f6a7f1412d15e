package com.tordafen.customer.entity.keyongcoupon;

import java.io.Serializable;

/**
 * Answer to redeeming a coupon; nothing of it is read.
 */
public class KeyCouponentity implements Serializable {

}

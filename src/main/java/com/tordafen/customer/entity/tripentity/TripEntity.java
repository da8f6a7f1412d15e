/*
 * A class with no fields or methods of its own.
 */
package com.tordafen.customer.entity.tripentity;

public class TripEntity {
}

/*
 * Declares an empty utility class with no fields or methods.
 */
package com.tordafen.customer.utils;

public class SharedPreferencesUtils {

}

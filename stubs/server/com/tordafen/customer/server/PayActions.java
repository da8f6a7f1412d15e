/*
 * Stands in for the backend's payment actions: agreement, contract, real-name check, coupons, contracts list.
 */
package com.tordafen.customer.server;

/** The payment actions, as the app's screens send them. */
final class PayActions {

    private PayActions() {
    }

    static void register(BackendServer server) {
    }
}

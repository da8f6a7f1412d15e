/*
 * Stands in for the backend's order actions: the order form from every path, the shuttle, the business request.
 */
package com.tordafen.customer.server;

/** The order actions, as the app's screens send them. */
final class OrderActions {

    private OrderActions() {
    }

    static void register(BackendServer server) {
    }
}

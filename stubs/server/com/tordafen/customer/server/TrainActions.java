/*
 * Stands in for the backend's train ticket actions: search, 12306 account, booking, orders.
 */
package com.tordafen.customer.server;

/** The train actions, as the app's screens send them. */
final class TrainActions {

    private TrainActions() {
    }

    static void register(BackendServer server) {
    }
}

/*
 * Stands in for the backend's trip actions: the user's orders by status, cancel, order detail, quotes, comments, driver payment.
 */
package com.tordafen.customer.server;

/** The trip actions, as the app's screens send them. */
final class TripActions {

    private TripActions() {
    }

    static void register(BackendServer server) {
    }
}

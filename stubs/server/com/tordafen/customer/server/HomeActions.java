/*
 * Stands in for the backend's home-tab actions: the banner, the empty cars, the activities and the messages.
 */
package com.tordafen.customer.server;

/** The home tab's actions, as the app's screens send them. */
final class HomeActions {

    private HomeActions() {
    }

    static void register(BackendServer server) {
    }
}

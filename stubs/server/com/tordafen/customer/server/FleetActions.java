/*
 * Stands in for the backend's fleet actions: the fleet hall, fleet detail, free rides.
 */
package com.tordafen.customer.server;

/** The fleet actions, as the app's screens send them. */
final class FleetActions {

    private FleetActions() {
    }

    static void register(BackendServer server) {
    }
}

/*
 * Stands in for the backend's empty-bus actions: the car list, car detail, busy days.
 */
package com.tordafen.customer.server;

/** The empty-bus actions, as the app's screens send them. */
final class CarActions {

    private CarActions() {
    }

    static void register(BackendServer server) {
    }
}

/*
 * Stands in for the backend's user page actions: profile and avatar, invoices, feedback.
 */
package com.tordafen.customer.server;

/** The user page actions, as the app's screens send them. */
final class UserActions {

    private UserActions() {
    }

    static void register(BackendServer server) {
    }
}

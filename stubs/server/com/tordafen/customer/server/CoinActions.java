/*
 * Stands in for the backend's coin actions: daily sign-in, record, statement, the coin shop.
 */
package com.tordafen.customer.server;

/** The coin actions, as the app's screens send them. */
final class CoinActions {

    private CoinActions() {
    }

    static void register(BackendServer server) {
    }
}

/*
 * Callback for row taps; it receives the tapped view's id and the adapter position.
 */
package com.tordafen.customer.ui.traintickets.base;

public interface RvListener {
    void onItemClick(int id, int position);
}

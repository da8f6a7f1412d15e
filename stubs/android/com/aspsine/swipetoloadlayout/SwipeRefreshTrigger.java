// Part of the stand-in for the com.aspsine.swipetoloadlayout library (not served by any registry):
// the refresh header view (the app's utils.refreshdata.RefreshHeaderView) implements this, and
// SwipeToLoadLayout tells it the state of the refresh through it.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    /** The header is being pulled into sight, distance pixels of it showing; ready: letting go now refreshes. */
    void onPull(int distance, boolean ready);

    /** The refresh has started (by a pull let go, or by setRefreshing(true)). */
    void onRefreshing();

    /** setRefreshing(false) was called: the header stays in sight for the complete delay. */
    void onComplete();

    /** The header is out of sight again. */
    void onReset();
}

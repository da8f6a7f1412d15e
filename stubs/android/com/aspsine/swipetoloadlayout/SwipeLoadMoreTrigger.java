// Part of the stand-in for the com.aspsine.swipetoloadlayout library (not served by any registry):
// the load-more footer view (the app's utils.refreshdata.LoadMoreFooterView) implements this, and
// SwipeToLoadLayout tells it the state of the loading through it.
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    /** The footer is being pulled into sight at the list's end, distance pixels of it showing; ready: letting go loads. */
    void onPull(int distance, boolean ready);

    /** Loading more has started (by a pull let go, or by setLoadingMore(true)). */
    void onLoading();

    /** setLoadingMore(false) was called: the footer stays in sight for a moment. */
    void onComplete();

    /** The footer is out of sight again. */
    void onReset();
}

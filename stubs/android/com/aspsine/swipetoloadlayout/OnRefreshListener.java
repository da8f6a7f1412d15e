// Stands in for com.aspsine.swipetoloadlayout.OnRefreshListener (the pull-to-refresh library is not
// served by any registry): what SwipeToLoadLayout calls when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}

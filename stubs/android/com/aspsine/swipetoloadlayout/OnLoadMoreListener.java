// Stands in for com.aspsine.swipetoloadlayout.OnLoadMoreListener (the pull-to-refresh library is not
// served by any registry): what SwipeToLoadLayout calls when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}

package com.tordafen.customer.utils.refreshdata;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;

/**
 * The load-more footer that SwipeToLoadLayout shows below a list: "上拉加载更多" while pulled,
 * "释放加载更多" once far enough, a spinner with "正在加载..." while loading and "加载完成" when done.
 */
public class LoadMoreFooterView extends RefreshHeaderView implements SwipeLoadMoreTrigger {

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs, "上拉加载更多", "释放加载更多", "正在加载...", "加载完成");
    }

    @Override
    public void onLoading() {
        onRefreshing();
    }
}

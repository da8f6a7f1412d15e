package com.tordafen.customer.utils.refreshdata;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;

/**
 * The load-more footer that SwipeToLoadLayout shows below a list: "上拉加载更多" while pulled,
 * "释放加载更多" once far enough, a spinner with "正在加载..." while loading and "加载完成" when done.
 */
public class LoadMoreFooterView extends LinearLayout implements SwipeLoadMoreTrigger {

    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        progressBar = new ProgressBar(context);
        int size = (int) (24 * density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = (int) (8 * density);
        addView(progressBar, progressParams);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(14);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onReset();
    }

    @Override
    public void onPull(int distance, boolean ready) {
        progressBar.setVisibility(View.GONE);
        textView.setText(ready ? "释放加载更多" : "上拉加载更多");
    }

    @Override
    public void onLoading() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在加载...");
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        textView.setText("加载完成");
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(View.GONE);
        textView.setText("上拉加载更多");
    }
}

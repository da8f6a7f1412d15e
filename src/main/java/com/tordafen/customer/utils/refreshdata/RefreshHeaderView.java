/*
 * Builds a horizontal, centred row at least 60dp tall, holding a 24dp spinner and a grey 14sp
 * label, and moves both through the SwipeRefreshTrigger callbacks. While pulled, the label shows
 * one of two words depending on whether the pull is far enough. While refreshing, the spinner
 * shows with the running word. On completion the spinner hides and the done word shows, and a
 * reset goes back to the pull word. The four words come from the protected constructor, so a
 * subclass can reuse the layout with its own texts.
 */
package com.tordafen.customer.utils.refreshdata;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;

/**
 * The pull-to-refresh header that SwipeToLoadLayout shows above a list: "下拉刷新" while pulled,
 * "释放刷新" once far enough, a spinner with "正在刷新..." while refreshing and "刷新完成" when done.
 */
public class RefreshHeaderView extends LinearLayout implements SwipeRefreshTrigger {

    private final ProgressBar progressBar;
    private final TextView textView;
    // the words while pulled, once far enough, while running and when done
    private final String pull, ready, running, done;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, "下拉刷新", "释放刷新", "正在刷新...", "刷新完成");
    }

    protected RefreshHeaderView(Context context, AttributeSet attrs, String pull, String ready, String running, String done) {
        super(context, attrs);
        this.pull = pull;
        this.ready = ready;
        this.running = running;
        this.done = done;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are given in dp and multiplied by the density. At density 3 the minimum height is
        // 180px, the spinner 72px square and its gap 24px.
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
        // Puts the view in its first state before any trigger callback arrives, so the spinner
        // starts hidden and the pull word shows.
        onReset();
    }

    @Override
    public void onPull(int distance, boolean ready) {
        progressBar.setVisibility(View.GONE);
        // The parameter ready hides the field of the same name, so the field is reached through
        // this.ready.
        textView.setText(ready ? this.ready : pull);
    }

    @Override
    public void onRefreshing() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(running);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        textView.setText(done);
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(View.GONE);
        textView.setText(pull);
    }
}

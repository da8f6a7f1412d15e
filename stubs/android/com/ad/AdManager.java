// Stands in for com.ad.AdManager (the ad dialog library; plain stand-in, the service is not rebuilt):
// a dialog over a coloured screen showing the pages of the adapter it is given in a pager, with a
// close button under them. The pages spring in from the middle (bounciness and speed set the
// spring); every animation type given to showAdDialog brings them in that same way.
package com.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdManager {

    private final Activity activity;
    private final PagerAdapter adapter;
    private boolean overScreen;
    private ViewPager.PageTransformer pageTransformer;
    private int padding = 44;
    private float widthPerHeight = 0.75f;
    private int backViewColor = 0xAA333333;
    private boolean animBackViewTransparent;
    private boolean dialogCloseable = true;
    private int bounciness = 8;
    private int speed = 8;
    private int delayTime;
    private View.OnClickListener onCloseClickListener;

    public AdManager(Activity activity, PagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /** Whether the dialog covers the status bar too. */
    public AdManager setOverScreen(boolean overScreen) {
        this.overScreen = overScreen;
        return this;
    }

    public AdManager setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
        return this;
    }

    /** Space between the screen's sides and the pages, in pixels. */
    public AdManager setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /** Width of a page divided by its height. */
    public AdManager setWidthPerHeight(float widthPerHeight) {
        this.widthPerHeight = widthPerHeight;
        return this;
    }

    /** Colour over the screen behind the pages. */
    public AdManager setBackViewColor(int backViewColor) {
        this.backViewColor = backViewColor;
        return this;
    }

    /** Whether that colour fades in. */
    public AdManager setAnimBackViewTransparent(boolean animBackViewTransparent) {
        this.animBackViewTransparent = animBackViewTransparent;
        return this;
    }

    /** Whether the back key closes the dialog. */
    public AdManager setDialogCloseable(boolean dialogCloseable) {
        this.dialogCloseable = dialogCloseable;
        return this;
    }

    /** How far the pages overshoot as they spring in. */
    public AdManager setBounciness(int bounciness) {
        this.bounciness = bounciness;
        return this;
    }

    /** How fast the pages spring in (higher is faster). */
    public AdManager setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    /** Milliseconds before the dialog shows. */
    public AdManager setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Called when the close button is tapped, before the dialog closes. */
    public AdManager setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    public void showAdDialog(int animType) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    show();
                }
            }
        }, delayTime);
    }

    private void show() {
        final Dialog dialog = new Dialog(activity, overScreen
                ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                : android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(dialogCloseable);

        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(backViewColor);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int pageWidth = Math.max(1, screenWidth - 2 * padding);
        int pageHeight = (int) (pageWidth / widthPerHeight);
        ViewPager pager = new ViewPager(activity);
        if (pageTransformer != null) {
            pager.setPageTransformer(true, pageTransformer);
        }
        pager.setAdapter(adapter);
        content.addView(pager, new LinearLayout.LayoutParams(pageWidth, pageHeight));

        float density = activity.getResources().getDisplayMetrics().density;
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setGravity(Gravity.CENTER);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(Math.max(1, (int) (2 * density)), Color.WHITE);
        close.setBackground(ring);
        int closeSize = (int) (40 * density);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(closeSize, closeSize);
        closeParams.topMargin = (int) (16 * density);
        content.addView(close, closeParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseClickListener != null) {
                    onCloseClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        screen.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(screen);
        dialog.show();

        long duration = 4000L / Math.max(1, speed);
        if (animBackViewTransparent) {
            screen.setAlpha(0f);
            screen.animate().alpha(1f).setDuration(duration).start();
        }
        content.setScaleX(0f);
        content.setScaleY(0f);
        content.animate().scaleX(1f).scaleY(1f).setDuration(duration)
                .setInterpolator(new OvershootInterpolator(bounciness / 5f)).start();
    }
}

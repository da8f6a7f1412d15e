/*
 * Feeds a ViewPager with one full-size ImageView per image URL in imgList. instantiateItem builds
 * the page, adds it to the container and returns the view itself as the page key; isViewFromObject
 * compares that key by identity, and destroyItem removes the same view. The click listener is read
 * only when a page is tapped, so setting it after pages exist still takes effect.
 */
package com.tordafen.customer.ui.addialog;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The pages of the activity-ad dialog: one picture (its URL) per page, loaded with Glide. A tap on
 * a page goes to the OnDataClickListener with the page's index.
 */
public class AdAdapter extends PagerAdapter {

    public interface OnDataClickListener {
        void OnDataClick(int position, View view);
    }

    private final Context context;
    private final ArrayList<String> imgList;
    private OnDataClickListener onDataClickListener;

    public AdAdapter(Context context, ArrayList<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public int getCount() {
        // The page count is read live from the list the caller passed in, with no copy.
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Glide is given the application context, so loads are not tied to an activity; FIT_XY
        // stretches each picture to fill its page.
        Glide.with(context.getApplicationContext()).load(imgList.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDataClickListener != null) {
                    // position is captured when the page is built, and pages are keyed by index,
                    // so it is the tapped picture's index in imgList.
                    onDataClickListener.OnDataClick(position, imageView);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

package com.tordafen.customer.utils;

import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Loads network images into ImageViews with xUtils (x.Ext.init must have run).
 */
public class xUtilsImageUtils {

    /**
     * Document photos (licences, policies): the whole picture, centred, faded in.
     */
    public static void display(ImageView imageView, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setFadeIn(true)
                .build();
        x.image().bind(imageView, url, options);
    }

    /**
     * List banners (activity rows): the picture fills the view, cropped to it.
     */
    public static void display0(ImageView imageView, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setFadeIn(true)
                .build();
        x.image().bind(imageView, url, options);
    }

    /**
     * Full-screen pictures (overlays): stretched to the view's bounds.
     */
    public static void display2(ImageView imageView, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .build();
        x.image().bind(imageView, url, options);
    }
}

// Part of the stand-in for the com.youth.banner library (not served by any registry): the loader
// that Banner hands each page's image to. The app's banner loaders (utils.ImageLoader.GlideImageLoader,
// plannedbus.carxiangqing.GlideImageLoader) extend it and load the path into the ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows the image at path (one element of the list given to Banner.setImages) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

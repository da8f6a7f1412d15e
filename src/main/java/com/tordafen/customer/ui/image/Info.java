package com.tordafen.customer.ui.image;

import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Where an image shows on the screen: the view's rectangle, the rectangle the picture takes within
 * it (both in screen coordinates) and the view's scale type. Taken from a thumbnail, it lets a
 * viewer start from the same place.
 */
public class Info {

    /** The view, in screen coordinates. */
    public final RectF mWidgetRect = new RectF();
    /** The picture as drawn, in screen coordinates; empty when the view has no picture. */
    public final RectF mImgRect = new RectF();
    public ImageView.ScaleType mScaleType;

    public Info(RectF widgetRect, RectF imgRect, ImageView.ScaleType scaleType) {
        mWidgetRect.set(widgetRect);
        mImgRect.set(imgRect);
        mScaleType = scaleType;
    }
}

// Stands in for com.android.xselector.XSelector (the selector library is not served by any
// registry): builds a shape background (fill colour, a stroke that changes colour while the view
// has focus, rounded corners) and sets it on a view. Colours are given as colour resource ids.
package com.android.xselector;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class XSelector {

    public static ShapeSelector shapeSelector() {
        return new ShapeSelector();
    }

    public static class ShapeSelector {
        private int shape = GradientDrawable.RECTANGLE;
        private int defaultBgColor;
        private int defaultStrokeColor;
        private int focusedStrokeColor;
        private int radius;

        /** One of GradientDrawable's shapes (RECTANGLE is 0). */
        public ShapeSelector setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public ShapeSelector defaultBgColor(int colorRes) {
            defaultBgColor = colorRes;
            return this;
        }

        public ShapeSelector defaultStrokeColor(int colorRes) {
            defaultStrokeColor = colorRes;
            return this;
        }

        public ShapeSelector focusedStrokeColor(int colorRes) {
            focusedStrokeColor = colorRes;
            return this;
        }

        /** Corner radius, in dp. */
        public ShapeSelector radius(int radius) {
            this.radius = radius;
            return this;
        }

        public void into(View view) {
            Context context = view.getContext();
            StateListDrawable selector = new StateListDrawable();
            selector.addState(new int[]{android.R.attr.state_focused}, shape(context, focusedStrokeColor));
            selector.addState(new int[]{}, shape(context, defaultStrokeColor));
            view.setBackground(selector);
        }

        private GradientDrawable shape(Context context, int strokeColorRes) {
            float density = context.getResources().getDisplayMetrics().density;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setColor(color(context, defaultBgColor));
            drawable.setStroke(Math.max(1, (int) density), color(context, strokeColorRes));
            drawable.setCornerRadius(radius * density);
            return drawable;
        }

        private static int color(Context context, int colorRes) {
            return colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes);
        }
    }
}

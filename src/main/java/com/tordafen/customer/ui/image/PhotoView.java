package com.tordafen.customer.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that, once enable() is called, lets the user zoom the picture (pinch, or a double
 * tap between fitted and 2.5 times), drag it around while zoomed and turn it with two fingers
 * (it settles on the nearest quarter turn when the fingers lift). The picture starts fitted and
 * centred in the view, and is never dragged further than its edges.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private boolean mEnabled;
    /** Fits the picture into the view, centred. */
    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom, drag and turn on top of the fit. */
    private final Matrix mUserMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mTempRect = new RectF();
    private float mScale = 1f;
    private float mDegrees;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private RotateGestureDetector mRotateDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(0.5f, Math.min(MAX_SCALE, mScale * factor));
                factor = target / mScale;
                mScale = target;
                mUserMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mUserMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = mScale > 1f ? 1f : DOUBLE_TAP_SCALE;
                float factor = target / mScale;
                mScale = target;
                mUserMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        mRotateDetector = new RotateGestureDetector(new OnRotateListener() {
            @Override
            public void onRotate(float degrees, float px, float py) {
                mDegrees += degrees;
                mUserMatrix.postRotate(degrees, px, py);
                apply();
            }
        });
    }

    /**
     * Turns the gestures on; the picture is then drawn through the view's own matrix.
     */
    public void enable() {
        mEnabled = true;
        setScaleType(ScaleType.MATRIX);
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mEnabled) {
            resetMatrix();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (mEnabled) {
            resetMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mEnabled) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mEnabled) {
            resetMatrix();
        }
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        mUserMatrix.reset();
        mScale = 1f;
        mDegrees = 0;
        mBaseMatrix.reset();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setImageMatrix(mBaseMatrix);
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        apply();
    }

    /**
     * Keeps the picture within reach (centred where smaller than the view, edges not pulled inside
     * the view where larger) and draws it.
     */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mUserMatrix);
            mTempRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(mTempRect);
            mUserMatrix.postTranslate(offset(mTempRect.left, mTempRect.right, getWidth()),
                    offset(mTempRect.top, mTempRect.bottom, getHeight()));
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mUserMatrix);
        setImageMatrix(mDrawMatrix);
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return super.onTouchEvent(event);
        }
        mRotateDetector.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return true;
    }

    /**
     * After the fingers lift: back to the fitted size when zoomed out below it, and turned to the
     * nearest quarter turn.
     */
    private void settle() {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float snapped = Math.round(mDegrees / 90f) * 90f;
        if (snapped != mDegrees) {
            mUserMatrix.postRotate(snapped - mDegrees, cx, cy);
            mDegrees = snapped;
        }
        if (mScale < 1f) {
            mUserMatrix.postScale(1f / mScale, 1f / mScale, cx, cy);
            mScale = 1f;
        }
        apply();
    }

    /**
     * Where the image view and its picture are on the screen now.
     */
    public static Info getImageViewInfo(ImageView imageView) {
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        RectF widget = new RectF(location[0], location[1],
                location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
        RectF image = new RectF();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            image.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageView.getImageMatrix().mapRect(image);
            image.offset(location[0] + imageView.getPaddingLeft(), location[1] + imageView.getPaddingTop());
        }
        return new Info(widget, image, imageView.getScaleType());
    }
}

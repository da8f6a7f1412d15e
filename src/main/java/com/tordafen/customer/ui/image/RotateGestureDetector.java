/*
 * Tracks a two-finger twist for PhotoView. A second finger going down records the starting angle,
 * and each move reports the change since the previous event. Any finger lifting, or a cancel,
 * stops tracking until exactly two fingers are down again.
 */
package com.tordafen.customer.ui.image;

import android.view.MotionEvent;

/**
 * Follows the line between the first two fingers and reports each change of its angle, in
 * degrees, about the point midway between them.
 */
class RotateGestureDetector {

    private final OnRotateListener mListener;
    private float mLastAngle;
    private boolean mTracking;

    RotateGestureDetector(OnRotateListener listener) {
        mListener = listener;
    }

    void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the arrival of the second finger starts tracking; a third finger going down
                // leaves the reference angle unchanged.
                if (event.getPointerCount() == 2) {
                    mLastAngle = angle(event);
                    mTracking = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && event.getPointerCount() >= 2) {
                    float angle = angle(event);
                    // For example, a move from 170° to -170° gives a raw difference of -340, which
                    // the wrap below turns into +20.
                    float delta = angle - mLastAngle;
                    // Crossing ±180° is a small turn, not a whole one.
                    if (delta > 180) {
                        delta -= 360;
                    } else if (delta < -180) {
                        delta += 360;
                    }
                    mLastAngle = angle;
                    // The pivot is the midpoint of pointers 0 and 1. The same pair defines the
                    // angle, so extra fingers are ignored.
                    float px = (event.getX(0) + event.getX(1)) / 2;
                    float py = (event.getY(0) + event.getY(1)) / 2;
                    mListener.onRotate(delta, px, py);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                break;
        }
    }

    /**
     * atan2 yields -180 to 180 degrees, and screen y grows downward, so a rising angle means a
     * clockwise turn on screen.
     */
    private static float angle(MotionEvent event) {
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}

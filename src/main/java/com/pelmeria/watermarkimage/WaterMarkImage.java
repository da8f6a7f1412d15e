package com.pelmeria.watermarkimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Puts a watermark over a copy of a bitmap: the watermark bitmap (usually lettering) drawn at the
 * TextLocation given (CENTER unless set), its shape filled with the text colour when one is set.
 * getBitmap() draws the result; the source bitmap is left as it was.
 */
public class WaterMarkImage {

    private final Bitmap mSource;
    private Bitmap mWaterMarkBitmap;
    private TextLocation mLocation = TextLocation.CENTER;
    /** 0 (no colour set) keeps the watermark's own colours. */
    private int mTextColor = 0;

    public WaterMarkImage(Bitmap source) {
        this.mSource = source;
    }

    public WaterMarkImage setWaterMarkBitmap(Bitmap waterMarkBitmap) {
        this.mWaterMarkBitmap = waterMarkBitmap;
        return this;
    }

    public WaterMarkImage setWaterMarkTextLocation(TextLocation location) {
        this.mLocation = location;
        return this;
    }

    public WaterMarkImage setWaterMarkTextColor(int color) {
        this.mTextColor = color;
        return this;
    }

    public Bitmap getBitmap() {
        Bitmap.Config config = mSource.getConfig() != null ? mSource.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = mSource.copy(config, true);
        Canvas canvas = new Canvas(result);
        int width = result.getWidth();
        int height = result.getHeight();
        // The margin from the edges for the corner places: 1/40 of the shorter side.
        int margin = Math.min(width, height) / 40;
        if (mWaterMarkBitmap != null) {
            float[] at = place(mWaterMarkBitmap.getWidth(), mWaterMarkBitmap.getHeight(), width, height, margin);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (mTextColor != 0) {
                paint.setColorFilter(new PorterDuffColorFilter(mTextColor, PorterDuff.Mode.SRC_IN));
            }
            canvas.drawBitmap(mWaterMarkBitmap, at[0], at[1], paint);
        }
        return result;
    }

    /**
     * The top-left point of a w×h box at the location within the image.
     */
    private float[] place(float w, float h, int width, int height, int margin) {
        switch (mLocation) {
            case TOP_LEFT:
                return new float[]{margin, margin};
            case TOP_RIGHT:
                return new float[]{width - w - margin, margin};
            case BOTTOM_LEFT:
                return new float[]{margin, height - h - margin};
            case BOTTOM_RIGHT:
                return new float[]{width - w - margin, height - h - margin};
            case CENTER:
            default:
                return new float[]{(width - w) / 2f, (height - h) / 2f};
        }
    }
}

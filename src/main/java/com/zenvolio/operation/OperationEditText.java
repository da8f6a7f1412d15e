/*
 * Reserves room for two icons by widening the right padding in the constructor. Each onDraw and
 * each ACTION_UP recomputes where the icons sit, from the current size and the stored original
 * padding. onDraw paints the mask icon whenever masking is enabled, and the delete icon only while
 * the field is focused and holds text. A release inside an icon's area toggles the password
 * transformation or clears the text, and is consumed before it reaches normal editing. mMasked
 * starts from the transformation already set and is flipped only by toggleMask.
 */
package com.zenvolio.operation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with two controls drawn at its right end: a delete icon (oet_delEnabled, shown while
 * the field has focus and holds text; a tap empties it) and, right of it, a mask icon
 * (oet_maskEnabled, on by default for password fields; a tap shows or hides the text). Icon sizes
 * and the gap between them come from oet_delDrawableSize, oet_maskDrawableSize and
 * oet_drawableMargin; the icons from oet_drawableDel, oet_drawableShow and oet_drawableHide.
 */
public class OperationEditText extends AppCompatEditText {

    private Drawable mDelDrawable;
    private Drawable mShowDrawable;
    private Drawable mHideDrawable;
    private int mDelSize;
    private int mMaskSize;
    private int mMargin;
    private boolean mDelEnabled;
    private boolean mMaskEnabled;
    /** true while the text is masked. */
    private boolean mMasked;
    /** The right padding the layout asked for; the icons sit inside it. */
    private int mOriginalPaddingRight;
    private final Rect mDelRect = new Rect();
    private final Rect mMaskRect = new Rect();

    public OperationEditText(Context context) {
        this(context, null);
    }

    public OperationEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OperationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps only the class and variation bits, so extra flags don't stop the match. Any of the
        // three password variations turns masking on by default.
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        boolean password = variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Default icon size is 1.2 times the text size: a 40px text size gives 48px icons.
        int defaultSize = (int) (getTextSize() * 1.2f);
        float density = context.getResources().getDisplayMetrics().density;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OperationEditText);
        mDelDrawable = getDrawable(context, ta, R.styleable.OperationEditText_oet_drawableDel, R.drawable.vector_icon_del);
        mShowDrawable = getDrawable(context, ta, R.styleable.OperationEditText_oet_drawableShow, R.drawable.vector_drawable_attention_fill);
        mHideDrawable = getDrawable(context, ta, R.styleable.OperationEditText_oet_drawableHide, R.drawable.vector_drawable_attention_forbid_fill);
        mDelSize = ta.getDimensionPixelSize(R.styleable.OperationEditText_oet_delDrawableSize, defaultSize);
        mMaskSize = ta.getDimensionPixelSize(R.styleable.OperationEditText_oet_maskDrawableSize, defaultSize);
        // The default gap is 8dp, which is 24px at density 3.
        mMargin = ta.getDimensionPixelSize(R.styleable.OperationEditText_oet_drawableMargin, (int) (8 * density));
        mDelEnabled = ta.getBoolean(R.styleable.OperationEditText_oet_delEnabled, true);
        mMaskEnabled = ta.getBoolean(R.styleable.OperationEditText_oet_maskEnabled, password);
        ta.recycle();

        // Read after the superclass has applied the XML, so a field declared as a password starts
        // masked and shows mHideDrawable.
        mMasked = getTransformationMethod() instanceof PasswordTransformationMethod;
        mOriginalPaddingRight = getPaddingRight();
        // Each enabled icon adds its size plus one margin. With both icons on, 48px icons and a
        // 24px margin add 144px to the layout's right padding.
        int extra = 0;
        if (mDelEnabled) {
            extra += mDelSize + mMargin;
        }
        if (mMaskEnabled) {
            extra += mMaskSize + mMargin;
        }
        setPadding(getPaddingLeft(), getPaddingTop(), mOriginalPaddingRight + extra, getPaddingBottom());
    }

    private static Drawable getDrawable(Context context, TypedArray ta, int index, int defaultId) {
        Drawable drawable = ta.getDrawable(index);
        // An unset attribute gives null from the TypedArray, so the built-in vector is used
        // instead.
        return drawable != null ? drawable : ContextCompat.getDrawable(context, defaultId);
    }

    private boolean isDelVisible() {
        return mDelEnabled && hasFocus() && length() > 0;
    }

    /**
     * Places the icon rectangles, in view coordinates: the mask at the right end, the delete icon
     * left of it.
     */
    private void layoutIcons() {
        // Measured from the original padding, not the widened one, so the icons land in the added
        // space.
        int right = getWidth() - mOriginalPaddingRight;
        int centerY = getHeight() / 2;
        if (mMaskEnabled) {
            // The bottom is top plus size rather than centre plus half, so an odd size keeps its
            // exact height: size 41 with height 100 gives top 30 and bottom 71.
            mMaskRect.set(right - mMaskSize, centerY - mMaskSize / 2, right, centerY - mMaskSize / 2 + mMaskSize);
            // Example: width 400, original padding 16, both sizes 48 and margin 24. The mask spans
            // 336..384, right becomes 312, and the delete icon spans 264..312.
            right -= mMaskSize + mMargin;
        } else {
            mMaskRect.setEmpty();
        }
        // The delete rectangle is set even when deleting is disabled. isDelVisible keeps it from
        // being drawn or hit.
        mDelRect.set(right - mDelSize, centerY - mDelSize / 2, right, centerY - mDelSize / 2 + mDelSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutIcons();
        canvas.save();
        // The text may be scrolled; the icons stay in place.
        canvas.translate(getScrollX(), getScrollY());
        if (mMaskEnabled) {
            Drawable mask = mMasked ? mHideDrawable : mShowDrawable;
            mask.setBounds(mMaskRect);
            mask.draw(canvas);
        }
        if (isDelVisible()) {
            mDelDrawable.setBounds(mDelRect);
            mDelDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is examined, so down and move events still reach the EditText.
        // layoutIcons runs again because the size may have changed since the last draw.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            layoutIcons();
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The mask's hit area reaches half a margin left of its icon, and the delete's reaches
            // half a margin right of its icon, so together they cover the gap; with the example
            // above they are 324..384 and 264..324. The mask is tested first, and the full height
            // counts.
            if (mMaskEnabled && x >= mMaskRect.left - mMargin / 2 && x <= mMaskRect.right && y >= 0 && y <= getHeight()) {
                toggleMask();
                return true;
            }
            if (isDelVisible() && x >= mDelRect.left && x <= mDelRect.right + mMargin / 2 && y >= 0 && y <= getHeight()) {
                // Emptying the text makes length zero, so the next draw leaves the delete icon
                // out.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void toggleMask() {
        mMasked = !mMasked;
        // The cursor end is saved because swapping the transformation method can move the cursor.
        // A value of -1 means there was no selection, and nothing is restored.
        int selection = getSelectionEnd();
        setTransformationMethod(mMasked ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        if (selection >= 0) {
            setSelection(selection);
        }
        // Redraws so the mask icon swaps between its show and hide drawables.
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Whether the delete icon shows depends on focus, so a focus change needs a redraw.
        invalidate();
    }
}

/*
 * setShown holds the whole state: it records mShown, sets the transformation method and picks the
 * matching icon in one step, so the text's look and the icon stay matched. The constructor picks
 * the start state from the transformation method the inputType left, and onTouchEvent flips it on
 * a tap on the icon.
 */
package com.tordafen.customer.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tordafen.customer.R;

/**
 * An EditText with a show/hide icon at its right end. A tap on the icon switches between showing
 * the text and masking it as a password; the field starts as its inputType says (a password type
 * starts masked).
 */
public class ShowEdText extends AppCompatEditText {

    private Drawable mShowDrawable;
    private Drawable mHideDrawable;
    private boolean mShown;

    public ShowEdText(Context context) {
        this(context, null);
    }

    public ShowEdText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShowEdText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both icons get the same square bounds, 1.2 times the text size, so the hit test can
        // measure mShowDrawable whichever one shows.
        int size = (int) (getTextSize() * 1.2f);
        mShowDrawable = ContextCompat.getDrawable(context, R.drawable.vector_drawable_attention_fill);
        mShowDrawable.setBounds(0, 0, size, size);
        mHideDrawable = ContextCompat.getDrawable(context, R.drawable.vector_drawable_attention_forbid_fill);
        mHideDrawable.setBounds(0, 0, size, size);
        setShown(!(getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    private void setShown(boolean shown) {
        mShown = shown;
        // The cursor position is read before the transformation changes and put back afterwards. A
        // negative value means there is no selection, and it is skipped.
        int selection = getSelectionEnd();
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            setSelection(selection);
        }
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], shown ? mShowDrawable : mHideDrawable, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon always shows, so every finger lift inside it toggles. With width 300, right
        // padding 10 and a 40px icon, x from 250 to 290 counts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int iconLeft = getWidth() - getPaddingRight() - mShowDrawable.getBounds().width();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                setShown(!mShown);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Builds a horizontal title bar in code: a left image, a title that takes all the remaining width,
 * and a row of action views. Action views are appended at the right in the order addAction is
 * called. Each action is a TextAction or ImageAction subclass, and its performAction runs when its
 * view is tapped.
 */
package com.tordafen.customer.base.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏: 左边返回图标, 中间标题, 右边动作(文字或图标)
 */
public class TitleBar extends LinearLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private final LinearLayout actions;
    /**
     * -1 means no colour has been set, so action text keeps the TextView default; Color.WHITE also
     * equals -1 and therefore leaves the default as well.
     */
    private int actionTextColor = -1;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new ImageView(context);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        // Zero width with weight 1 gives the title all the space left between the left image and
        // the actions.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actions = new LinearLayout(context);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        leftView.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setActionTextColor(int color) {
        // Only addAction reads this, so it colours actions added after this call and leaves
        // earlier ones as they are.
        actionTextColor = color;
    }

    public View addAction(final Action action) {
        View view;
        // Anything that is not a TextAction is cast to ImageAction, so every action must extend
        // one of the two.
        if (action instanceof TextAction) {
            TextView text = new TextView(getContext());
            text.setText(((TextAction) action).text);
            if (actionTextColor != -1) {
                text.setTextColor(actionTextColor);
            }
            view = text;
        } else {
            ImageView image = new ImageView(getContext());
            image.setImageResource(((ImageAction) action).drawable);
            view = image;
        }
        // Twenty pixels on each side space the actions apart.
        view.setPadding(20, 0, 20, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // Each view is appended after the earlier actions, so the first one added sits leftmost.
        actions.addView(view);
        // Returned so the caller can adjust or hide the view later.
        return view;
    }

    public interface Action {
        void performAction(View view);
    }

    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }
    }

    public static abstract class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }
    }
}

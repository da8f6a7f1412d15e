/*
 * The Builder only gathers values. Its show() passes itself to the private constructor, which
 * inflates circle_dialog, fills it and shows it, so each call makes a new Dialog. The title,
 * buttons and line are made visible only for values given; the others keep the layout's own
 * visibility.
 */
package com.tordafen.customer.utils.circle;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tordafen.customer.R;

/**
 * A confirm dialog with rounded corners: a title, a text and up to two buttons. A button closes
 * the dialog, then calls its listener (which may be null).
 */
public class CircleDialog {

    private final Dialog mDialog;

    private CircleDialog(Builder builder) {
        mDialog = new Dialog(builder.activity);
        // The title feature is removed so only the inflated layout shows. It has to be requested
        // before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.activity).inflate(R.layout.circle_dialog, null);
        TextView title = (TextView) view.findViewById(R.id.circle_dialog_title);
        TextView text = (TextView) view.findViewById(R.id.circle_dialog_text);
        TextView positive = (TextView) view.findViewById(R.id.circle_dialog_positive);
        TextView negative = (TextView) view.findViewById(R.id.circle_dialog_negative);
        View line = view.findViewById(R.id.circle_dialog_line);
        if (builder.title != null) {
            title.setText(builder.title);
            title.setVisibility(View.VISIBLE);
        }
        // The text is set even when null, which leaves the field empty.
        text.setText(builder.text);
        if (builder.positiveText != null) {
            bindButton(positive, builder.positiveText, builder.positiveListener);
        }
        if (builder.negativeText != null) {
            bindButton(negative, builder.negativeText, builder.negativeListener);
        }
        // One button alone has nothing to separate, so the line shows only when both buttons are
        // set.
        if (builder.positiveText != null && builder.negativeText != null) {
            line.setVisibility(View.VISIBLE);
        }
        mDialog.setContentView(view);
        // The transparent background keeps the default window background from showing behind the
        // layout's corners.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void bindButton(TextView button, String label, final View.OnClickListener listener) {
        button.setText(label);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the listener, so the dialog closes even when the
                // listener is null or throws.
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String text;
        private String positiveText;
        private View.OnClickListener positiveListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * A null text leaves the positive button as the layout has it and ignores the listener;
         * setNegative works the same way.
         */
        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Builds the dialog and shows it.
         */
        public CircleDialog show() {
            // Each call makes a new dialog, so calling show() twice on one Builder opens two.
            CircleDialog dialog = new CircleDialog(this);
            dialog.show();
            return dialog;
        }
    }
}

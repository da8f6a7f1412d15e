/*
 * Builds a choice sheet that sits at the bottom of the screen, on top of an Android Dialog. The
 * constructor inflates the layout, wires the cancel row and pins the window to the bottom-left
 * corner. The chained setters only record the title and the rows. show() turns the recorded rows
 * into TextViews just before the dialog opens. A row or a title added after show() appears only on
 * the next show(). Tapping a row closes the dialog and then passes the row's 1-based position to
 * that row's listener.
 */
package com.evvilio.msdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices that rises from the bottom of the screen: an optional title, one row per
 * addSheetItem (in the order added) and a cancel row. A tap on a row closes the sheet and calls
 * the row's listener with the row's number, counted from 1.
 */
public class ActionSheetDialog extends BaseDialog {

    /**
     * Receives the tapped row's position, which is 1 for the first row added; tapping the cancel
     * row never calls it.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /** Rows whose caller gives no colour. */
    private static final int DEFAULT_ITEM_COLOR = Color.parseColor("#1E88E5");

    private TextView txt_title;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    /**
     * itemBackground reads this at show time to decide whether the first row gets the rounded top.
     */
    private boolean showTitle = false;
    /**
     * Holds the rows in the order they were added; a row's index plus one is the number passed to
     * its listener.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_action_sheet_dialog, null);
        // A minimum width equal to the screen width makes the sheet span the whole width of the
        // screen.
        rootView.setMinimumWidth(getScreenWidth());
        sLayout_content = (ScrollView) rootView.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) rootView.findViewById(R.id.lLayout_content);
        txt_title = (TextView) rootView.findViewById(R.id.txt_title);
        txt_cancel = (TextView) rootView.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; it runs no row listener.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y offsets of zero pins the window flush to the screen's
        // lower-left corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    public ActionSheetDialog setTitle(String title) {
        // The rows read this flag only when show() rebuilds them, so a title set after show()
        // restyles the rows only on the next show().
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, OnSheetItemClickListener listener) {
        return addSheetItem(strItem, DEFAULT_ITEM_COLOR, listener);
    }

    public ActionSheetDialog addSheetItem(String strItem, int color, OnSheetItemClickListener listener) {
        // Duplicate names stay as separate rows, and a null listener makes the row only close the
        // sheet.
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // The rows are rebuilt before the dialog opens, so each show() includes every item added
        // so far.
        setSheetItems();
        dialog.show();
    }

    private void setSheetItems() {
        // Clearing first keeps a second show() from adding a second copy of every row.
        lLayout_content.removeAllViews();
        int size = sheetItemList.size();
        // With no items the content stays empty, and only the cancel row and any title appear.
        if (size == 0) {
            return;
        }
        // Seven rows or more scroll within half the screen's height.
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            // On a screen 1920 pixels high the list gets 960 pixels and scrolls beyond that.
            params.height = getScreenHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }
        // i starts at 1 so that it serves both as the listener's number and as itemBackground's
        // position; get(i - 1) maps it back to the list.
        for (int i = 1; i <= size; i++) {
            // The final copy lets the click listener capture this row's number, for example 3 for
            // the third row.
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            TextView textView = new TextView(mContext);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(itemBackground(i, size));
            textView.setTextColor(sheetItem.color);
            // Each row fills the width and takes the height that dp2px(45) returns.
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp2px(45)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the listener runs.
                    dialog.dismiss();
                    if (sheetItem.itemClickListener != null) {
                        sheetItem.itemClickListener.onClick(index);
                    }
                }
            });
            lLayout_content.addView(textView);
        }
    }

    /**
     * Rounded at the top for the first row (unless a title sits above it), at the bottom for the
     * last one.
     */
    private int itemBackground(int index, int size) {
        // With three rows and no title, row 1 gets the top shape, row 2 the middle and row 3 the
        // bottom. With a title, row 1 becomes middle. A single row gets the single shape without a
        // title and the bottom shape with one.
        if (size == 1) {
            return showTitle ? R.drawable.actionsheet_bottom_selector : R.drawable.actionsheet_single_selector;
        }
        if (index == size) {
            return R.drawable.actionsheet_bottom_selector;
        }
        if (index == 1 && !showTitle) {
            return R.drawable.actionsheet_top_selector;
        }
        return R.drawable.actionsheet_middle_selector;
    }

    private static class SheetItem {
        final String name;
        final int color;
        final OnSheetItemClickListener itemClickListener;

        SheetItem(String name, int color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}

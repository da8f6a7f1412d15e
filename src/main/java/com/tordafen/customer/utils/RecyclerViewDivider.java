package com.tordafen.customer.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The divider of utils.reclefengexian.RecyclerViewDivider, but orientation here is the list's
 * orientation (LinearLayoutManager.VERTICAL for a vertical list, which gets horizontal lines).
 */
public class RecyclerViewDivider extends com.tordafen.customer.utils.reclefengexian.RecyclerViewDivider {

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation == LinearLayoutManager.VERTICAL
                ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, dividerHeight, dividerColor);
    }
}

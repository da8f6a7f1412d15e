/*
 * getView looks up a view by id and keeps it in a SparseArray, so later calls for the same id
 * reuse the stored view. setText uses getView and returns the holder so calls can be chained.
 */
package com.tordafen.customer.ui.tripactivity.bustypeadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * A row holder that finds the row's views by id (once each) for BustypeRecyclerViewAdapter.convert.
 */
public class BusTypeRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BusTypeRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: requesting the wrong view type fails with a ClassCastException
        // where the caller assigns the result, as the TextView in setText does.
        return (V) view;
    }

    public BusTypeRecyclerViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}

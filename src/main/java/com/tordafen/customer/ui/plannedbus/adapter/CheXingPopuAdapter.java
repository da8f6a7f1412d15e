/*
 * Feeds a list of labels to a list widget, one row per entry. getCount and getItem read the list
 * directly. getView fills a plannedbus_popu_item row with the label at that position and reuses a
 * recycled row when one is passed in.
 */
package com.tordafen.customer.ui.plannedbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordafen.customer.R;

import java.util.List;

/**
 * The rows of the bus-type (车型) filter: the labels as given, the first being the header "车型" that
 * clears the filter.
 */
public class CheXingPopuAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list is stored, not copied, so changes made to it show after the widget next
     * refreshes.
     */
    private final List<String> list;

    public CheXingPopuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a row, not to a label, and changes
        // when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with attachToRoot false lets the parent attach the row itself while the
            // row still gets the parent's layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.plannedbus_popu_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.popu_item_tv)).setText(getItem(position));
        return convertView;
    }
}

package com.tordafen.customer.ui.plannedbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordafen.customer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows of the seat-count filter: one row per key of the seats→count map, in the map's own
 * iteration order (the order the screen maps a picked row back to its key), e.g. "45座（2辆）".
 * Key 100 is the row that clears the filter and reads "座位数".
 */
public class ZwsPopuAdapter extends BaseAdapter {

    /** The key of the row that clears the seat filter. */
    private static final int ALL = 100;

    private final Context context;
    private final Map<Integer, Integer> zwsMap;

    public ZwsPopuAdapter(Context context, Map<Integer, Integer> zwsMap) {
        this.context = context;
        this.zwsMap = zwsMap;
    }

    private List<Integer> keys() {
        return new ArrayList<>(zwsMap.keySet());
    }

    @Override
    public int getCount() {
        return zwsMap.size();
    }

    @Override
    public Integer getItem(int position) {
        return keys().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.plannedbus_popu_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.popu_item_tv);
        int seats = getItem(position);
        if (seats == ALL) {
            textView.setText("座位数");
        } else {
            textView.setText(seats + "座（" + zwsMap.get(seats) + "辆）");
        }
        return convertView;
    }
}

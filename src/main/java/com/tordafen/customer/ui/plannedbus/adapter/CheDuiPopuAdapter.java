package com.tordafen.customer.ui.plannedbus.adapter;

import android.content.Context;

import java.util.List;

/**
 * The rows of the fleet (车队) filter, shown as CheXingPopuAdapter shows its labels: the first being
 * the header "车队" that clears the filter.
 */
public class CheDuiPopuAdapter extends CheXingPopuAdapter {

    public CheDuiPopuAdapter(Context context, List<String> list) {
        super(context, list);
    }
}

package com.tordafen.customer.ui.plannedbus.adapter;

import android.content.Context;

import java.util.List;

/**
 * The rows of the fleet (车队) filter, shown as CheDuiPopuAdapter shows its labels: the first being
 * the header "车队" that clears the filter.
 */
public class CheXingPopuAdapter extends CheDuiPopuAdapter {

    public CheXingPopuAdapter(Context context, List<String> list) {
        super(context, list);
    }
}

/*
 * Row holder for a city list: it finds the city text view once, when the holder is built, and each
 * bind shows the CityBean's name in it. Taps on the row reach the listener through the base class.
 */
package com.tordafen.customer.ui.traintickets.holder;

import android.view.View;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.tiaincity.CityBean;
import com.tordafen.customer.ui.traintickets.base.RvHolder;
import com.tordafen.customer.ui.traintickets.base.RvListener;

public class AddressSearchHolder extends RvHolder<CityBean> {
    private TextView cityName;

    public AddressSearchHolder(View itemView, int ViewType, final RvListener listener) {
        super(itemView, ViewType, listener);
        // The layout must contain R.id.tvCity, otherwise cityName is null and binding throws.
        cityName = (TextView)itemView.findViewById(R.id.tvCity);
    }

    @Override
    public void bindHolder(CityBean data, int position) {
        cityName.setText(data.getName());
    }

}

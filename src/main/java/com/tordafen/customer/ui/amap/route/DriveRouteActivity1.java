/*
 * Same route picker as DriveRouteActivity, additionally showing the fleet's quote from the "price"
 * extra.
 */
package com.tordafen.customer.ui.amap.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tordafen.customer.R;

/**
 * 调用行程的选择起点和终点: 同 DriveRouteActivity, 另外显示车队的报价 "price"
 */
public class DriveRouteActivity1 extends DriveRouteActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String price = getIntent().getStringExtra("price");
        // The price view is made visible only for a non-empty price; otherwise it keeps the
        // visibility the layout gives it.
        if (price != null && !price.equals("")) {
            TextView priceView = (TextView) findViewById(R.id.route_price);
            priceView.setText("车队报价：" + price);
            priceView.setVisibility(View.VISIBLE);
        }
    }
}

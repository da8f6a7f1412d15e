/*
 * Screen whose onCreate runs the base setup and then inflates its layout. The initView override is
 * left empty, so nothing else is prepared.
 */
package com.tordafen.customer.ui.bargainprice;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

public class BargainPriceActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bargainpriceactibity_layout);
    }

    @Override
    protected void initView() {

    }
}

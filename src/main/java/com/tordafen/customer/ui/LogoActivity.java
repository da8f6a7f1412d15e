package com.tordafen.customer.ui;

import android.os.Bundle;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

public class LogoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logoactivity_layout);
    }

    @Override
    protected void initView() {

    }

}

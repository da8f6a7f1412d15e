/*
 * A launch screen that shows its layout, then opens MainActivity if a user name is saved, or
 * WelcomeActivity otherwise. It then finishes itself so Back does not return to it.
 */
package com.tordafen.customer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tordafen.customer.MainActivity;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.manage.UserManage;

public class LogoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logoactivity_layout);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // A missing name reads back as the empty string, so a fresh install goes to
                // WelcomeActivity; the password is not checked here.
                boolean saved = !UserManage.getInstance().getUserInfo(LogoActivity.this).getUserName().equals("");
                startActivity(new Intent(LogoActivity.this, saved ? MainActivity.class : WelcomeActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

}

/*
 * Shows a promotion page in a WebView. The URL arrives as the intent extra "url", and links
 * clicked inside the page keep loading in the same WebView.
 */
package com.tordafen.customer.ui.addialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

/**
 * 活动页: 显示活动的网页 "url"
 */
public class AdActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adactivity_layout);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText("活动");
        initView();
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.ad_web);
        // Returning true after loadUrl keeps every navigation inside this WebView rather than
        // letting the system pick another app for the link.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

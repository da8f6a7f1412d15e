/*
 * Shows a page titled 头条 that loads AppUrl.NEWS into a WebView; onCreate sets the layout, wires
 * the back button and title, then calls initView to find the WebView and keep link clicks inside
 * it.
 */
package com.tordafen.customer.ui.nrbbusnews;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.http.AppUrl;

/**
 * 头条新闻: 显示新闻页 AppUrl.NEWS
 */
public class TordafenNews extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(R.layout.tordafennews_layout);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText("头条");
        initView();
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.news_web);
        // Without a WebViewClient, a clicked link would leave this screen for an outside browser;
        // loading the URL here and returning true keeps navigation in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(AppUrl.NEWS);
    }
}

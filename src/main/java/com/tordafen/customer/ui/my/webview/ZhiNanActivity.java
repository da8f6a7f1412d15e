/*
 * Displays the user-guide web page inside an embedded WebView under a titled bar with a back
 * action, sharing its layout with the legal screen.
 */
package com.tordafen.customer.ui.my.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

public class ZhiNanActivity extends BaseActivity {
    @BindView(R.id.zhinan)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhinan_layout);
        initTitle(R.string.zhinan);
        initBack();
        // Must precede initView(), which needs the bound WebView field.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        webView.loadUrl("http://www.coachline.example/wx/index.php?p=app_yhzn");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}

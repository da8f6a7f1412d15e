/*
 * Screen that shows a fixed agreement page in a WebView and, through an optional button, moves on
 * to AlipayActivity with the price and order number it was started with. The static hideButton
 * flag sets the button's visibility for a single launch and is reset in onCreate. Link clicks
 * inside the page never leave the agreement, because the custom WebViewClient reloads it.
 */
package com.tordafen.customer.ui.xieyi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.ui.alipay.AlipayActivity;

public class ZuchexieyiActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.xieyi_title)
    TitleBar titleBar;
    @BindView(R.id.xieyi_button)
    Button button;
    /**
     * Address of the agreement page; initView loads it first, and the WebViewClient loads it again
     * on every navigation.
     */
    String XIEYIYRL = "http://www.busrental.example/zuchexieyi.html";

    /**
     * 1：隐藏按钮
     * 其他：显示按钮
     */
    public static int hideButton = 0;
    /**
     * Both values come from the launching intent and stay null if its extras are absent; a null
     * price is then forwarded as the text "null".
     */
    String sumprice = "";
    String ordernumber = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zucexieye_layout);
        ButterKnife.bind(this);
        initView();

        // hideButton holds for one launch: set it just before starting this screen.
        if (hideButton == 1) {
            // GONE also removes the button's space from the layout, not just its drawing.
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
        hideButton = 0;
        sumprice=getIntent().getStringExtra("price");
        ordernumber=getIntent().getStringExtra("ordernumber");

        //设置头布局
        titleBar.setTitle("租车协议");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftImageResource(R.mipmap.fanhuitubian);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Forwards both values under the same keys it received them with, then finishes, so going
        // back from payment skips this screen.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(ZuchexieyiActivity.this,AlipayActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("price",""+sumprice);
                bundle.putString("ordernumber",ordernumber);
                intent.putExtras(bundle);
                startActivity(intent);
                ZuchexieyiActivity.this.finish();
            }
        });
    }


    @Override
    protected void initView() {
        WebSettings localWebSettings = this.webView.getSettings();
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setAllowFileAccess(false);
        // 放大缩小
        localWebSettings.setBuiltInZoomControls(true);
        this.webView.loadUrl(this.XIEYIYRL);
        this.webView.setWebViewClient(new webViewClient());

    }

    // 任何跳转都重新加载协议页面
    private class webViewClient extends WebViewClient {
        private webViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(ZuchexieyiActivity.this.XIEYIYRL);
            return true;
        }
    }
}

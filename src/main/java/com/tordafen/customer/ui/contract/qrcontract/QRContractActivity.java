/*
 * Shows the contract to be signed in a WebView and then hands off to payment. onCreate reads the
 * price and order number from the Intent, plus a serialized QRContractEntity whose list supplies
 * both the contract URL and the form fields. intit configures the WebView, posts those fields to
 * that URL and registers JavaScript bridges. The pay button forwards the order number and price to
 * AlipayActivity and closes this screen.
 */
package com.tordafen.customer.ui.contract.qrcontract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.contract.qrcontract.QRContractEntity;
import com.tordafen.customer.ui.alipay.AlipayActivity;

public class QRContractActivity extends BaseActivity{
    /**
     * Contract page URL, taken from the entity's list in onCreate. The WebViewClient also sends
     * every navigation back to this URL.
     */
    String hetongur="";
    String sumprice="";
    String ordernumber="";
    QRContractEntity qrcontractEntity;
    @BindView(R.id.qrqianshuhetong)
    @SuppressLint("JavascriptInterface")
    WebView webView;

    @BindView(R.id.qrpay_btn)
    Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcontract_avtivity);
        initTitle(R.string.qianshuhetong);
        initBack();
        // Binding must run before intit and the button listener, because both use webView and
        // button.
        ButterKnife.bind(this);

        Intent intent =getIntent();
        sumprice = intent.getStringExtra("price");
        ordernumber = intent.getStringExtra("ordernumber");

        // The Intent must carry a qrContractEntity extra with a non-null list and url. Otherwise
        // the next line throws before any page loads.
        qrcontractEntity = (QRContractEntity) getIntent().getSerializableExtra("qrContractEntity");
        hetongur =qrcontractEntity.getList().getUrl().toString();
        intit();
        Log.d("我的url",""+hetongur);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same order number and price that onCreate received. Finishing removes
                // this screen from the back stack.
                Intent payintent =new Intent();
                payintent.putExtra("ordernumber",ordernumber);
                payintent.putExtra("price",sumprice);
                payintent.setClass(QRContractActivity.this, AlipayActivity.class);
                startActivity(payintent);
                QRContractActivity.this.finish();
            }
        });
    }



    public void intit(){
        WebSettings webSetting = webView.getSettings();
        //启用支持javascript
        webSetting.setJavaScriptEnabled(true);
        //禁止访问本地文件
        webSetting.setAllowFileAccess(false);
        //支持手势缩放
        webSetting.setBuiltInZoomControls(true);
        // Joins thirteen name=value pairs with '&' into one form body, one pair for each contract
        // field of the entity's list.
        String postData = "WIDtotal_fee="+qrcontractEntity.getList().getWIDtotal_fee()+"&" +//合同金额
                "eqb_endtime="+qrcontractEntity.getList().getEqb_endtime()+"&" +//合同结束
                "eqb_message="+qrcontractEntity.getList().getEqb_message()+"&" +//注意事项
                "eqb_wxcfd="+qrcontractEntity.getList().getEqb_wxcfd()+"&" +//出发地点
                "eqb_wxmdd="+qrcontractEntity.getList().getEqb_wxmdd()+"&" +//目标地点
                "eqb_ycsl="+qrcontractEntity.getList().getEqb_ycsl()+"&" +//乘车人数
                "eqb_yctime="+qrcontractEntity.getList().getEqb_yctime()+"&" +
                "eqb_zucheren="+qrcontractEntity.getList().getEqb_zucheren()+"&" +//租车人
                "gsname="+qrcontractEntity.getList().getGsname()+"&" +//甲方
                "startdate="+qrcontractEntity.getList().getStartdate()+"&" +//有效期开始
                "startdate1="+qrcontractEntity.getList().getStartdate1()+"&" +
                "startdate2="+qrcontractEntity.getList().getStartdate2()+"&" +//合同签订日期
                "user_id="+qrcontractEntity.getList().getUser_id();//用户id
        webView.loadUrl(hetongur.toString());
      // postUrl sends those bytes as a POST to the same URL. getBytes encodes them with the
      // platform default charset.
      webView.postUrl(hetongur, postData.getBytes());

        // Exposes the entity and this activity to page scripts under the names qrcontractEntity
        // and QRContractActivity.
        webView.addJavascriptInterface(qrcontractEntity,"qrcontractEntity");
        webView.addJavascriptInterface(this, "QRContractActivity");//调用java
        webView.setWebViewClient(new QRContractActivity.webViewClient());
    }





    /**
     * Keeps the WebView on the contract: any link the page tries to open is replaced by a fresh
     * load of hetongur. Returning true tells the WebView the app handled the navigation.
     */
    private class webViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(hetongur);
            return true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QRContractActivity.this.finish();
        }
        // Returns false even after finishing, so the key event is not marked as consumed.
        return false;
    }
    @Override
    protected void initView() {


    }


}

/*
 * Shows a contract page in a WebView and submits its signing. onCreate reads a ContractEntity, a
 * price and an order number from the intent, then initView POSTs the entity's list fields to its
 * URL and exposes the entity and the activity to page scripts. The submit button starts a
 * QRContractjiaPData request for the order id and the current user name. The answer arrives in
 * QRContractShowData, which on rescode 200 opens QRContractActivity with the result, price and
 * order number and closes this screen.
 */
package com.tordafen.customer.ui.contract;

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
import com.tordafen.customer.entity.contract.ContractEntity;
import com.tordafen.customer.entity.contract.qrcontract.QRContractEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.contract.qrcontract.QRContractActivity;
import com.tordafen.customer.ui.contract.qrcontract.presenter.QRContractjiaPData;
import com.tordafen.customer.ui.contract.qrcontract.view.QRContractShowData;

/**
 * 电子合同
 */
public class ContractActivity extends BaseActivity implements QRContractShowData {
    @SuppressLint("JavascriptInterface")
    @BindView(R.id.qianshuhetong)
    WebView webView;//webview载体
    @BindView(R.id.tijiaohetong_btn)
    Button button;
    @Override
    protected void initView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用JS
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setBuiltInZoomControls(true);//是否支持手势扩大缩小
        // The form body is key=value pairs joined by "&", each value taken from
        // contractEntity.getList(). The values are concatenated as they are, and a null value
        // becomes the text "null".
        String postData = "WIDtotal_fee="+contractEntity.getList().getWIDtotal_fee()+
                "&eqb_endtime="+contractEntity.getList().getEqb_endtime()+"&eqb_message="+
                contractEntity.getList().getEqb_message()+"&eqb_wxcfd="+contractEntity.getList().getEqb_wxcfd()+"&eqb_wxmdd="+
                contractEntity.getList().getEqb_wxmdd()+"&eqb_ycsl="+contractEntity.getList().getEqb_ycsl()+"&eqb_yctime="+
                contractEntity.getList().getEqb_yctime()+"&eqb_zucheren="+
                contractEntity.getList().getEqb_zucheren()+"&gsname="+
                contractEntity.getList().getGsname()+
                "&startdate="+contractEntity.getList().getStartdate()+"&startdate1="+contractEntity.getList().getStartdate1()+
                "&startdate2="+contractEntity.getList().getStartdate2()+"&user_id="+contractEntity.getList().getUser_id();
        webView.postUrl(hetongurl,postData.getBytes());
        // Page scripts can reach the entity as contractEntity and this activity as
        // ContractActivity.
        webView.addJavascriptInterface(contractEntity,"contractEntity");
        webView.addJavascriptInterface(this, "ContractActivity");//跟js交互
        webView.setWebViewClient(new webViewClient());
    }
    //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
    private class webViewClient extends WebViewClient {
        /**
         * Returning true means the WebView does not load the clicked URL itself. loadUrl fetches
         * hetongurl without the form body sent by postUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //始终重新加载合同页面
            view.loadUrl(hetongurl);
            return true;
        }

    }
    //重写返回键动作，使按返回键时网页能回退。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history. With no history left, back finishes the
        // activity. Every other key returns false unhandled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {

            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_avtivity);
        initTitle(R.string.qianshuhetong);
        initBack();
        ButterKnife.bind(this);
        // The intent must carry a ContractEntity under "contractEntity", or the next line throws
        // NullPointerException. These fields must be set, and ButterKnife bound, before initView
        // reads them.
        contractEntity= (ContractEntity) getIntent().getSerializableExtra("contractEntity");
        hetongurl=contractEntity.getList().getUrl().toString();
        Intent intent=getIntent();
        sumprice=intent.getStringExtra("price");
        ordernumber=intent.getStringExtra("ordernumber");
        initView();
        // Each click builds a new presenter and sends a new request. The activity passes itself as
        // the view, so the reply comes back to QRContractShowData.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.setMessage("提交中...").show();
                new QRContractjiaPData(ContractActivity.this,contractEntity.getList().getOrder_id()
                        ,UserManage.getInstance().getUserInfo(ContractActivity.this).getUserName()).fetchData();


            }
        });
    }
    @Override
    protected void onDestroy() {
        // The null check covers the case where binding never assigned the view. The WebView is
        // destroyed before super.onDestroy.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
    ContractEntity contractEntity;
    /**
     * If the intent lacks "price", sumprice becomes null and sumprice+"" later forwards the text
     * "null". A missing ordernumber is forwarded as null.
     */
    String hetongurl="",sumprice="",ordernumber="";

    /**
     * The dialog shown on submit is dismissed for any rescode. Only 200 navigates; otherwise the
     * screen stays open and the button can be pressed again. If the sleep is interrupted, the
     * stack trace is printed and no navigation happens.
     */
    @Override
    public void QRContractShowData(QRContractEntity qrContractEntity) {
        Log.d("我的数据",qrContractEntity.getRescode()+"");
        dialog.dismiss();
        if (qrContractEntity.getRescode()==200){
            try {
                Thread.sleep(500);
                Intent intent=new Intent(ContractActivity.this,QRContractActivity.class);
                intent.putExtra("qrContractEntity",qrContractEntity);
                Bundle bundle=new Bundle();
                bundle.putString("price",sumprice+"");
                bundle.putString("ordernumber",ordernumber);
                intent.putExtras(bundle);
                startActivity(intent);
                ContractActivity.this.finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        }
    }
}

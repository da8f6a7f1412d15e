/*
 * Payment screen. It reads the order number and price, subtracts the coupon value kept in
 * CouponAdapter1's static fields, and pays the rest through the Alipay SDK or by starting
 * WXPayEntryActivity. State passes between this screen and the coupon list only through static
 * fields: ordernumberali and priceali here, id and price1 in CouponAdapter1, and price in
 * CouponActivity. Choosing a coupon finishes this activity, so every fresh start runs initView
 * again and recomputes the amount.
 */
package com.tordafen.customer.ui.alipay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.coupon.CouponActivity;
import com.tordafen.customer.ui.coupon.adapter.CouponAdapter1;
import com.tordafen.customer.wxapi.WXPayEntryActivity;

import java.util.Map;

/**
 * 支付: 显示订单号 "ordernumber" 与金额 "price", 可选一张优惠券, 用支付宝或微信付款.
 * 订单号与金额也留在 ordernumberali / priceali 中, 选好优惠券后 CouponAdapter1 用它们重新打开本页
 */
public class AlipayActivity extends BaseActivity {

    public static String ordernumberali = "";
    public static String priceali = "";

    private TextView result;
    private double amount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alipayactivity_layout);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText("支付");
        initView();
    }

    @Override
    protected void initView() {
        String ordernumber = getIntent().getStringExtra("ordernumber");
        String price = getIntent().getStringExtra("price");
        //换了订单, 之前为别的订单选的优惠券不再使用
        if (ordernumber == null || !ordernumber.equals(ordernumberali)) {
            // Clearing both id and price1 makes coupon false below, so the full price is charged.
            CouponAdapter1.id = "";
            CouponAdapter1.price1 = 0;
        }
        ordernumberali = ordernumber;
        priceali = price;
        //优惠券列表只在从本页打开时可以选用
        CouponActivity.price = 0;

        // A missing or malformed price parses to 0, which makes the payable amount 0 as well.
        final double total = parse(price);
        boolean coupon = !CouponAdapter1.id.equals("");
        // Example: price "50" with a 60 coupon gives max(0, -10) = 0; with id empty, price1 is
        // ignored even if it is nonzero.
        amount = Math.max(0, total - (coupon ? CouponAdapter1.price1 : 0));

        ((TextView) findViewById(R.id.alipay_ordernumber)).setText("订单号：" + ordernumber);
        ((TextView) findViewById(R.id.alipay_price)).setText("应付金额：￥" + amount);
        TextView couponView = (TextView) findViewById(R.id.alipay_coupon);
        couponView.setText(coupon ? "优惠券：-￥" + CouponAdapter1.price1 + "（点击更换）" : "优惠券：未使用（点击选择）");
        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the undiscounted total rather than amount, so a replacement coupon is
                // taken off the full price again.
                CouponActivity.price = total;
                startActivity(new Intent(AlipayActivity.this, CouponActivity.class));
                finish();
            }
        });
        result = (TextView) findViewById(R.id.alipay_result);
        findViewById(R.id.alipay_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a checked WeChat button chooses WeChat; any other state, including nothing
                // checked, goes to Alipay.
                if (((RadioButton) findViewById(R.id.alipay_weixin)).isChecked()) {
                    weixin();
                } else {
                    alipay();
                }
            }
        });
    }

    private double parse(String price) {
        try {
            // NullPointerException is caught too because getStringExtra returns null when "price"
            // was not passed, and parseDouble throws on null.
            return Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private void alipay() {
        result.setText("正在支付...");
        // The order string carries ordernumberali and the discounted amount; amount is a double,
        // so it appears in Java's default form, e.g. 49.5 or 0.0.
        final String orderInfo = "app_id=YOUR_ALIPAY_APP_ID&out_trade_no=" + ordernumberali + "&total_amount=" + amount;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, hence the background thread; the
                // answer is shown through runOnUiThread because result is a view.
                final Map<String, String> answer = new PayTask(AlipayActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //9000 为支付成功
                        result.setText("9000".equals(answer.get("resultStatus")) ? "支付宝支付成功"
                                : "支付宝支付未完成：" + answer.get("memo"));
                    }
                });
            }
        }).start();
    }

    private void weixin() {
        //微信付款后由微信打开 WXPayEntryActivity 交回支付结果, 由它告诉用户
        result.setText("微信支付：请看支付结果");
        startActivity(new Intent(this, WXPayEntryActivity.class));
    }
}

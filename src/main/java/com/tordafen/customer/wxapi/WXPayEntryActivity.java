/*
 * Receives results from the WeChat SDK: onCreate and onNewIntent pass the incoming intent to an
 * IWXAPI, which calls back onReq or onResp on this activity. onResp turns the error code into a
 * message and shows it in a dialog for type 5 responses. On success it also starts a keyPData
 * fetch with the user name and with an order number and coupon id read from static fields of other
 * classes. Closing the dialog finishes the activity.
 */
package com.tordafen.customer.wxapi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.keyongcoupon.KeyCouponentity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.alipay.keyongcoupon.presenter.keyPData;
import com.tordafen.customer.ui.alipay.keyongcoupon.view.KeyShowData;
import com.tordafen.customer.ui.coupon.adapter.CouponAdapter1;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.ChakanBaojiaFragmentActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, KeyShowData {

	private IWXAPI api;
	@Override
	protected void initView() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created before handleIntent so that the first intent is routed to onReq or onResp.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent current for the newly delivered intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}



	@Override
	public void onReq(BaseReq req) {
		Log.e("devlog", "resp.getType() = " + "1111 ");
	}

	/**
	 * Kept across calls, so an errCode other than 0, -1 or -2 reuses the previous message; it
	 * starts empty.
	 */
	String result = "";

	@Override
	public void onResp(BaseResp resp) {
		//onPayFinish,微信终端返回给第三方的关于支付结果的结构体。
		Log.e("devlog", "resp.getType() = " + "2222");
		Log.e("devlog", "resp.getType() = " + resp.errCode);

		if (resp.errCode == 0) {
			result = "支付成功";

		}
		if (resp.errCode == -1) {
			result = "微信支付错误，请清理微信缓存再试";
		}
		if (resp.errCode == -2) {
			result = "支付失败，请重新支付";
		}

		if (resp.getType() == 5) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("提示");
			builder.setMessage("微信支付结果：" + result);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			builder.show();
		}
		// Compared by text, so the coupon call runs only when result holds the success message set
		// above.
		if (result
				.equals("支付成功")) {
			new keyPData(this,
					UserManage.getInstance().getUserInfo(this).getUserName(),
					ChakanBaojiaFragmentActivity.ordernumber, CouponAdapter1.id).fetchData();// 核销优惠券(传入用户id)
		}
	}

	@Override
	public void KeyShowData(KeyCouponentity value) {

	}


}

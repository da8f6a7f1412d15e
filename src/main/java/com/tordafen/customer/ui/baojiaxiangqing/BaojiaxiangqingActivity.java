/*
 * Shows one quote's details and lets the customer act on it. onCreate reads the bj_id and
 * ordernumber extras and asks BaoJiaxiangqingPData to fetch the quote, passing this activity as
 * its view. It then wires the buttons by the static DriverFrament.quoteKind: 1 adds a chat action
 * and a pay button gated by the agreement checkbox, and 2 adds a contract-signing dialog.
 * BaoJiaxiangqingShowData fills the views and stores the values that the click handlers and post()
 * read later. post() sends the signing request, and ContractShowData routes to the contract or
 * payment screen.
 */
package com.tordafen.customer.ui.baojiaxiangqing;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.baojiaxiangqing.BaojiaxiangqingEntity;
import com.tordafen.customer.entity.contract.ContractEntity;
import com.tordafen.customer.ui.alipay.AlipayActivity;
import com.tordafen.customer.ui.baojiaxiangqing.presenter.BaoJiaxiangqingPData;
import com.tordafen.customer.ui.baojiaxiangqing.view.BaoJiaxiangqingShowData;
import com.tordafen.customer.ui.contract.ContractActivity;
import com.tordafen.customer.ui.contract.view.ContractShowData;
import com.tordafen.customer.ui.pinglun.PinglunActivity;
import com.tordafen.customer.ui.shiming.ShiMingActivity;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.CarTeamFrament;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.DriverFrament;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter.PinglunAdapter;
import com.tordafen.customer.ui.xieyi.ZuchexieyiActivity;
import com.tordafen.customer.utils.ToastUtil;

import io.rong.imkit.RongIM;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Quote detail screen: loads one quote by its "bj_id" extra, then offers either payment or
 * contract signing depending on DriverFrament.quoteKind, which is read once in onCreate.
 */
public class BaojiaxiangqingActivity extends BaseActivity implements
		BaoJiaxiangqingShowData,ContractShowData {
	@BindView(R.id.gongsi)// 公司名
	TextView gongsi;
	@BindView(R.id.busnum_xiangqing)
	TextView busnum;
	@BindView(R.id.bus_sum)
	TextView bus_sum;
	@BindView(R.id.fuwutese)// 服务特色
	TextView fuwutese;
	@BindView(R.id.qiyewenhua)// 企业文化
	TextView qiyewenhua;
	@BindView(R.id.busphone)// 联系电话
	TextView busphone;
	@BindView(R.id.zhifujine)// 支付金额
	TextView zhifujine;
	@BindView(R.id.baojiashuoming)// 报价说明
	TextView baojiashuoming;
	@BindView(R.id.baojiashijian)// 报价时间
	TextView baojiashijian;
	@BindView(R.id.pinglun_rec)
	RecyclerView pinglun_rec;//点评recycleview
	@BindView(R.id.chakangengduo)//查看更多评论
	Button chakangengduo;
	@BindView(R.id.baojia_tittle)
	TitleBar titleBar;
	@BindView(R.id.hetong_btn)//合同订单button
	Button button;
	@BindView(R.id.zuchetext)//租车协议
	TextView zuchexieyi;
	@BindView(R.id.zuche_check)
	CheckBox zuche_check;

	/**
	 * Rebuilt with a new entity every time BaoJiaxiangqingShowData runs.
	 */
	PinglunAdapter pinglunAdapter;
	int recode;

	String id="";
	/**
	 * order_id, bj_price and bj_compname come from the loaded quote and are read only by post();
	 * bj_price holds the raw comma-separated price text, not the total.
	 */
	String order_id="";
	String bj_price="";
	String bj_compname="";
	/** The quoting fleet's id, which PinglunActivity sends as chedui_id; "" until the quote arrives. */
	String bj_uid="";
	String remsg="";
	String ordernumber="";
	/**
	 * The quote total as Double.toString of getSum(), so a sum of 1500 gives "1500.0"; every
	 * payment or agreement launch sends it as the "price" extra, and it is "" before the quote
	 * loads.
	 */
	String sumprice="";
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baojiaxiangqing_activity);
		// Must run before any bound view is touched, since titleBar, button and the others are
		// null until then; DialogSettings.type below is static, so it applies to every kongzue
		// dialog shown afterwards.
		ButterKnife.bind(this);
		//改变dialog主体
		DialogSettings.type = 2;

		//标题栏返回按钮
		titleBar.setLeftImageResource(R.mipmap.fanhuitubian);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

			}
		});
		//标题栏
		titleBar.setTitle("报价详情");
		titleBar.setTitleColor(Color.WHITE);
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is absent; id goes unchanged to
		// BaoJiaxiangqingPData as the quote key.
		id = intent.getStringExtra("bj_id");
	    ordernumber=intent.getStringExtra("ordernumber");

		Log.d("sj_id",""+id);

		BaoJiaxiangqingPData pData = new BaoJiaxiangqingPData(this,id);
		// Starts the quote fetch; the string fields keep their "" defaults until
		// BaoJiaxiangqingShowData fills them.
		pData.fetchData();
		//查看更多评论
		chakangengduo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent= new Intent(BaojiaxiangqingActivity.this, PinglunActivity.class);
				intent.putExtra("id",bj_uid);
				startActivity(intent);
			}
		});
		//租车合同协议打开
		if(DriverFrament.quoteKind == 1){
			zuche_check.setVisibility(View.VISIBLE);
				titleBar.addAction(new TitleBar.ImageAction(R.mipmap.liaotian) {
					@Override
					public void performAction(
							View view) {
						// Both checks use this screen's extras, but the chat partner is the static
						// CarTeamFrament.uid and title, not this quote's bj_uid.
						if (id.equals("")||ordernumber.equals("")){
							ToastUtil.show(BaojiaxiangqingActivity.this,"当前没有对话对象");
						}else {
							RongIM.getInstance().startPrivateChat(BaojiaxiangqingActivity.this,CarTeamFrament.uid, CarTeamFrament.title);
						}
					}
				});
			button.setText("支付订单");
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Payment proceeds only with the agreement box ticked; finish() removes this
					// screen, so Back from payment does not return here.
					if (zuche_check.isChecked()){
						Intent intent=new Intent();
						intent.setClass(BaojiaxiangqingActivity.this, AlipayActivity.class);
						intent.putExtra("price",""+sumprice);
						intent.putExtra("ordernumber",ordernumber);
						startActivity(intent);
						finish();
					}else {
						ToastUtil.show(BaojiaxiangqingActivity.this,"您必须同意租车协议才可继续");
					}
				}
			});

		}
		//签署合同
		if(DriverFrament.quoteKind == 2){
			// Hidden in this mode, because signing never consults the checkbox.
			zuche_check.setVisibility(View.GONE);
			button.setText("签署合同");
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Confirming opens a second dialog with two choices: the first posts the
					// signing request and the second opens the rental agreement screen directly;
					// the cancel listener is empty.
					SelectDialog.show(BaojiaxiangqingActivity.this,
							"提示",
							"是否确认签署合同",
							"确定",new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SelectDialog.show(BaojiaxiangqingActivity.this,
									"签署合同",
									"",
									"线上签署",new DialogInterface.OnClickListener(){
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// post() sends order_id, bj_price and bj_compname, which
											// are "" if the quote has not loaded yet.
											post();
										}
									},
									"线下签署",new DialogInterface.OnClickListener(){
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Unlike the agreement link below, this launch does
											// not set ZuchexieyiActivity.hideButton, so the flag
											// keeps whatever value was last assigned; this screen
											// also stays open.
											Intent intent=new Intent(BaojiaxiangqingActivity.this, ZuchexieyiActivity.class);
											Bundle bundle=new Bundle();
											bundle.putString("price",""+sumprice);
											bundle.putString("ordernumber",ordernumber);
											intent.putExtras(bundle);
											startActivity(intent);
										}
									}
							);
						}
					},"取消",new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {


								}
							}

					);
				}
			});
		}
		zuchexieyi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Static flag read by ZuchexieyiActivity for this launch only: reading the
				// agreement here offers no payment.
				ZuchexieyiActivity.hideButton=1;
				Intent intent=new Intent(BaojiaxiangqingActivity.this, ZuchexieyiActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("price",""+sumprice);
				bundle.putString("ordernumber",ordernumber);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}



	/**
	 * Sends order_id, bj_price and the company name to the server. Rescode 200 hands the contract to
	 * ContractShowData, 201 opens the rental agreement, and 202 asks which kind of real-name
	 * verification to do.
	 */
	private void post() {
		// Form body built from the three values stored by BaoJiaxiangqingShowData and posted
		// through xUtils.
		RequestParams params = new RequestParams("https://www.coachhire.example/wx/index.php?a=app_zfym_shuju");
		params.addBodyParameter("order_id",order_id);
		params.addBodyParameter("bj_price",bj_price);
		params.addBodyParameter("bj_compname",bj_compname);
		x.http().request(HttpMethod.POST, params, new Callback.CommonCallback<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
				// dialog is not declared in this class and comes from BaseActivity; onFinished
				// dismisses it again after each of the other callbacks.
				dialog.dismiss();
				Log.d("栏数据", ""+ result);
				if (result!= null) {
					try {
						// getInt and getString throw JSONException when a key is missing; the
						// catch below then skips every branch, and the toast shows the server
						// message before any branch runs.
						int rescode = result.getInt("rescode");
						String resmsg = result.getString("resmsg");
						ToastUtil.show(BaojiaxiangqingActivity.this,resmsg);
						if (rescode==200){
							// Reparses the whole response as a ContractEntity; since rescode is
							// 200, ContractShowData takes its ContractActivity branch.
							ContractShowData(new Gson().fromJson(result.toString(), ContractEntity.class));
						}
						if (rescode==201){
							Intent intent=new Intent();
							intent.setClass(BaojiaxiangqingActivity.this, ZuchexieyiActivity.class);
							Bundle bundle=new Bundle();
							bundle.putString("price",""+sumprice);
							bundle.putString("ordernumber",ordernumber);
							intent.putExtras(bundle);
							startActivity(intent);
							// finish() drops this screen, so Back from the agreement does not
							// return here.
							finish();
						}
						if (rescode==202){
							AlertDialog.Builder builder=new AlertDialog.Builder(BaojiaxiangqingActivity.this);
							builder.setTitle("提示？");
							builder.setMessage("实名认证？");
							// The positive and neutral buttons have empty listeners and only close
							// the dialog; only the negative button navigates, opening
							// ShiMingActivity.
							builder.setPositiveButton("取消",new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {

								}
							});
							builder.setNegativeButton("个人",new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									Intent intent=new Intent(BaojiaxiangqingActivity.this, ShiMingActivity.class);
									startActivity(intent);
								}
							});
							builder.setNeutralButton("企业",new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {

								}
							});
							builder.create();
							builder.show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				dialog.dismiss();

			}

			@Override
			public void onCancelled(CancelledException cex) {
				dialog.dismiss();

			}

			@Override
			public void onFinished() {
				// xUtils calls onFinished after onSuccess, onError or onCancelled, so dismiss runs
				// twice for each request.
				dialog.dismiss();

			}
		});

	}

    //报价详细数据展示中
	@Override
	public void BaoJiaxiangqingShowData(BaojiaxiangqingEntity baojiaxiangqingEntity) {
		// Each getList() call reads the same nested record; the four values stored here feed
		// post() and the more-comments link.
		order_id=baojiaxiangqingEntity.getList().getOrder_id();
		bj_price=baojiaxiangqingEntity.getList().getBj_price();
		bj_compname=baojiaxiangqingEntity.getList().getGroupname();
		bj_uid=baojiaxiangqingEntity.getList().getBj_uid();
		gongsi.setText(baojiaxiangqingEntity.getList().getGroupname());

		// Each comma in the breakdown becomes a colon and a blank line, and a final colon is
		// appended, so "A,B" shows as "A:", a blank line, then "B:".
		String s = baojiaxiangqingEntity.getList().getBjsm().replace(",", ":\n\n");
		s = s+":";
		busnum.setText(s);

		// The same split without colons: "300,450" shows 300 and 450 on separate lines with a
		// blank line between them.
		String p = baojiaxiangqingEntity.getList().getBj_price().replace(",","\n\n");
		bus_sum.setText(p);
		fuwutese.setText(baojiaxiangqingEntity.getList().getGrouptese());
		qiyewenhua.setText(baojiaxiangqingEntity.getList().getGroupwenhua());
		busphone.setText(baojiaxiangqingEntity.getList().getLc_tel());
		// getSum() is a double, so a total of 1500 displays as "1500.0¥".
		zhifujine.setText(Double.toString(baojiaxiangqingEntity.getList().getSum()) + "¥");
		sumprice=Double.toString(baojiaxiangqingEntity.getList().getSum());
		baojiashuoming.setText(baojiaxiangqingEntity.getList().getShuoming());
		baojiashijian.setText(baojiaxiangqingEntity.getList().getBj_time());
		//评论rec
		pinglunAdapter=new PinglunAdapter(this,baojiaxiangqingEntity);
		pinglun_rec.setHasFixedSize(true);
		pinglun_rec.setLayoutManager(new LinearLayoutManager(this));
		// Each delivery replaces the adapter instead of updating the old one.
		pinglun_rec.setAdapter(pinglunAdapter);
	}
	//合同订单显示数据
	@Override
	public void ContractShowData(ContractEntity contractEntity) {
		ToastUtil.show(this,contractEntity.getResmsg().toString());
		remsg=contractEntity.getResmsg()+"";
		// Rescode 200 opens ContractActivity with the entity plus the price and ordernumber
		// extras, and 201 goes straight to payment; both finish this screen, and any other code
		// only shows the toast.
		if (contractEntity.getRescode()==200){
			Intent intent=new Intent(BaojiaxiangqingActivity.this, ContractActivity.class);
			// Passing the entity as an extra requires ContractEntity to be Serializable or
			// Parcelable.
			intent.putExtra("contractEntity",contractEntity);
			Bundle bundle=new Bundle();
			bundle.putString("price",""+sumprice);
			bundle.putString("ordernumber",ordernumber);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();

		}
		if (contractEntity.getRescode()==201){
			Intent intent=new Intent();
			intent.setClass(BaojiaxiangqingActivity.this, AlipayActivity.class);
			Bundle bundle=new Bundle();
			bundle.putString("price",""+sumprice);
			bundle.putString("ordernumber",ordernumber);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Nothing to set up here; onCreate binds and wires every view.
	 */
	@Override
	protected void initView() {


	}
}

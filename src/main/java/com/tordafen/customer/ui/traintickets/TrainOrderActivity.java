/*
 * Shows the logged-in user's train orders in a list and handles the actions on each row. onCreate
 * sets up the title bar, then builds a TrainOrderlistPData with this activity and the current
 * username and calls fetchData. BaoJiaShowData receives the resulting TrainOderEntity and, on a
 * good response, builds a new adapter and attaches three row callbacks: pay opens AlipayActivity,
 * and two others post order data to one endpoint, the second only after a confirm dialog. After
 * either post succeeds, the fetch runs again, so BaoJiaShowData is reached again and rebuilds the
 * list from the fresh entity.
 */
package com.tordafen.customer.ui.traintickets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.trainorder.TrainOderEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.alipay.AlipayActivity;
import com.tordafen.customer.ui.traintickets.trainorder.adapter.TrainOrderlistAdapter;
import com.tordafen.customer.ui.traintickets.trainorder.presenter.TrainOrderlistPData;
import com.tordafen.customer.ui.traintickets.trainorder.view.OrderlistShowData;
import com.tordafen.customer.utils.circle.CircleDialog;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

/**
 * 我的订单
 */
public class TrainOrderActivity extends BaseActivity implements OrderlistShowData{
    /**
     * Both bound views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.order_title)
    TitleBar orderTitle;
    @BindView(R.id.oder_list)
    RecyclerView oderList;
    /**
     * Replaced on every response with rescode 200, and null until the first one arrives.
     */
    TrainOrderlistAdapter trainOrderlistAdapter;

    /**
     * Left empty; all view setup for this screen is done in onCreate.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainorer_layout);
        // Must come after setContentView, because the views are looked up in the layout it
        // inflates and a required view that is missing makes binding fail.
        ButterKnife.bind(this);
        orderTitle.setTitle("我的订单");
        orderTitle.setTitleColor(Color.WHITE);
        orderTitle.setLeftImageResource(R.mipmap.fanhuitubian);
        orderTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The presenter gets this activity and the stored username; fetchData starts the load
        // whose entity is then handled by BaoJiaShowData.
        TrainOrderlistPData trainOrderlistp = new TrainOrderlistPData(TrainOrderActivity.this,UserManage.getInstance().getUserInfo(TrainOrderActivity.this).getUserName());
        trainOrderlistp.fetchData();
    }

    @Override
    public void BaoJiaShowData(final TrainOderEntity orderEntity) {
        // Any other rescode leaves the current list and adapter untouched and gives the user no
        // message.
        if(orderEntity.getRescode() == 200){
            trainOrderlistAdapter = new TrainOrderlistAdapter(TrainOrderActivity.this,orderEntity);
            // The layout manager and fixed size are set again on each load along with the new
            // adapter.
            oderList.setLayoutManager(new LinearLayoutManager(TrainOrderActivity.this));
            oderList.setHasFixedSize(true);
            oderList.setAdapter(trainOrderlistAdapter);
            // The handlers capture this response's orderEntity. A later load installs a new
            // listener bound to the new entity.
            trainOrderlistAdapter.setOnDataClickListener(new TrainOrderlistAdapter.OnDataClickListener() {
                @Override
                public void OnDataClick(int layoutPosition, View v) {
                    Intent intent = new Intent(TrainOrderActivity.this, AlipayActivity.class);
                    // layoutPosition indexes orderEntity.getList() directly, so adapter row i must
                    // match list element i; tapping the third row (position 2) sends the retail
                    // order id and price of list.get(2).
                    intent.putExtra("ordernumber", orderEntity.getList().get(layoutPosition).getRetailOrderId());
                    intent.putExtra("price",orderEntity.getList().get(layoutPosition).getPrice());
                    startActivity(intent);
                }

                @Override
                public void OnDataClick1(final int layoutPosition, View v) {
                    // Sends only username, retailOrderId and orderId, with no confirmation step,
                    // to the same endpoint OnDataClick2 uses.
                    OkHttpUtil.getDefault(TrainOrderActivity.this).doPostAsync(HttpInfo.Builder()
                            .addParam("username",UserManage.getInstance().getUserInfo(TrainOrderActivity.this).getUserName())
                            .addParam("retailOrderId",orderEntity.getList().get(layoutPosition).getRetailOrderId())
                            .addParam("orderId",orderEntity.getList().get(layoutPosition).getOrderId())
                            .setUrl("https://www.busapp.example/wx/index.php?a=app_tn_cancel")
                            .build(), new Callback() {
                        @Override
                        public void onSuccess(HttpInfo info) throws IOException {
                            Log.d("222",info.getParamForm()+info.getParamJson());
                            Log.d("1111", "" +info.getRetDetail());
                            // The response body is only logged, not checked, so any success
                            // response triggers a full reload through a new presenter.
                            TrainOrderlistPData trainOrderlistp = new TrainOrderlistPData(TrainOrderActivity.this,UserManage.getInstance().getUserInfo(TrainOrderActivity.this).getUserName());
                            trainOrderlistp.fetchData();
                        }

                        // On failure nothing happens: the list is not reloaded and no message is
                        // shown.
                        @Override
                        public void onFailure(HttpInfo info) throws IOException {

                        }
                    });
                }

                @Override
                public void OnDataClick2(final int layoutPosition, View v) {
                    // Only the positive button sends the request; the negative button is given no
                    // listener.
                    new CircleDialog.Builder(TrainOrderActivity.this)
                            .setTitle("标题")
                            .setText("提示框")
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same endpoint as OnDataClick1, plus ticket number, passenger
                                    // name and passport fields, all read from the same list
                                    // element.
                                    OkHttpUtil.getDefault(TrainOrderActivity.this).doPostAsync(HttpInfo.Builder()
                                            .addParam("username",UserManage.getInstance().getUserInfo(TrainOrderActivity.this).getUserName())
                                            .addParam("retailOrderId",orderEntity.getList().get(layoutPosition).getRetailOrderId())
                                            .addParam("orderId",orderEntity.getList().get(layoutPosition).getOrderId())
                                            .addParam("orderNumber",orderEntity.getList().get(layoutPosition).getOrderNumber())
                                            .addParam("ticketNo",orderEntity.getList().get(layoutPosition).getTicketNo())
                                            .addParam("passengerName",orderEntity.getList().get(layoutPosition).getPassengerName())
                                            .addParam("passportTypeId",orderEntity.getList().get(layoutPosition).getPassportTypeId())
                                            .addParam("passportNo",orderEntity.getList().get(layoutPosition).getPassportNo())
                                            .setUrl("https://www.busapp.example/wx/index.php?a=app_tn_cancel")
                                            .build(), new Callback() {
                                        @Override
                                        public void onSuccess(HttpInfo info) throws IOException {
                                            Log.d("222",info.getParamForm()+info.getParamJson());
                                            Log.d("1111", "" +info.getRetDetail());
                                            // Reloads in the same way as OnDataClick1, so a
                                            // success rebuilds the adapter from the new entity.
                                            TrainOrderlistPData trainOrderlistp = new TrainOrderlistPData(TrainOrderActivity.this,UserManage.getInstance().getUserInfo(TrainOrderActivity.this).getUserName());
                                            trainOrderlistp.fetchData();
                                        }

                                        @Override
                                        public void onFailure(HttpInfo info) throws IOException {

                                        }
                                    });
                                }
                            })
                            .setNegative("取消", null)
                            .show();
                }
            });
        }
    }
}

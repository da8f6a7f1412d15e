/*
 * Lists coin history rows by loading data through QiandaojiluPData and showing it with
 * MingXiAdapter. onCreate sets up the title and the pull-to-refresh layout. Each refresh builds a
 * new presenter for the stored user's name and fetches. QiandaojiluShowData, the success callback,
 * stops the refresh indicator and attaches a new adapter when the response code is 200.
 */
package com.tordafen.customer.ui.qiandao.mingxi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.qiandao.jilu.presenter.QiandaojiluPData;
import com.tordafen.customer.ui.qiandao.jilu.view.QiandaojiluShow;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

/**
 * 牛人币明细
 */

public class NrbMingXi extends BaseActivity implements QiandaojiluShow {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    MingXiAdapter mingXiAdapter;
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nrbmingxi_layout);
        ButterKnife.bind(this);
        initTitle(R.string.mingxi);
        initBack();
        swip();

    }

    /**
     * Registers the header, puts the layout into the refreshing state and then sets the listener
     * that loads data on each refresh.
     */
    public void swip(){

        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh builds a new presenter. The user name is read from UserManage with
                // no check, so getUserInfo must return a user here.
                new QiandaojiluPData( NrbMingXi.this, NrbMingXi.this,UserManage.getInstance().getUserInfo(NrbMingXi.this).getUserName()).fetchData();

            }
        });


    }

    @Override
    public void QiandaojiluShowData(QidadaojiluEntity jsonBase) {
        // Refreshing stops before the code check, so the indicator ends on any successful
        // response, even one not coded 200.
        swipeToLoadLayout.setRefreshing(false);
        mingXiAdapter=new MingXiAdapter(NrbMingXi.this,jsonBase);
        // On any other code the adapter is built but not attached, and the list keeps what it
        // showed before.
        if (jsonBase.getRescode()==200){
            recyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mingXiAdapter);
        }
    }

}

/*
 * Shows an order list using OrderAdapter2, with pull-to-refresh. It has the same refresh,
 * load-more and response flow as the other order tabs, but its row clicks do nothing. The refresh
 * listener builds an OrderPData presenter with this fragment as the OrderShowData view.
 * BaoJiaShowData ends the spinner and, on code 200, installs a new adapter built from the
 * response.
 */
package com.tordafen.customer.ui.dingdanfapiao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.entity.orderentity.OrderEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.coupon.adapter.CouponAdapter1;
import com.tordafen.customer.ui.dingdanfapiao.adapter.OrderAdapter2;
import com.tordafen.customer.ui.dingdanfapiao.presenter.OrderPData;
import com.tordafen.customer.ui.dingdanfapiao.view.OrderShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Order3fragment extends BaseFragment implements OrderShowData {
    /**
     * This stays null until the first 200 response and is replaced on every later one.
     */
    OrderAdapter2 orderAdapter;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    CouponAdapter1 couponAdapter1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moreone, null);
        ButterKnife.bind(this, view);
        swip();
        return view;
    }


    @Override
    protected void lazyLoad() {

    }
    /**
     * lazyLoad is empty, so the refresh listener set here is the only place this fragment starts a
     * fetch.
     */
    public void swip(){
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new presenter is created on each refresh, using the stored user's name as it
                // is at that moment.
                new OrderPData(Order3fragment.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only redraws the current adapter, if there is one, and ends the
                // loading state immediately.
                if (orderAdapter != null) {
                    orderAdapter.notifyDataSetChanged();
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }
    @Override
    public void BaoJiaShowData(final OrderEntity orderEntity) {
        swipeToLoadLayout.setRefreshing(false);
        // On code 200 a new adapter and layout manager replace the old ones, and the spinner has
        // already stopped above.
        if (orderEntity.getRescode()==200){
            orderAdapter = new OrderAdapter2(getActivity(), orderEntity);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(orderAdapter);
        }
        // Unlike the other tabs, this guard checks the adapter rather than the code. After a
        // non-200 response that follows an earlier 200, the earlier adapter receives the listener
        // again.
        if (orderAdapter == null) {
            return;
        }
        // Both handlers are empty, so tapping a row in this list starts nothing.
        orderAdapter.setOnDataClickListener(new OrderAdapter2.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view) {

            }

            @Override
            public void OnDataClick1(int position, View view) {

            }
        });
    }
}

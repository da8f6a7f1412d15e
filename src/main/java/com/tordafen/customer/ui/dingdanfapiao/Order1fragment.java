/*
 * Shows the list of orders held in the OrderEntity's sy list, with pull-to-refresh, and opens
 * either the order details or the invoice screen for a tapped row. swip wires the
 * SwipeToLoadLayout. Its refresh listener builds an OrderPData presenter with this fragment as the
 * OrderShowData view and the current user's name. BaoJiaShowData receives an OrderEntity, ends the
 * refresh spinner, and on code 200 installs a new OrderAdapter and its click handlers. Each click
 * handler reads from the response it was created with.
 */
package com.tordafen.customer.ui.dingdanfapiao;

import android.content.Intent;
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
import com.tordafen.customer.ui.dingdanfapiao.adapter.OrderAdapter;
import com.tordafen.customer.ui.dingdanfapiao.kaifapiao.KaiFaPaioActivity;
import com.tordafen.customer.ui.dingdanfapiao.presenter.OrderPData;
import com.tordafen.customer.ui.dingdanfapiao.view.OrderShowData;
import com.tordafen.customer.ui.orderxiangqing.SeeOfferActivity;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Order1fragment extends BaseFragment implements OrderShowData {
    /**
     * This holds the adapter from the latest 200 response and stays null until one arrives.
     */
    OrderAdapter orderAdapter;
    double price1;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // swip runs right after binding because it uses the bound swipeToLoadLayout and
        // refreshHeaderView.
        View view = inflater.inflate(R.layout.fragment_moreone, null);
        ButterKnife.bind(this,view);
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
        // The layout enters the refreshing state here, before the listeners below are registered.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new presenter is created on each refresh, using the stored user's name as it
                // is at that moment.
                new OrderPData(Order1fragment.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for no further page: it only redraws the current adapter, if
                // there is one, and ends the loading state at once.
                if (orderAdapter != null) {
                    orderAdapter.notifyDataSetChanged();
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }
    @Override
    public void BaoJiaShowData(final OrderEntity orderEntity) {
        // The spinner stops whatever the response code is, so a failed load does not leave it
        // running.
        swipeToLoadLayout.setRefreshing(false);
        if (orderEntity.getRescode()==200){
            // Each 200 response replaces the adapter and the layout manager, rebuilding the whole
            // list from the new entity.
            orderAdapter = new OrderAdapter(getActivity(), orderEntity);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(orderAdapter);
        }
        // Only the adapter of a 200 response takes the listener: after another code the rows on
        // screen keep the one that indexes their own response.
        if (orderEntity.getRescode() != 200) {
            return;
        }
        orderAdapter.setOnDataClickListener(new OrderAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SeeOfferActivity.class);
                Bundle bundle = new Bundle();
                // position indexes the sy list of the same orderEntity the adapter was built from,
                // and the order id is passed to SeeOfferActivity as the "id" extra.
                bundle.putString("id", orderEntity.getList().getSy().get(position).getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void OnDataClick1(int position, View view) {
                Intent intent = new Intent(getActivity(), KaiFaPaioActivity.class);
                // This static field is set before startActivity, so the invoice screen opened from
                // this list sees 0 together with the "id" extra.
                KaiFaPaioActivity.INDEX = 0;
                intent.putExtra("id", orderEntity.getList().getSy().get(position).getOrder_id());
                startActivity(intent);
            }


        });
    }

}

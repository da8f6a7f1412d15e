/*
 * Shows the list of orders held in the OrderEntity's ing list, with pull-to-refresh. A tapped row
 * opens either the order details or the invoice screen, prefilled with that row's contact data.
 * swip wires the SwipeToLoadLayout. Its refresh listener builds an OrderPData presenter with this
 * fragment as the OrderShowData view and the current user's name. BaoJiaShowData receives an
 * OrderEntity, ends the refresh spinner, and on code 200 installs a new OrderAdapter1 whose
 * handlers read from that same response.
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
import com.tordafen.customer.ui.dingdanfapiao.adapter.OrderAdapter1;
import com.tordafen.customer.ui.dingdanfapiao.kaifapiao.KaiFaPaioActivity;
import com.tordafen.customer.ui.dingdanfapiao.presenter.OrderPData;
import com.tordafen.customer.ui.dingdanfapiao.view.OrderShowData;
import com.tordafen.customer.ui.orderxiangqing.SeeOfferActivity;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Order2fragment extends BaseFragment implements OrderShowData {
    /**
     * This holds the adapter from the latest 200 response and stays null until one arrives.
     */
    OrderAdapter1 orderAdapter;
    double price1;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same fragment_moreone layout is inflated as in the other order tabs, so the bound
        // ids are shared.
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
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new presenter is created on each refresh, using the stored user's name as it
                // is at that moment.
                new OrderPData( Order2fragment.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests nothing new: it redraws the current adapter, if there is one,
                // and ends the loading state immediately.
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
            // Each 200 response replaces the adapter and the layout manager, rebuilding the list
            // from the new entity.
            orderAdapter = new OrderAdapter1(getActivity(), orderEntity);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(orderAdapter);
        }
        // Only the adapter of a 200 response takes the listener: after another code the rows on
        // screen keep the one that indexes their own response.
        if (orderEntity.getRescode() != 200) {
            return;
        }
        orderAdapter.setOnDataClickListener(new OrderAdapter1.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SeeOfferActivity.class);
                Bundle bundle = new Bundle();
                // position indexes the ing list of the same orderEntity the adapter was built
                // from, not the sy list that Order1fragment uses.
                bundle.putString("id", orderEntity.getList().getIng().get(position).getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void OnDataClick1(int position, View view) {
                Intent intent = new Intent(getActivity(), KaiFaPaioActivity.class);
                // Set before startActivity so the invoice screen sees 1. The field is static:
                // Order1fragment sets it back to 0 for a new invoice.
                KaiFaPaioActivity.INDEX = 1;
                // Instead of an order id, this tab passes the row's name, tel, city, address and
                // title as five separate extras, all read from the ing entry at position.
                intent.putExtra("username", orderEntity.getList().getIng().get(position).getName());
                intent.putExtra("tel", orderEntity.getList().getIng().get(position).getTel());
                intent.putExtra("city", orderEntity.getList().getIng().get(position).getCity());
                intent.putExtra("address", orderEntity.getList().getIng().get(position).getAddress());
                intent.putExtra("title", orderEntity.getList().getIng().get(position).getTitle());
                startActivity(intent);
            }

        });
    }

}

/*
 * Shows the fleet hall list, but only for a user whose stored name is non-empty; otherwise only a
 * login button appears and no data is requested. For a logged-in user, onCreateView sets up the
 * swipe layout, and data is requested only inside its refresh listener. That listener builds an
 * AllFleetPData presenter, which calls back AllFleetShowData with the fetched entity. The callback
 * builds a fresh adapter and wires up the RecyclerView. Tapping a row opens FleetDetails with that
 * row's car id under the "id" extra.
 */
package com.tordafen.customer.ui.fleet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.entity.fleet.AllFleetEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.fleet.adapter.AllFleetAdapter;
import com.tordafen.customer.ui.fleet.fleetdetailsui.FleetDetails;
import com.tordafen.customer.ui.fleet.presenter.AllFleetPData;
import com.tordafen.customer.ui.fleet.view.AllFleetShowData;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.utils.reclefengexian.RecyclerViewDivider;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

/**
 * 功能：车队大厅，显示车队信息列表，加载数据到列表
 */
public class AllFleetFragment extends BaseFragment implements AllFleetShowData {

    // 数据适配类
    AllFleetAdapter allFleetAdapter;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    /**
     * An empty public constructor lets the system recreate the fragment after it has been
     * destroyed.
     */
    public AllFleetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    String user = "";

    @BindView(R.id.dianji)
    Button dianji;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's XML layout params are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_moreone, null);
        // Binding must happen before dianji or the swipe views are touched, or those fields are
        // still null.
        ButterKnife.bind(this, view);
       //没有登录会出现一个登录按钮，用于进入登录界面
        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null
                || UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("")) {
            // A null or empty user name both count as not logged in.
            dianji.setVisibility(View.VISIBLE);
            dianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(),
                            LoginActivity.class));
                }
            });
            // Returning here skips swip, so no refresh listener, request or adapter is ever set up
            // in the logged-out case.
            return view;
        } else {
            dianji.setVisibility(View.GONE);


            // Only the logged-in branch configures refreshing, which is the only place a fleet
            // request is made.
            swip();
        }


        return view;
    }


    @Override
    public void AllFleetShowData(AllFleetEntity allFleetEntity) {
        // Each load replaces the adapter with a new one holding the latest entity, instead of
        // updating the old adapter's data.
        allFleetAdapter = new AllFleetAdapter(getContext(), allFleetEntity);
        // 设置固定大小
        recyclerView.setHasFixedSize(true);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(allFleetAdapter);
        recyclerView.addItemDecoration(new RecyclerViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.fengexian));

        // The listener is attached to the new adapter on every load, because the previous adapter
        // is discarded together with its listener.
        allFleetAdapter.setOnDataClickListener(new AllFleetAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view, String carid) {
                Log.d("dragon1",carid);
                Intent intent = new Intent(getActivity().getApplicationContext(), FleetDetails.class);
                Bundle bundle = new Bundle();
                // The key "id" matches what FleetDetails reads with getStringExtra("id").
                bundle.putString("id", carid);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);

            }
        });
    }

    //下拉和上拉刷新控件
    public void swip() {
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        //刷新完后停留的时间
        swipeToLoadLayout.setRefreshCompleteDelayDuration(2000);
        //存在刷新头，在创建 View 后马上刷新
        swipeToLoadLayout.setRefreshing(true);
        //刷新监听
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 重新加载数据
                new AllFleetPData(AllFleetFragment.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
                //重置下拉刷新
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        //加载更多监听，刷新后直接重置状态
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //刷新适配器
                allFleetAdapter.notifyDataSetChanged();
                //重置状态
                swipeToLoadLayout.setLoadingMore(false);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Loading here is driven by onCreateView and the refresh listener, not by this hook.
     */
    @Override
    protected void lazyLoad() {

    }

}

/*
 * Shows the signed-in user's paid orders. It uses the same layout and startup path as
 * TriFragmentone, but with BaoJiaAdapter3 and no row click handling. onCreateView either shows the
 * dianji button leading to LoginActivity, or hides it, requests data through YiBaoJiaPData and
 * arms the refresh listeners in swip. BaoJiaShowData stops the refresh animation and shows the
 * list only when getPaidOrders has entries.
 */
package com.tordafen.customer.ui.trip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.tordafen.customer.entity.baojia.BaoJiaEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.trip.yibaojia.adapter.BaoJiaAdapter3;
import com.tordafen.customer.ui.trip.yibaojia.presenter.YiBaoJiaPData;
import com.tordafen.customer.ui.trip.yibaojia.view.BaoJiaShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class TriFragmentthree extends BaseFragment implements BaoJiaShowData {

    /**
     * Set only by a non-empty result. An empty result detaches the list's adapter but leaves this
     * field holding the previous one, which onLoadMore may still notify.
     */
    BaoJiaAdapter3 baoJiaAdapter;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.dianji)
    Button dianji;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moreone, null);
        ButterKnife.bind(this, view);
        // A null or empty stored user name means no request is made and swip is not armed.
        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null || UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("")) {

            dianji.setVisibility(View.VISIBLE);
            dianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });

        } else {
            dianji.setVisibility(View.GONE);

            new YiBaoJiaPData(this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            swip();
        }

        return view;
    }

    public void swip() {
        //设置刷新控件
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        //加载刷新延迟
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        //刷新时动画的显示
        swipeToLoadLayout.setRefreshing(true);
        //刷新事件监听
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Each pull creates a new YiBaoJiaPData and reads the user name afresh.
                new YiBaoJiaPData(TriFragmentthree.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();

            }
        });
        //加载更多事件监听
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (baoJiaAdapter != null) {
                    baoJiaAdapter.notifyDataSetChanged();
                }
                // Nothing more is fetched, so the loading-more indicator is turned off at once.
                swipeToLoadLayout.setLoadingMore(false);

            }
        });
    }


    @Override
    public void BaoJiaShowData(BaoJiaEntity baoJiaEntity) {

        // The refresh animation stops before the empty check, so it ends even when nothing is
        // shown.
        swipeToLoadLayout.setRefreshing(false);

        // With zero paid orders the adapter is removed, leaving the list blank instead of showing
        // stale rows, and no new adapter is built.
        if (baoJiaEntity.getList().getPaidOrders().size() == 0) {
            recyclerView.setAdapter(null);
            return;
        }

        // Each non-empty result gets a new adapter over the whole entity, and the layout manager
        // is replaced as well.
        baoJiaAdapter = new BaoJiaAdapter3(getContext(), baoJiaEntity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(baoJiaAdapter);

    }
}

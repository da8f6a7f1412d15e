/*
 * Shows one trip-list tab fed by YiBaoJiaPData. When the view is created it checks the stored user
 * name. With a name it starts a fetch and sets up the swipe layout: pull-to-refresh repeats the
 * fetch with a new presenter, and load-more only redraws. Each answer arrives in BaoJiaShowData,
 * which stops the spinner and either installs a fresh adapter or clears the list.
 */
package com.tordafen.customer.ui.trip;

import android.content.Intent;
import android.os.Bundle;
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
import com.tordafen.customer.entity.baojia.BaoJiaEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.trip.yibaojia.adapter.BaoJiaAdapter5;
import com.tordafen.customer.ui.trip.yibaojia.presenter.YiBaoJiaPData;
import com.tordafen.customer.ui.trip.yibaojia.view.BaoJiaShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

/**
 * Trip tab listing entries from getCancelledOrders(), with BaoJiaAdapter5. Logged-out users see
 * only the login button.
 */
public class TriFragmentfive extends BaseFragment implements BaoJiaShowData {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.dianji)
    Button dianji;
    /**
     * Adapter from the latest non-empty answer. It stays null until then, which onLoadMore checks
     * for.
     */
    BaoJiaAdapter5 baoJiaAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("zq","33333--onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied. ButterKnife
        // then fills the @BindView fields from this view.
        View view = inflater.inflate(R.layout.fragment_moreone,null);
        ButterKnife.bind(this,view);
        // A null or empty user name counts as logged out. The name is read again from UserManage
        // on every access, not cached.
        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName()==null  || UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("")){
            dianji.setVisibility(View.VISIBLE);
            dianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        }else {
            dianji.setVisibility(View.GONE);
            // The fetch starts before swip() installs the listeners, and the presenter instance is
            // not kept.
            new YiBaoJiaPData(this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            swip();
        }

        return view;
    }

    public void swip(){
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        // Shows the spinner for the first load. BaoJiaShowData switches it off.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull builds a new presenter with the user name as it is at that moment.
                new YiBaoJiaPData(TriFragmentfive.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();

            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more fetches nothing. It redraws the current adapter, if there is one, and
                // ends the loading state straight away.
                if (baoJiaAdapter != null) {
                    baoJiaAdapter.notifyDataSetChanged();
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }


    @Override
    public void BaoJiaShowData(BaoJiaEntity data) {
        // The spinner stops on any answer, whatever its rescode.
        swipeToLoadLayout.setRefreshing(false);
        // When the list is empty, any earlier adapter is taken off the screen; a new adapter is
        // built on each non-empty result.
        if (data.getList().getCancelledOrders().size() == 0) {
            recyclerView.setAdapter(null);
            return;
        }
        // The adapter receives the whole entity. It is rebuilt, with a new layout manager, on
        // every non-empty answer.
        baoJiaAdapter = new BaoJiaAdapter5(getContext(), data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(baoJiaAdapter);
    }

    @Override
    protected void lazyLoad() {

    }
}

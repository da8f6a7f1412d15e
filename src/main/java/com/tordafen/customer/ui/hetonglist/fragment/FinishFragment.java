/*
 * Signed-contracts tab: a pull-to-refresh list whose refresh builds a HetongListPData for the
 * logged-in user, passing this fragment as its HetongListShow. HetongListShow stops the spinner
 * and wraps the entity in a WanchengListAdapter that shows its Yiqian names. On rescode 200 that
 * adapter goes into the list, and a tapped row downloads its PDF through WritingFragment.download.
 * Views are bound in onCreateView before swip() uses them.
 */
package com.tordafen.customer.ui.hetonglist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.tordafen.customer.entity.hetonglist.HeTongListEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.hetonglist.adapter.WanchengListAdapter;
import com.tordafen.customer.ui.hetonglist.presenter.HetongListPData;
import com.tordafen.customer.ui.hetonglist.view.HetongListShow;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

/**
 * 完成签署
 */
public class FinishFragment extends BaseFragment implements HetongListShow {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    WanchengListAdapter wanchengListAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hetonglist_layout_fragment, null);
        ButterKnife.bind(this, v);
        swip();
        return v;
    }
    /**
     * 刷新数据
     */
    private void swip() {

        //设置刷新
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        //设置延时
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        // The header shows as soon as the view is created; the request itself is made only in
        // onRefresh, since lazyLoad is empty.
        swipeToLoadLayout.setRefreshing(true);
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new presenter is made on each pull, carrying the activity, this fragment and
                // the stored user name; getActivity must not be null here.
                new HetongListPData(getActivity(), FinishFragment.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            }
        });
        //上拉加载
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // There is no paging: a pull-up ends the load-more state at once.
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

    }

    @Override
    protected void lazyLoad() {


    }

    @Override
    public void HetongListShow(final HeTongListEntity heTongListEntity) {
        swipeToLoadLayout.setRefreshing(false);
        wanchengListAdapter = new WanchengListAdapter(getActivity(),heTongListEntity);

        // Any other rescode leaves the RecyclerView as it was, so a list from an earlier success
        // stays on screen while the new adapter is only kept in the field.
        if (heTongListEntity.getRescode() == 200) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(wanchengListAdapter);

        }
        wanchengListAdapter.setOnDataClickListener(new WanchengListAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View v) {
                WritingFragment.download(FinishFragment.this, heTongListEntity.getList().getYiqian().get(position));
            }
        });
    }
}

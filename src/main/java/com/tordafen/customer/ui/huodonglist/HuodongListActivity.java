/*
 * Screen that fetches a list for the current user through HudongPData and shows it in a
 * RecyclerView inside a SwipeToLoadLayout. Each pull-to-refresh builds a new HudongPData with this
 * activity as its HuodongShowData callback and the stored user name, then starts the request, and
 * the presenter later calls HuodongShowData with the result. Only a rescode of 200 installs a
 * fresh adapter, and tapping a row opens AdActivity with that row's two URLs. Load-more has no
 * paging behind it and only ends its own spinner.
 */
package com.tordafen.customer.ui.huodonglist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.huodonglist.HuodongListEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.addialog.AdActivity;
import com.tordafen.customer.ui.huodonglist.adapter.HuodonglistAdapter;
import com.tordafen.customer.ui.huodonglist.presenter.HudongPData;
import com.tordafen.customer.ui.huodonglist.view.HuodongShowData;
import com.tordafen.customer.utils.refreshdata.LoadMoreFooterView;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class HuodongListActivity extends BaseActivity implements HuodongShowData{
    @BindView(R.id.huodonglist_title)
    TitleBar huodonglistTitle;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huodonglist_layout);
        ButterKnife.bind(this);
        // swip must run after ButterKnife.bind because it uses the bound layout views, which are
        // still null before binding.
        swip();
        huodonglistTitle.setTitleColor(Color.WHITE);
        huodonglistTitle.setTitle("活动列表");
        huodonglistTitle.setLeftImageResource(R.mipmap.fanhuitubian);
        huodonglistTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void swip() {
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        // Keeps the completed-refresh state showing for 2000 ms before the header resets.
        swipeToLoadLayout.setRefreshCompleteDelayDuration(2000);

        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A fresh presenter is built on every refresh, and the user name is read from the
                // stored user info at that moment, so a changed login is picked up on the next
                // pull.
                HudongPData hudongPData=new HudongPData(HuodongListActivity.this, UserManage.getInstance().getUserInfo(HuodongListActivity.this).getUserName());
                hudongPData.fetchData();
                // The spinner is stopped here in the listener rather than in HuodongShowData, so
                // it does not track when the response actually arrives.
                swipeToLoadLayout.setRefreshing(false);
            }

        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No further pages are requested, so load-more only clears its own loading state.
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    protected void initView() {

    }
    /**
     * Replaced by a new instance on every response with rescode 200, and null until the first one.
     */
    HuodonglistAdapter huodonglistAdapter;
    @Override
    public void HuodongShowData( final HuodongListEntity huodongListEntity) {
        // Any other rescode leaves whatever list is already shown unchanged and reports nothing to
        // the user.
        if (huodongListEntity.getRescode()==200){
            huodonglistAdapter=new HuodonglistAdapter(this,huodongListEntity);
            swipeTarget.setHasFixedSize(true);
            swipeTarget.setLayoutManager(new LinearLayoutManager(this));
            swipeTarget.setAdapter(huodonglistAdapter);
            huodonglistAdapter.setOnDataClickListener(new HuodonglistAdapter.OnDataClickListener() {
                @Override
                public void OnDataClick(int position, View view) {
                    Intent intent=new Intent(HuodongListActivity.this,AdActivity.class);
                     // The captured entity is the same one the adapter was built from, so position
                     // picks out the URLs of the tapped row.
                     intent.putExtra("url",huodongListEntity.getList().get(position).getUrl());
                     intent.putExtra("url2",huodongListEntity.getList().get(position).getUrl_1());
                    startActivity(intent);
                }
            });
        }
    }
}

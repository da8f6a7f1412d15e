/*
 * Screen that lists offers. onCreate sets up the title bar, starts a HomePData1 fetch for the
 * stored user name and prepares a divider. The HomeShowData1 callback builds the adapter and wires
 * up the RecyclerView when the reply carries code 200. Tapping an item's booking control opens
 * DiaoyongActivity with that offer's price, username, seating and inclusions, after setting
 * DiaoyongActivity.fleetMode.
 */
package com.tordafen.customer.ui.yudinglist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.emptycarlist.EmptycarlistEntity;
import com.tordafen.customer.entity.home.Banner1;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.diaoyong.DiaoyongActivity;
import com.tordafen.customer.ui.home.presenter.HomePData1;
import com.tordafen.customer.ui.home.view.HomeShowData;
import com.tordafen.customer.utils.RecyclerViewDivider;
import com.tordafen.customer.utils.refreshdata.LoadMoreFooterView;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class YudingListActivity extends BaseActivity implements HomeShowData {
    @BindView(R.id.yudinglist_title)
    TitleBar yudinglistTitle;

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerViewDivider recyclerViewDivider;
    YudingListAdapter yudingListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yudinglist_layout);
        ButterKnife.bind(this);
        yudinglistTitle.setTitleColor(Color.WHITE);
        yudinglistTitle.setTitle("最新发布");
        yudinglistTitle.setLeftImageResource(R.mipmap.fanhuitubian);
        yudinglistTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The user name is read from the stored user info, so that info must already exist. This
        // activity is passed in as the presenter's HomeShowData view, and the list appears only
        // once it calls back.
        HomePData1 homePData1 = new HomePData1(YudingListActivity.this, UserManage.getInstance().getUserInfo(YudingListActivity.this).getUserName());
        homePData1.fetchData();

        // Built here but attached only in HomeShowData1, once there is data for the list.
        recyclerViewDivider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 10, Color.BLACK);


    }

    @Override
    protected void initView() {

    }

    @Override
    public void HomeShowData(Banner1 banner) {

    }

    @Override
    public void HomeShowData1(final EmptycarlistEntity emptycarlistEntity) {
        // Any other code leaves the list empty and shows no message.
        if (emptycarlistEntity.getRescode() == 200) {
            yudingListAdapter = new YudingListAdapter(YudingListActivity.this, emptycarlistEntity);

            swipeTarget.addItemDecoration(recyclerViewDivider);
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip a full relayout.
            swipeTarget.setHasFixedSize(true);
            swipeTarget.setLayoutManager(new LinearLayoutManager(this));
            swipeTarget.setAdapter(yudingListAdapter);

            yudingListAdapter.setOnDataClickListener(new YudingListAdapter.OnDataClickListener() {
                @Override
                public void OnDataClick(int position, View view) {
                    Intent intent = new Intent(YudingListActivity.this, DiaoyongActivity.class);
                    intent.putExtra("baojia", emptycarlistEntity.getList().get(position).getPrice());
                    intent.putExtra("chedui_username", emptycarlistEntity.getList().get(position).getUsername());
                    intent.putExtra("bustype", emptycarlistEntity.getList().get(position).getSeating());
                    intent.putExtra("baojiabaohan", emptycarlistEntity.getList().get(position).getContain());
                    // This second put under "baojia" replaces the one above. A price per day
                    // (type "1") is sent bare, a price per km adds 公里.
                    if (emptycarlistEntity.getList().get(position).getType().equals("1")) {
                        intent.putExtra("baojia", emptycarlistEntity.getList().get(position).getPrice());
                    } else {
                        // Any type other than "1" takes this branch, so a price of 8 is sent as
                        // 8公里. A null type would throw before either put.
                        intent.putExtra("baojia", emptycarlistEntity.getList().get(position).getPrice() + "公里");
                    }
                    // Set as a static before startActivity, so DiaoyongActivity can read the mode
                    // when it starts.
                    DiaoyongActivity.fleetMode = 1;
                    startActivity(intent);
                }

                @Override
                public void OnDataClick1(int position, View view) {
                }
            });
        }
    }
}

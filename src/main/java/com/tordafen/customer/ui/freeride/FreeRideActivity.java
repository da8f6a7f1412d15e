/*
 * Shows the user's free-ride list in a pull-to-refresh RecyclerView. onCreate binds the views,
 * starts a FreeRidePData request with the stored user name and this activity as its view, then
 * sets up the swipe layout. A response comes back through FreeRideShowData, which builds a new
 * adapter over the entity and installs it. Tapping a row opens FleetRideDetails with the whole
 * entity and the row position. Pull-to-refresh repeats the request, while load-more only redraws
 * the rows already shown.
 */
package com.tordafen.customer.ui.freeride;

import android.content.Intent;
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
import com.tordafen.customer.entity.freerideentity.FreeRideEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.freeride.adapter.FreeRideAdapter;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.FleetRideDetails;
import com.tordafen.customer.ui.freeride.presenter.FreeRidePData;
import com.tordafen.customer.ui.freeride.view.FreeRideShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class FreeRideActivity extends BaseActivity implements FreeRideShowData {

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    /**
     * Null until the first response is shown; each later response replaces it with a new adapter
     * rather than updating the old one.
     */
    FreeRideAdapter freeRideAdapter;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeride_layout);
        // Must run after setContentView so that the @BindView fields are found in the inflated
        // layout.
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.freeride);

        // Each request gets a new presenter. getUserInfo must return a user here, or reading the
        // user name throws.
        new FreeRidePData(FreeRideActivity.this, UserManage.getInstance().getUserInfo(FreeRideActivity.this).getUserName()).fetchData();


        swip();


    }

    @Override
    public void FreeRideShowData(final FreeRideEntity freeRideEntity) {
        // The list is rebuilt from each response, not merged with the old one. setHasFixedSize
        // tells RecyclerView that changes to the content do not change its own size.
        freeRideAdapter = new FreeRideAdapter(FreeRideActivity.this, freeRideEntity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(FreeRideActivity.this));
        recyclerView.setAdapter(freeRideAdapter);

        // The listener captures this response's entity, so the details screen receives the same
        // data the tapped row was drawn from.
        freeRideAdapter.setOnDataClickListener(new FreeRideAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view) {


                Intent intent = new Intent();
                intent.setClass(view.getContext(), FleetRideDetails.class);
                Bundle bundle = new Bundle();
                // The whole entity goes to the details screen under the key "freeRideEntity", so
                // FreeRideEntity must be Serializable; "position" names the tapped row.
                bundle.putSerializable("freeRideEntity", freeRideEntity);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    public void swip() {
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        // Keeps the finished-refresh state visible for 2 * 1000 = 2000 ms before the header
        // retracts.
        swipeToLoadLayout.setRefreshCompleteDelayDuration(2 * 1000);
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Starts a new request and clears the refreshing state right after it, without
                // waiting for the response; the data arrives later through FreeRideShowData.
                new FreeRidePData(FreeRideActivity.this, UserManage.getInstance().getUserInfo(FreeRideActivity.this).getUserName()).fetchData();
                swipeToLoadLayout.setRefreshing(false);

            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The adapter is null until the first response arrives (and after failed ones).
                if (freeRideAdapter != null) {
                    freeRideAdapter.notifyDataSetChanged();
                }

                // Load-more fetches nothing new; it only rebinds the existing rows and then ends
                // the loading state at once.
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

    }
}

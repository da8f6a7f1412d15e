/*
 * Shows a pull-to-refresh list of coupons drawn by CouponAdapter2. onCreateView inflates the
 * layout, binds the views with ButterKnife and then calls swip(). swip() sets up the
 * SwipeToLoadLayout, puts it into the refreshing state straight away and registers the refresh and
 * load-more listeners. A refresh builds a CouponPData with this fragment and the current user
 * name, then calls fetchData. The reply comes back through CouponShowData, the callback this
 * fragment implements, which stops the spinner and installs a new adapter when the reply code is
 * 200.
 */
package com.tordafen.customer.ui.coupon;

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
import com.tordafen.customer.entity.coupon.CouponEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.coupon.adapter.CouponAdapter2;
import com.tordafen.customer.ui.coupon.presenter.CouponPData;
import com.tordafen.customer.ui.coupon.view.CouponShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Coupontwofragment extends BaseFragment implements CouponShowData {

    CouponAdapter2 couponAdapter2;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;

    @Override
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moreone, null);
        // Binding has to happen before swip(), because swip() reads the bound swipeToLoadLayout
        // and refreshHeaderView fields, which stay null until bind has filled them.
        ButterKnife.bind(this, view);
        swip();
        return view;
    }



    public void swip() {
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        // The 100 value is passed to setRefreshCompleteDelayDuration; the layout waits this long
        // after refreshing ends before it settles.
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new CouponPData is created on every pull, and the user name is read from
                // UserManage at that moment, so a change of user shows up on the next refresh.
                new CouponPData(Coupontwofragment.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more fetches nothing and only redraws; couponAdapter2 is null until a 200
                // response has arrived, so there is nothing to redraw before then.
                if (couponAdapter2 != null) {
                    couponAdapter2.notifyDataSetChanged();
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void CouponShowData(CouponEntity couponEntity) {
        // The spinner is stopped before the reply code is checked, so a reply other than 200 still
        // ends the refresh; in that case the list keeps whatever adapter it already had.
        swipeToLoadLayout.setRefreshing(false);
        if (couponEntity.getRescode()==200){
            // Each successful reply replaces the adapter and the layout manager outright rather
            // than updating the old adapter's data.
            couponAdapter2 = new CouponAdapter2(getActivity(), couponEntity);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(couponAdapter2);

        }


    }
}

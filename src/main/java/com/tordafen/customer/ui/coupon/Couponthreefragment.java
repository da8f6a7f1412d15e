/*
 * Third coupon tab, which CouponActivity's fragment order labels as used. Pull-to-refresh builds a
 * new CouponPData for the logged-in user's name and fetches the list. CouponShowData ends the
 * refresh and, on rescode 200, shows the list with CouponAdapter3. Unlike the first tab, it does
 * not update the tab counts or show a message on other codes.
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
import com.tordafen.customer.ui.coupon.adapter.CouponAdapter3;
import com.tordafen.customer.ui.coupon.presenter.CouponPData;
import com.tordafen.customer.ui.coupon.view.CouponShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Couponthreefragment extends BaseFragment implements CouponShowData {

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    CouponAdapter3 couponAdapter3;

    @Override
    protected void lazyLoad() {

    }

    @Override
       public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, then bound so that swip can use the views.
        View v = inflater.inflate(R.layout.fragment_moreone, null);
        ButterKnife.bind(this,v);
        swip();
        return v;
    }


    /**
     * 下拉刷新
     */
    public void swip(){
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);  //下拉头
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);//下拉刷新完成视图停留启示时间
        // Starts in the refreshing state before the listeners are attached.
        swipeToLoadLayout.setRefreshing(true);
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The user name is read on each refresh, so every new presenter uses whatever
                // UserManage returns at that moment.
                new CouponPData(Couponthreefragment.this,UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();

            }
        });
        //上拉加载
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more fetches nothing: it redraws the existing data, if there is any, and
                // ends the loading state right away.
                if (couponAdapter3 != null) {
                    couponAdapter3.notifyDataSetChanged();
                }
                swipeToLoadLayout.setLoadingMore(false);

            }
        });
    }


    @Override
    public void CouponShowData(CouponEntity entity) {
        // The refresh state ends whatever the response code.
        swipeToLoadLayout.setRefreshing(false);

        // Any code other than 200 leaves the previous list, if there is one, on screen.
        if (entity.getRescode()==200){
            couponAdapter3 = new CouponAdapter3(getActivity(),entity);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(couponAdapter3);
        }
    }
}

/*
 * Shows the entries of the result's get家电() list as a two-column grid and opens ShopXiangqing when
 * one is tapped. A pull on the swipe-to-refresh layout creates a ShopPData that reports back to
 * this fragment. ShopShowData then ends the refresh, builds a fresh adapter from the returned
 * ShopEntity, and routes clicks to the item at the same position in get家电().
 */
package com.tordafen.customer.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.entity.shopentity.ShopEntity;
import com.tordafen.customer.ui.shop.adapter.ShopHouseholdAdapter;
import com.tordafen.customer.ui.shop.presenter.ShopPData;
import com.tordafen.customer.ui.shop.view.ShopShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

import java.util.ArrayList;

public class NRShopHouseholdFragment extends BaseFragment implements ShopShowData
{
	/**
	 * Optional binding: the field is left null when the layout lacks a swipe_target view.
	 */
	@Nullable
	@BindView(R.id.swipe_target)
	RecyclerView recyclerView;
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;
	@BindView(R.id.swipe_refresh_header)
	RefreshHeaderView refreshHeaderView;
	ShopHouseholdAdapter shoppingAdapter;
	@Override
	protected void lazyLoad() {

	}
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Uses the same layout as the other two shop fragments, so the three differ only in
		// adapter and list.
		View view = inflater.inflate(R.layout.fragment_shop_layout, null);
		ButterKnife.bind(this, view);
		swip();
		return view;
	}

	private void swip() {
		swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
		// Milliseconds the layout waits after refreshing is turned off.
		swipeToLoadLayout.setRefreshCompleteDelayDuration(1000);
		// The refreshing state is set before the listener exists; the only data request in this
		// class is the one made inside that listener.
		swipeToLoadLayout.setRefreshing(true);
		swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				ShopPData shopPData = new ShopPData(NRShopHouseholdFragment.this, "");
				shopPData.fetchData();
			}
		});
	}

	@Override
	public void ShopShowData(final ShopEntity myData) {
		swipeToLoadLayout.setRefreshing(false);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
		// Each result gets a brand-new adapter and layout manager, so the grid is rebuilt, not
		// extended.
		shoppingAdapter=new ShopHouseholdAdapter(getActivity(),myData);
		recyclerView.setAdapter(shoppingAdapter);
		shoppingAdapter.setOnDataClickListener(new ShopHouseholdAdapter.OnDataClickListener() {
			@Override
			public void OnDataClick(int pos, View mView) {
				Intent intent=new Intent(getActivity(),ShopXiangqing.class);
				// pos is a position in the get家电() list; the keys, "cotent" included, are the ones
				// ShopXiangqing has to read back.
				intent.putStringArrayListExtra("topimg", (ArrayList<String>) myData.getList().get家电().get(pos).getTop_images());
				intent.putExtra("title",myData.getList().get家电().get(pos).getTitle());
				intent.putExtra("cotent",myData.getList().get家电().get(pos).getContent());
				intent.putExtra("nrb",myData.getList().get家电().get(pos).getNrb());
				intent.putStringArrayListExtra("img", (ArrayList<String>) myData.getList().get家电().get(pos).getBtm_images());
				intent.putExtra("shangpin_id",myData.getList().get家电().get(pos).getId());
				startActivity(intent);
			}
		});
	}

}

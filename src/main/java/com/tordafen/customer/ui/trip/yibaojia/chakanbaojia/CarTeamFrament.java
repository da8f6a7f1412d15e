/*
 * A page of ChakanBaojiaFragmentActivity that lists fleet quotes for one order. When its view is
 * created it copies id and ordernumber from the activity's static fields. It then sets up the
 * pull-to-refresh layout, whose refresh callback starts a ChaKanBaojiaPData fetch. The results
 * arrive in ChaKanBaoJiaShowData, which fills the list and publishes the first quote's uid and
 * company name through static fields. A tap on a quote opens BaojiaxiangqingActivity with the
 * quote id and the order number.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;
import com.tordafen.customer.ui.baojiaxiangqing.BaojiaxiangqingActivity;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter.ChaKanBaoJiaAdapter;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.presenter.ChaKanBaojiaPData;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.view.ChaKanBaoJiaShowData;
import com.tordafen.customer.utils.reclefengexian.RecyclerViewDivider;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class CarTeamFrament extends Fragment implements ChaKanBaoJiaShowData {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    ChaKanBaoJiaAdapter baoJiaAdapter;
    /**
     * Copied from ChakanBaojiaFragmentActivity.id in onCreateView and sent as the order id on each
     * refresh.
     */
    String id="";
    String ordernumber="";
    /**
     * Static and public, so it holds the last list's first quote for any code that reads it, even
     * after this fragment is gone.
     */
    public static String title="";
    public static String uid="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the layout's own root layout params are dropped, and the parent
        // supplies its defaults.
        View view=inflater.inflate(R.layout.fragment_moreone,null);
        ButterKnife.bind(this,view);
        // Resets the shared flag on each view creation; ChaKanBaoJiaShowData sets it back to 1
        // when a response has no items.
        ChakanBaojiaFragmentActivity.rongim=0;
        id=ChakanBaojiaFragmentActivity.id;
        ordernumber=ChakanBaojiaFragmentActivity.ordernumber;
        Log.d("我的id", id+"\n"+ ordernumber);
        swip();
        return view;
    }

    private void swip() {
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        // The header stays in its finished state for 2000 ms before it slides away.
        swipeToLoadLayout.setRefreshCompleteDelayDuration(2000);
        // Starts the header in its refreshing state; data is fetched only inside onRefresh.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new presenter per refresh, with this fragment as its view, so each result
                // comes back through ChaKanBaoJiaShowData.
                new ChaKanBaojiaPData(CarTeamFrament.this,id).fetchData();
                // Ends the refresh state right after the request starts, without waiting for the
                // response.
                swipeToLoadLayout.setRefreshing(false);

            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No paging: a load-more gesture ends at once and loads nothing.
                swipeToLoadLayout.setLoadingMore(false);

            }
        });
    }

    @Override
    public void ChaKanBaoJiaShowData(ChaKanBaoJiaEntity chaKanBaoJiaEntity) {
        baoJiaAdapter=new ChaKanBaoJiaAdapter(getActivity(),chaKanBaoJiaEntity);
        // If the response has no items the RecyclerView is left as it was, so a list shown earlier
        // stays visible.
        if(baoJiaAdapter.getItemCount()==0){
            ChakanBaojiaFragmentActivity.rongim=1;
        }else {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Adds the divider only once, so repeated refreshes do not stack dividers on the same
            // RecyclerView.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.fengexian));
            }
            recyclerView.setAdapter(baoJiaAdapter);
            uid=chaKanBaoJiaEntity.getList().getFleetQuotes().get(0).getBj_uid();
            title=chaKanBaoJiaEntity.getList().getFleetQuotes().get(0).getBj_compname();

            baoJiaAdapter.setOnDataClickListener(new ChaKanBaoJiaAdapter.OnDataClickListener() {
                @Override
                public void OnDataClick(int position, View view, String bj_id) {
                    // Sets DriverFrament's static quoteKind to 2 before opening the details
                    // screen.
                    DriverFrament.quoteKind=2;
                    Intent it=new Intent();
                    it.setClass(getActivity(),BaojiaxiangqingActivity.class);
                    Bundle bundle=new Bundle();
                    // ""+bj_id turns a null bj_id into the string "null".
                    bundle.putString("bj_id",""+bj_id);
                    bundle.putString("ordernumber",ordernumber);
                    it.putExtras(bundle);
                    startActivity(it);
                }
            });
        }
    }
}

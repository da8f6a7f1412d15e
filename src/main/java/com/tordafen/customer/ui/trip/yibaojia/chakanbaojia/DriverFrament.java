/*
 * Shows the quotes for one order in a pull-to-refresh list and sends the adapter's quotes to be
 * paid. A refresh asks ChaKanBaojiaPData for the quotes of id, and the answer comes back through
 * ChaKanBaoJiaShowData. That method builds the adapter and opens a quote's detail screen when a
 * row is clicked. The submit button joins the adapter's order id, quote id and uid lists into
 * comma lists and sums its prices into price. It sends these with the user name to
 * DriverChaKanBaojiaPData, whose answer in DriverChaKanBaoJiaShowData opens the payment screen
 * with that price.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;
import com.tordafen.customer.entity.driverpay.DriverPayEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.alipay.AlipayActivity;
import com.tordafen.customer.ui.baojiaxiangqing.BaojiaxiangqingActivity;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter.ChaKanBaoJiaAdapter2;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.presenter.DriverChaKanBaojiaPData;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.view.DriverChaKanBaoJiaShowData;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.presenter.ChaKanBaojiaPData;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.view.ChaKanBaoJiaShowData;
import com.tordafen.customer.utils.ToastUtil;
import com.tordafen.customer.utils.reclefengexian.RecyclerViewDivider;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class DriverFrament extends Fragment implements ChaKanBaoJiaShowData,DriverChaKanBaoJiaShowData {
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    ChaKanBaoJiaAdapter2 baoJiaAdapter;
    List<String> list = null;
    @BindView(R.id.tj_ordernumber_driver)
    Button button;
    /**
     * Copied from ChakanBaojiaFragmentActivity in onCreateView and empty until then; id is the key
     * each refresh fetches quotes for.
     */
    String  id="";
    String ordernumber ="";
    /**
     * bj_id, bj_uid and order_id hold the comma lists built on each tap and are not reset, so an
     * empty adapter list leaves the earlier value, or null before the first tap.
     */
    String bj_id;
    String bj_uid;
    String order_id;
    List<String> uidlist;
    List<String> bj_idlist;
    List<String> orderidlist;
    double sum;
    List<Double> listsum;
    /**
     * Reset to zero and summed again on each tap, then read when the payment answer arrives.
     */
    double price =0;
    // The kind of quote whose detail screen was opened last: 1 a driver quote (paid at once),
    // 2 a fleet quote (signed as a contract)
    public static int quoteKind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the @BindView fields, which are null
        // before this.
        View view = inflater.inflate(R.layout.fragment_driver,null);
        ButterKnife.bind(this,view);
        ChakanBaojiaFragmentActivity.rongim=1;
        // The activity's static id and ordernumber must already be set, because they are copied
        // only once, here.
        id = ChakanBaojiaFragmentActivity.id;
        ordernumber = ChakanBaojiaFragmentActivity.ordernumber;

        Log.d("我的id",id+"\n"+ordernumber);

        swip();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baoJiaAdapter == null) {
                    return;
                }
                // New lists on each tap, so ids from an earlier tap are not carried over.
                orderidlist = new ArrayList<>();
                uidlist = new ArrayList<>();
                bj_idlist = new ArrayList<>();
                listsum = new ArrayList<>();
                price = 0;
                // Each price string is parsed with Double.valueOf, so a non-numeric entry throws
                // NumberFormatException and ends the tap. For example, prices "120.5" and "80"
                // give a price of 200.5.
                for ( int i =0; i<baoJiaAdapter.getPricelist().size();i++ ){
                     if (baoJiaAdapter.getPricelist()!=null){
                         listsum.add(Double.valueOf(baoJiaAdapter.getPricelist().get(i)));
                         price += listsum.get(i);
                         Log.d("价格",""+price);
                     }
                }
                    // The list's toString is rebuilt after every add and stripped of spaces and
                    // brackets, so the last pass leaves a comma list: ids 3 and 7 print as "[3,
                    // 7]" and end as "3,7". Spaces inside an id are removed too.
                    for ( int j = 0;j < baoJiaAdapter.getBj_idlist().size();j++ ){
                        bj_idlist.add(baoJiaAdapter.getBj_idlist().get(j));
                        bj_id =bj_idlist.toString();
                        bj_id = bj_id.replace(" ","");
                        bj_id = bj_id.replace("[","");
                        bj_id = bj_id.replace("]","");
                        Log.d("bj_id",""+bj_id);
                    }
                // Same joining as for bj_id.
                for (int j =0;j<baoJiaAdapter.getOrderidlist().size();j++){
                    orderidlist.add(baoJiaAdapter.getOrderidlist().get(j));
                    order_id =orderidlist.toString();
                    order_id = order_id.replace(" ","");
                    order_id = order_id.replace("[","");
                    order_id = order_id.replace("]","");
                    Log.d("oderid",""+order_id);
                }

                    // Same joining as for bj_id.
                    for (int i = 0;i<baoJiaAdapter.getUidlist().size();i++){
                        uidlist.add(baoJiaAdapter.getUidlist().get(i));
                        bj_uid = uidlist.toString();
                        bj_uid = bj_uid.replace(" ","");
                        bj_uid = bj_uid.replace("[","");
                        bj_uid = bj_uid.replace("]","");
                        Log.d("bj_uid",""+bj_uid);
                }
                // baoJiaAdapter exists here: before ChaKanBaoJiaShowData ran, the tap returned at
                // the top.
                new DriverChaKanBaojiaPData(DriverFrament.this,order_id+"",bj_id+"",
                        bj_uid+"",
                        UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            }
        });


        return view;
    }
    /**
     * Sets up the pull header and shows the layout as refreshing; quotes are fetched only from the
     * refresh listener.
     */
    private void swip() {
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        swipeToLoadLayout.setRefreshCompleteDelayDuration(2000);
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh starts a new fetch for id, and the indicator is turned off right
                // after the call, not when the answer arrives.
                new ChaKanBaojiaPData(DriverFrament.this,id).fetchData();
                swipeToLoadLayout.setRefreshing(false);


            }




        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only clears its indicator; no further pages are requested.
                swipeToLoadLayout.setLoadingMore(false);

            }
        });
    }



    @Override
    public void ChaKanBaoJiaShowData(ChaKanBaoJiaEntity baoJiaEntity) {
        list = new ArrayList<>();
        // A new adapter is made for every answer and replaces the one the button reads. With no
        // rows, the RecyclerView is left untouched and no click listener is set.
        baoJiaAdapter = new ChaKanBaoJiaAdapter2(getActivity(), baoJiaEntity);
       if(baoJiaAdapter.getItemCount()==0){
           return;
       }

        // Layout manager and adapter are set again on each non-empty answer.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider decoration is added on the first non-empty answer only, so refreshes do not
        // stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.fengexian));
        }
        recyclerView.setAdapter(baoJiaAdapter);
        baoJiaAdapter.setOnDataClickListener(new ChaKanBaoJiaAdapter2.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view,String bj_id) {
                // Set before the activity starts, so the static already reads 1 when
                // BaojiaxiangqingActivity runs.
                quoteKind=1;
                Intent intent = new Intent();
                intent.setClass(getActivity(),BaojiaxiangqingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bj_id",""+bj_id);
                bundle.putString("ordernumber",ordernumber);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public void DriverChaKanBaoJiaShowData(DriverPayEntity payEntity) {
        // Only rescode 200 goes on; any other code is ignored without a message.
        if (payEntity.getRescode()==200){
            ToastUtil.show(getActivity(),payEntity.getRescode()+"");
            Intent intent = new Intent();
            intent.setClass(getActivity(),AlipayActivity.class);

            Bundle bundle = new Bundle();
            // The sum of the ticked rows' prices, added up when the button was tapped.
            bundle.putString("price",price+"");
            bundle.putString("ordernumber",ordernumber);
            intent.putExtras(bundle);
            startActivity(intent);
            // Finishing the host after starting payment keeps Back from returning to this quote
            // list.
            getActivity().finish();
        }

    }
}

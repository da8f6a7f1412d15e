/*
 * Lists the signed-in user's orders from a BaoJiaEntity and lets each row be cancelled or opened.
 * onCreateView binds the views, then does one of two things: it shows the dianji button, which
 * opens LoginActivity, or it hides the button, asks YiBaoJiaPData for data with this fragment as
 * the BaoJiaShowData view, and arms pull-to-refresh in swip. BaoJiaShowData stops the refresh
 * animation and builds a new BaoJiaAdapter. Both row clicks index into the awaiting-quote orders
 * of the entity passed to that call.
 */
package com.tordafen.customer.ui.trip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.entity.baojia.BaoJiaEntity;
import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.amap.route.util.ToastUtil;
import com.tordafen.customer.ui.diaoyongxingcheng.TripXingChengActivity;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.trip.yibaojia.adapter.BaoJiaAdapter;
import com.tordafen.customer.ui.trip.yibaojia.presenter.YiBaoJiaPData;
import com.tordafen.customer.ui.trip.yibaojia.view.BaoJiaShowData;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TriFragmentone extends BaseFragment implements BaoJiaShowData {


    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.dianji)
    Button dianji;
    /**
     * Null until the first BaoJiaShowData call and replaced on every later one, so the load-more
     * listener checks it before use.
     */
    BaoJiaAdapter baoJiaAdapter;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moreone, null);
        // Must run before dianji or swipeToLoadLayout are touched below, because this call fills
        // the four bound fields through TriFragmentone_ViewBinding.
        ButterKnife.bind(this, view);
        // A null or empty stored user name is treated as signed out; in that case no data is
        // requested and swip is never armed.
        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null || UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("")) {

            dianji.setVisibility(View.VISIBLE);
            dianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });

        } else {
            dianji.setVisibility(View.GONE);

            new YiBaoJiaPData(this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
            swip();
        }

        return view;
    }


    //下拉刷新的控件
    public void swip() {
        //设置刷新控件
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
        //加载刷新延迟
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        //刷新时动画的显示
        swipeToLoadLayout.setRefreshing(true);
        //刷新事件监听
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                new YiBaoJiaPData(TriFragmentone.this, UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();

            }
        });
        //加载更多事件监听
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (baoJiaAdapter != null) {
                    baoJiaAdapter.notifyDataSetChanged();
                }
                // No further page is requested, so the loading-more indicator is cleared straight
                // away after a redraw of the current rows.
                swipeToLoadLayout.setLoadingMore(false);

            }
        });
    }


    /**
     * The entity is final because both click listeners read it later, so a row click resolves
     * against the entity of the call that built the adapter now on screen.
     */
    @Override
    public void BaoJiaShowData(final BaoJiaEntity baoJiaEntity) {
        //获取数据之后关闭下拉刷新
        swipeToLoadLayout.setRefreshing(false);


        baoJiaAdapter = new BaoJiaAdapter(getContext(), baoJiaEntity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(baoJiaAdapter);

        baoJiaAdapter.setOnDataClickListener(new BaoJiaAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view, final String order_id) {


                RequestParams requestParams = new RequestParams("https://www.coachhire.example/wx/index.php?a=app_cancelorder");
                requestParams.addBodyParameter("username", UserManage.getInstance().getUserInfo(getActivity()).getUserName());
                // The order id is looked up in getAwaitingQuoteOrders at the clicked position, so
                // position must be a valid index into that list; for example, position 2 sends the
                // third awaiting-quote order's id.
                requestParams.addBodyParameter("order_id", baoJiaEntity.getList().getAwaitingQuoteOrders().get(position).getOrder_id());
                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                        Gson gson = new Gson();
                        // Any HTTP success is parsed as Phoneyzm and its getResmsg text is shown,
                        // whether the server reports the cancel as done or refused.
                        Phoneyzm phoneyzm = gson.fromJson(result, Phoneyzm.class);
                        ToastUtil.show(getActivity(), phoneyzm.getResmsg());

                        // Calling swip again turns the refresh animation back on and replaces both
                        // listeners with new ones.
                        swip();

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // On failure only a fixed message is shown; the list and the refresh state
                        // are left as they were.
                        ToastUtil.show(getActivity(), "网络错误");
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });


            }


            @Override
            public void OnDataClick1(int position, View view) {
                Intent intent = new Intent(getActivity(), TripXingChengActivity.class);
                // TripXingChengActivity receives the order id under the extra key "id", taken from
                // the same awaiting-quote list and position.
                intent.putExtra("id", baoJiaEntity.getList().getAwaitingQuoteOrders().get(position).getOrder_id());
                startActivity(intent);
            }


        });


    }

    //销毁
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

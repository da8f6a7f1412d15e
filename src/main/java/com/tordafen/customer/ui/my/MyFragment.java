/*
 * Lists the user's screens and opens the one tapped; a header shows the logged-in name, or a
 * prompt that leads to login. Entries at the top of the list require a login. The sign-in record
 * entry first loads its data through a presenter and opens its screen only from the callback, and
 * the coupon entry resets a static price before opening. The name is read from UserManage on each
 * use, so a login made elsewhere shows up at the next resume.
 */
package com.tordafen.customer.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.FankuiActivity;
import com.tordafen.customer.ui.bargainprice.BargainPriceActivity;
import com.tordafen.customer.ui.coupon.CouponActivity;
import com.tordafen.customer.ui.dingdanfapiao.OrderActivity;
import com.tordafen.customer.ui.freeride.FreeRideActivity;
import com.tordafen.customer.ui.hetonglist.HeTongListActivity;
import com.tordafen.customer.ui.huodonglist.HuodongListActivity;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.message_push.Message_PushActivity;
import com.tordafen.customer.ui.my.webview.AboutNRActivity;
import com.tordafen.customer.ui.my.webview.FaLvActivity;
import com.tordafen.customer.ui.my.webview.ZhiNanActivity;
import com.tordafen.customer.ui.mydata.MyDataActivity;
import com.tordafen.customer.ui.qiandao.MyNRBActivity;
import com.tordafen.customer.ui.qiandao.jilu.QiandaoJilu;
import com.tordafen.customer.ui.qiandao.jilu.presenter.QiandaojiluPData;
import com.tordafen.customer.ui.qiandao.jilu.view.QiandaojiluShow;
import com.tordafen.customer.ui.tripactivity.Busleixing;
import com.tordafen.customer.ui.updatapwd.UpdataPwd;

/**
 * 我的: 用户自己的各个页面的入口列表
 */
public class MyFragment extends BaseFragment implements QiandaojiluShow {

    /**
     * labels and screens are parallel arrays: row i shows labels[i] and opens screens[i], so both
     * must keep the same length and order (16 entries each).
     */
    private final String[] labels = {"我的资料", "优惠券", "订单发票", "我的合同", "牛人币签到", "签到记录",
            "活动", "顺风车", "消息", "修改密码", "用户指南", "法律条款", "关于我们", "意见反馈", "议价", "巴士车型"};
    private final Class<?>[] screens = {MyDataActivity.class, CouponActivity.class, OrderActivity.class,
            HeTongListActivity.class, MyNRBActivity.class, QiandaoJilu.class, HuodongListActivity.class,
            FreeRideActivity.class, Message_PushActivity.class, UpdataPwd.class, ZhiNanActivity.class,
            FaLvActivity.class, AboutNRActivity.class, FankuiActivity.class, BargainPriceActivity.class,
            Busleixing.class};
    //需要登录的入口(前 9 个)
    private static final int LOGIN_ENTRIES = 9;

    /**
     * Bound in onCreateView and written in onResume, which runs after it.
     */
    private TextView user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myfragment_layout, container, false);
        user = (TextView) view.findViewById(R.id.my_user);
        user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name means no one is logged in. Tapping the header then opens login;
                // once a user is logged in, the tap does nothing.
                if (userName().equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        ListView list = (ListView) view.findViewById(R.id.my_list);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                open(position);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the text here rather than in onCreateView means that returning from
        // LoginActivity shows the new name.
        user.setText(userName().equals("") ? "未登录，点击登录" : userName());
    }

    private String userName() {
        return UserManage.getInstance().getUserInfo(getActivity()).getUserName();
    }

    private void open(int position) {
        // Example with no login: position 8 (消息) is below LOGIN_ENTRIES and opens login instead,
        // while position 9 (修改密码) opens directly.
        if (position < LOGIN_ENTRIES && userName().equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // QiandaoJilu is not started here. The presenter's answer arrives in QiandaojiluShowData,
        // which starts it with the record attached.
        if (screens[position] == QiandaoJilu.class) {
            //签到记录页要带上签到记录
            new QiandaojiluPData(getActivity(), this, userName()).fetchData();
            return;
        }
        // price is a static field of CouponActivity, so this reset is what the coupon screen sees
        // when it opens.
        if (screens[position] == CouponActivity.class) {
            //只查看优惠券, 不是为付款选择
            CouponActivity.price = 0;
        }
        // Every other entry opens its activity with no extras.
        startActivity(new Intent(getActivity(), screens[position]));
    }

    @Override
    public void QiandaojiluShowData(QidadaojiluEntity qidadaojiluEntity) {
        // Only a 200 code opens the screen. The getActivity check skips it if the fragment is
        // detached when the answer arrives, and other codes are dropped without a message.
        if (qidadaojiluEntity.getRescode() == 200 && getActivity() != null) {
            Intent intent = new Intent(getActivity(), QiandaoJilu.class);
            intent.putExtra("qiandaojilu", qidadaojiluEntity);
            startActivity(intent);
        }
    }

    /**
     * Nothing to load lazily, because the list is fixed and the name is refreshed in onResume.
     */
    @Override
    protected void lazyLoad() {
    }
}

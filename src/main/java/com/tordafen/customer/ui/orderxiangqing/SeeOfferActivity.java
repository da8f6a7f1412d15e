/*
 * Shows one order's details, fetched from the server by id. onCreate binds the views, sets up the
 * title bar, reads the "id" extra and calls post. post sends the id as order_id through xUtils.
 * When rescode is 200, onSuccess copies fields of the nested "list" object into the bound
 * TextViews and stores order_id and username. Other outcomes leave the screen as it was.
 */
package com.tordafen.customer.ui.orderxiangqing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SeeOfferActivity extends BaseActivity {
    @BindView(R.id.order_num)
    TextView order_num;//订单编号
    @BindView(R.id.order_time)
    TextView order_time;//订单时间
    @BindView(R.id.linkman)
    TextView linman;//联系人
    @BindView(R.id.linktel)
    TextView linktel;//联系方式
    @BindView(R.id.starttime)
    TextView starttime;//预计开始时间
    @BindView(R.id.endtime)
    TextView endtime;//预计结束时间
    @BindView(R.id.fuwubeizhu)
    TextView fuwubeizhu;//服务备注
    @BindView(R.id.mudidi)
    TextView mudidi;//目的地地址
    @BindView(R.id.chufadi)
    TextView chufadi;//出发地地址
    @BindView(R.id.baojiabaohan)
    TextView baojiabaohan;//报价包含
    @BindView(R.id.zuchetype)
    TextView zuchrtype;//租车类型
    @BindView(R.id.order_zhuangtai)
    TextView order_zhuangtai;//订单状态
    @BindView(R.id.zuoweishu)
    TextView seatnum;//预约座位数
    @BindView(R.id.order_cotent)
    TextView order_cotent;
    String lc_type;
    /**
     * Starts empty, but onCreate replaces it with the intent extra, which is null if the extra is
     * absent.
     */
    String id = "";
    /**
     * These two hold empty strings until a successful reply fills them.
     */
    String order_id = "";
    String username = "";
    String index = "";
    String tag = "";

    @Override
    protected void initView() {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seeoffer_activity_layout);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated; every setText call in post relies on these fields being non-null.
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.order);
        initSet(R.id.img_set);
        id = getIntent().getStringExtra("id");
        // Concatenating "" turns a null id into the text null, so the log call always gets a
        // message.
        Log.d("我的orderid", id + "");
        // The request is sent only after id has been read, since post uses it as the order_id body
        // parameter.
        post();
    }

    public void post() {
        RequestParams params = new RequestParams("https://www.busapp.example/wx/index.php?a=app_lcmx_order_show");
        params.addBodyParameter("order_id", id);
        x.http().request(HttpMethod.POST, params, new Callback.CommonCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Only rescode 200 fills the screen. A missing rescode makes getInt throw a
                    // JSONException, which the catch below handles.
                    if (result.getInt("rescode") == 200) {
                        // getString throws for any missing key. Views before that key are already
                        // set, while the later ones keep their old text.
                        JSONObject jsgy = result.getJSONObject("list");
                        order_id = jsgy.getString("order_id");
                        username = jsgy.getString("username");
                        order_num.setText(jsgy.getString("ordernumber")
                                + "");
                        order_time.setText(jsgy.getString("ordertime")
                                + "");
                        linman.setText(jsgy.getString("zucheren") + "");
                        linktel.setText(jsgy.getString("zcrphone") + "");
                        starttime.setText(jsgy.getString("yctime") + "");
                        endtime.setText(jsgy.getString("endtime") + "");
                        fuwubeizhu.setText(jsgy.getString("message")
                                + "");
                        // Scrolling movement lets long remarks scroll inside the TextView, with a
                        // vertical bar shown.
                        fuwubeizhu.setMovementMethod(ScrollingMovementMethod.getInstance());
                        fuwubeizhu.setVerticalScrollBarEnabled(true);
                        // Two response strings are joined with no separator: "A" and "B" show as
                        // "AB"; chufadi below is built the same way.
                        mudidi.setText(jsgy.getString("wxmdd")
                                + jsgy.getString("maddress"));
                        chufadi.setText(jsgy.getString("wxcfd")
                                + jsgy.getString("caddress"));
                        baojiabaohan.setText(jsgy.getString("contain")
                                + "");
                        zuchrtype.setText(jsgy.getString("zclx")
                                + "");
                        order_zhuangtai.setText(jsgy.getString("order_zt")
                                + "");
                        seatnum.setText(jsgy.getString("ycsl") + "");
                        order_cotent.setText(jsgy.getString("paste") + "");
                        //给内容设置Text滚动
                        order_cotent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        //显示内容的垂直滚动条
                        order_cotent.setVerticalScrollBarEnabled(true);

                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed as a stack trace; nothing is shown to the
                    // user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


}

package com.tordafen.customer;

import static com.tordafen.customer.OrderJobsTest.buses;
import static com.tordafen.customer.OrderJobsTest.forResult;
import static com.tordafen.customer.OrderJobsTest.join;
import static com.tordafen.customer.OrderJobsTest.pickDate;
import static com.tordafen.customer.OrderJobsTest.route;
import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.tordafen.customer.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The home grid's shuttle booking and business request against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShuttleBusinessJobsTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Before
    public void freshState() {
        BackendServer.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().commit();
        Screens.logIn();
    }

    @Test
    public void bookAShuttleToTheAirport() throws Exception {
        Activity shuttle = fromGrid(1);
        forResult(shuttle, shuttle.findViewById(R.id.chufadi_jiesong), route -> route(route, 0, 1));
        forResult(shuttle, shuttle.findViewById(R.id.bustype_jiesong), picker -> buses(picker, 2));
        click(shuttle, R.id.wangfan1_jiesong);
        String leaves = pickDate(shuttle, R.id.chufariqi1_jiesong);
        String back = pickDate(shuttle, R.id.fanhuirqi1_jiesong);
        Activity form = Screens.through(shuttle, R.id.next_btn1_jiesong);
        assertEquals("订单提交成功", OrderJobsTest.submit(form, "张伟", "13912345678"));
        assertEquals("app_order|6|太原南站|太原市|太原武宿国际机场|26座2辆|接送飞机|" + leaves + "|" + back,
                join(OrderJobsTest.onlyOrder(), "action", "status", "caddress", "cfd", "maddress", "seat", "car_type",
                        "startime", "endtime"));
    }

    @Test
    public void askForABusinessOffer() throws Exception {
        Activity business = fromGrid(3);
        type(business, R.id.gongsiname_et, "杭州西湖科技有限公司");
        type(business, R.id.name_et, "李华");
        type(business, R.id.phone_et, "13800138000");
        type(business, R.id.gudingphone_et, "0571-88990011");
        type(business, R.id.address_et, "杭州市西湖区天目山路1号");
        assertEquals("提交成功", Screens.toastAfter(business, R.id.tijiao_btn));
        List<Map<String, String>> kept = BackendServer.businessRequests();
        assertEquals(1, kept.size());
        assertEquals("杭州西湖科技有限公司|李华|13800138000|0571-88990011|杭州市西湖区天目山路1号",
                join(kept.get(0), "company_name", "linkman", "phone", "telphone", "address"));
    }

    /** The home grid's entry at the position, tapped while logged in. */
    private static Activity fromGrid(int position) throws Exception {
        Activity main = Screens.mainTab(R.id.main_tab_home).getActivity();
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.job_icon);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Screens.next(main);
    }
}

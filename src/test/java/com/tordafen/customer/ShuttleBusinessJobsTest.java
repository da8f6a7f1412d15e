package com.tordafen.customer;

import static com.tordafen.customer.OrderJobsTest.join;
import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tordafen.customer.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The home grid's shuttle booking and business request against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShuttleBusinessJobsTest {

    @Before
    public void freshState() {
        Screens.freshBackend();
        Screens.logIn();
        OrderJobsTest.seeded = BackendServer.ordersOf(Screens.PHONE).size();
    }

    @Test
    public void bookAShuttleToTheAirport() throws Exception {
        Activity shuttle = fromGrid(1);
        forResult(shuttle, shuttle.findViewById(R.id.chufadi_jiesong), route -> route(route, 0, 1));
        forResult(shuttle, shuttle.findViewById(R.id.bustype_jiesong), picker -> buses(picker, 2));
        click(shuttle, R.id.wangfan1_jiesong);
        pickDate(shuttle, R.id.chufariqi1_jiesong, YEAR, 5, 18);
        pickDate(shuttle, R.id.fanhuirqi1_jiesong, YEAR, 5, 20);
        Activity form = Screens.through(shuttle, R.id.next_btn1_jiesong);
        assertEquals("订单提交成功", OrderJobsTest.submit(form, "张伟", "13912345678"));
        Map<String, String> order = OrderJobsTest.newOrder();
        assertEquals("app_order|6|太原南站|太原市|太原武宿国际机场|26座2辆|接送飞机|" + YEAR + "-05-18 |" + YEAR + "-05-20 ",
                join(order, "action", "status", "caddress", "cfd", "maddress", "seat", "car_type", "startime", "endtime"));
        OrderJobsTest.inMyTrips(order);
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

    // ---------------------------------------------------------------- steps (the order tests use them too)

    /** What a test does on a screen. */
    interface Steps {
        void on(Activity screen) throws Exception;
    }

    /** Taps the view; the screen it starts for a result goes through the steps; its result comes back. */
    static void forResult(Activity from, View tap, Steps steps) throws Exception {
        tap.performClick();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), started.intent).setup().get();
        steps.on(screen);
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** On the route picker: the start, then the end, from its list of places (-1: cleared, -2: as it was); done. */
    static void route(Activity picker, int start, int end) {
        place(picker, R.id.route_start_address, start);
        place(picker, R.id.route_end_address, end);
        click(picker, R.id.route_ok);
    }

    private static void place(Activity picker, int side, int place) {
        picker.findViewById(side).requestFocus();
        if (place == -1) {
            type(picker, side, "");
        } else if (place >= 0) {
            ((ListView) picker.findViewById(R.id.route_places)).performItemClick(null, place, place);
        }
    }

    /** On a bus picker: ticks the row, one more bus of it (two), 确定. */
    static void buses(Activity picker, int row) {
        RecyclerView rows = (RecyclerView) picker.findViewById(R.id.rlv_shopcart);
        View item = rows.findViewHolderForAdapterPosition(row).itemView;
        item.findViewById(R.id.shopcart_product_select).performClick();
        item.findViewById(R.id.shopcart_product_add).performClick();
        click(picker, R.id.img_set);
    }

    /** Next year: its days lie inside the pickers' ranges, but for the bid forms' (up to 2027-03-28). */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /** Taps the date field, turns the picker's wheels to the time (year, month, day, hour, minute), 确定. */
    static void pickDate(Activity screen, int id, int... time) {
        click(screen, id);
        turn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), time, 0);
        tap("确定");
    }

    /** Turns the wheels under the view, in their order from the wheel-th on; returns the index of the next. */
    private static int turn(View view, int[] time, int wheel) {
        if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            int was = picker.getValue();
            picker.setValue(time[wheel]);
            ((NumberPicker.OnValueChangeListener) ReflectionHelpers.getField(picker, "mOnValueChangeListener"))
                    .onValueChange(picker, was, picker.getValue());  // as a turn of the wheel tells it
            return wheel + 1;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheel = turn(((ViewGroup) view).getChildAt(i), time, wheel);
        }
        return wheel;
    }

    /** Taps the view showing the text in the dialog shown last. */
    static void tap(String text) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Walks the empty-bus flows from the home tab after a fresh backend and a log-in. carList opens
 * the list from the home grid's first item, and carDetail, busyDays and filter act on it by
 * finding rows and popup items through their shown text. The job tests compare what the screens
 * show with the seed's buses. For a booking they also check the order fields BackendServer
 * recorded and the busy days that follow. The rule tests cover how the three filters combine and
 * reset, and which bus the calendar opens for after filtering. Every wait uses idleUntil on a
 * visible condition rather than a fixed delay.
 */
package com.tordafen.customer;

import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.idleUntil;
import static com.tordafen.customer.Screens.next;
import static com.tordafen.customer.Screens.texts;
import static com.tordafen.customer.Screens.type;
import static com.tordafen.customer.ShuttleBusinessJobsTest.YEAR;
import static com.tordafen.customer.ShuttleBusinessJobsTest.forResult;
import static com.tordafen.customer.ShuttleBusinessJobsTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.plannedbus.FreeDayActivity;
import com.tordafen.customer.ui.rongim.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/** The empty-bus jobs (car list and filters, car detail, chat, busy days, booking) against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CarJobsTest {

    @Before
    public void freshState() {
        // The booking test adds an order and busy days to 浙A33011, which aCarShowsItsDetail and
        // aBusWithoutBusyDaysOpensAnEmptyCalendar do not expect. Each test therefore starts from a
        // fresh backend and then logs in.
        Screens.freshBackend();
        Screens.logIn();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void theHomeGridListsTheBusesFreeToHire() throws Exception {
        // texts gathers the text of the list's views, so each seeded plate must appear among the
        // shown rows, along with the fleet and driver names.
        String shown = texts(carList().findViewById(R.id.swipe_target));
        for (String plate : new String[] {"浙A70001", "浙A33011", "沪B19002", "沪B53004", "苏A45005"}) {
            assertTrue(shown, shown.contains(plate));
        }
        assertTrue(shown, shown.contains("东方车队") && shown.contains("李明"));
    }

    @Test
    public void aCarShowsItsDetail() throws Exception {
        Activity detail = carDetail(carList(), "浙A33011");
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("金龙33座中巴") && shown.contains("赵刚") && shown.contains("33")
                && shown.contains("每个座位已有30万保险"));
        ViewGroup photos = (ViewGroup) detail.findViewById(R.id.viewpager1);
        // viewpager1 holds the ViewPager as its first child, and this bus has two photos.
        assertEquals(2, ((ViewPager) photos.getChildAt(0)).getAdapter().getCount());
        // The two check boxes show this bus's seeded flags: mhq1 checked, ry1 not.
        assertTrue(((CheckBox) detail.findViewById(R.id.mhq1)).isChecked());
        assertFalse(((CheckBox) detail.findViewById(R.id.ry1)).isChecked());
    }

    @Test
    public void contactOpensTheChatWithTheDriver() throws Exception {
        Activity chat = Screens.through(carDetail(carList(), "沪B53004"), R.id.lianxi_car);
        assertEquals(ConversationActivity.class, chat.getClass());
        assertEquals("李明", ((TextView) chat.findViewById(R.id.tv_title_dan)).getText().toString());
        // The chat title is the driver's name, and the target label carries the id 2.
        assertEquals("会话对象：2", ((TextView) chat.findViewById(R.id.conversation_target)).getText().toString());
    }

    @Test
    public void aCarsBusyDaysShowOnTheCalendar() throws Exception {
        Activity calendar = busyDays(carList(), "浙A70001");
        String shown = month(calendar, 2027, 1);
        // A busy day cell reads as its day number, a newline, then 忙碌. The 20th belongs to
        // 沪B19002, as afterAFilterTheBusyDaysAreTheShownBus shows, so it must not appear here.
        assertTrue(shown, shown.contains("15\n忙碌") && shown.contains("16\n忙碌"));
        assertFalse(shown, shown.contains("20\n忙碌"));
    }

    @Test
    public void bookingACarPlacesTheOrderWithTheCar() throws Exception {
        Activity trip = Screens.through(carDetail(carList(), "浙A33011"), R.id.delete_car);
        route(trip, "太原市", "太原南站", "北京市", "北京西站");
        // Departure is the 10th at 08:30 and return the 12th at 18:00, both in March of YEAR. The
        // month is passed as 3, matching the -03- in the stored start time.
        pickDate(trip, R.id.chufariqi_kongche, YEAR, 3, 10, 8, 30);
        pickDate(trip, R.id.fanhuirqi_kongche, YEAR, 3, 12, 18, 0);
        // Marks the trip as a round trip, which the order records as 往返.
        click(trip, R.id.wangfan_kongche);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity form = Screens.through(trip, R.id.next_btn_kongche);
        type(form, R.id.order_name, "张伟");
        type(form, R.id.order_phone, Screens.PHONE);
        click(form, R.id.order_btn);
        // Counted after the form is sent but before the dialog is confirmed, so the order at index
        // before is the one this confirm adds.
        int before = BackendServer.ordersOf(Screens.PHONE).size();
        ShadowDialog.getLatestDialog().findViewById(R.id.tijiaodingdan).performClick();
        idleUntil(() -> BackendServer.ordersOf(Screens.PHONE).size() > before);
        Map<String, String> order = BackendServer.ordersOf(Screens.PHONE).get(before);
        assertEquals("2", order.get("car_id"));
        assertEquals("1", order.get("qy_id"));
        assertEquals("太原市", order.get("cfd"));
        assertEquals("北京市", order.get("mdd"));
        assertEquals("北京西站", order.get("maddress"));
        assertEquals("往返", order.get("car_type"));
        // The picked time is stored with seconds added as :00.
        assertEquals(YEAR + "-03-10 08:30:00", order.get("startime"));
        assertEquals("6", order.get("status"));
        assertEquals(MainActivity.class, next(form).getClass());
        Fragment trips = Screens.mainTab(R.id.main_tab_trip);
        // The trip tab must list the new order by its start time.
        idleUntil(() -> texts(trips.getView()).contains(order.get("startime")));
        String shown = month(busyDays(carList(), "浙A33011"), YEAR, 3);
        // Every day from departure to return, the 10th through the 12th, becomes busy for the
        // booked car.
        assertTrue(shown, shown.contains("10\n忙碌") && shown.contains("11\n忙碌") && shown.contains("12\n忙碌"));
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void theFiltersNarrowTheListTogetherAndARefreshReloadsIt() throws Exception {
        Activity list = carList();
        filter(list, R.id.main_chexing, R.id.main_popu_cx_ls, "大巴");
        // Filters combine. 大巴 leaves 2 buses, adding 东方车队 leaves 1 (沪B53004), setting the type
        // back to its heading 车型 drops that filter and leaves 2, and 19 seats then leaves 1, with
        // the count shown on the seat toggle.
        assertEquals(2, rows(list).getCount());
        filter(list, R.id.main_chedui, R.id.main_popu_cd_ls, "东方车队");
        assertEquals(1, rows(list).getCount());
        assertTrue(texts(list.findViewById(R.id.swipe_target)).contains("沪B53004"));
        filter(list, R.id.main_chexing, R.id.main_popu_cx_ls, "车型");
        assertEquals(2, rows(list).getCount());
        filter(list, R.id.main_zuoweishu, R.id.main_popu_zws_ls, 19);
        assertEquals(1, rows(list).getCount());
        assertEquals("19座的共有1辆", ((TextView) list.findViewById(R.id.main_zuoweishu)).getText().toString());
        assertTrue(texts(list.findViewById(R.id.swipe_target)).contains("沪B19002"));
        ((SwipeToLoadLayout) list.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // A refresh reloads all 5 buses and clears every filter; the seat toggle's label returns
        // to 座位数.
        idleUntil(() -> rows(list).getCount() == 5);
        assertEquals("座位数", ((TextView) list.findViewById(R.id.main_zuoweishu)).getText().toString());
        filter(list, R.id.main_chexing, R.id.main_popu_cx_ls, "中巴");  // the hidden 东方车队 and 19 seats are gone
        assertEquals(2, rows(list).getCount());
    }

    @Test
    public void afterAFilterTheBusyDaysAreTheShownBus() throws Exception {
        Activity list = carList();
        filter(list, R.id.main_chedui, R.id.main_popu_cd_ls, "东方车队");
        // After filtering, the calendar opened from a row belongs to that row's bus. 沪B19002 has
        // the 20th busy, not the 15th that 浙A70001 has.
        String shown = month(busyDays(list, "沪B19002"), 2027, 1);
        assertTrue(shown, shown.contains("20\n忙碌"));
        assertFalse(shown, shown.contains("15\n忙碌"));
    }

    @Test
    public void aBusWithoutBusyDaysOpensAnEmptyCalendar() throws Exception {
        Activity calendar = busyDays(carList(), "浙A33011");
        assertEquals(FreeDayActivity.class, calendar.getClass());
        // The calendar receives the bus's busy days as the times extra. For this bus it is an
        // empty list, so no day shows 忙碌.
        assertTrue(calendar.getIntent().getStringArrayListExtra("times").isEmpty());
        assertFalse(texts(calendar.findViewById(R.id.calendar)).contains("忙碌"));
    }

    // ---------------------------------------------------------------- steps

    /** The car list as the home grid's first item opens it, loaded. */
    private static Activity carList() throws Exception {
        Fragment home = Screens.mainTab(R.id.main_tab_home);
        RecyclerView grid = (RecyclerView) home.getView().findViewById(R.id.job_icon);
        // The RecyclerView creates its holders only on layout, so the test waits for the first
        // holder before clicking it.
        idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity list = next(home.getActivity());
        // rows returns null until the list has an adapter, so the wait also needs at least one
        // row.
        idleUntil(() -> rows(list) != null && rows(list).getCount() > 0);
        return list;
    }

    private static Adapter rows(Activity list) {
        return ((ListView) list.findViewById(R.id.swipe_target)).getAdapter();
    }

    /** The row showing the plate, as the list lays it out. */
    private static View row(Activity list, String plate) {
        // Idles the main looper so the list lays out its rows. Only laid-out children are
        // searched, and the class's tall h2000dp qualifier gives them room.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.swipe_target);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(plate)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(plate + " not in the list");
    }

    private static Activity carDetail(Activity list, String plate) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.swipe_target);
        View row = row(list, plate);
        // The click needs the row's adapter position, taken from the row view itself; the id
        // passed is 0.
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        Activity detail = next(list);
        // The detail screen loads its data after it opens, so the test waits for the plate to show
        // before reading it.
        idleUntil(() -> texts(detail.findViewById(R.id.cph_car1)).contains(plate));
        return detail;
    }

    private static Activity busyDays(Activity list, String plate) throws Exception {
        // The click goes to freeday_tv inside the row, not to the row, whose item click opens the
        // detail instead.
        row(list, plate).findViewById(R.id.freeday_tv).performClick();
        return next(list);
    }

    /** Turns the calendar to the month; the texts of its days. */
    private static String month(Activity calendar, int year, int month) {
        TextView title = (TextView) calendar.findViewById(R.id.title);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence month - 1. If the target is January of next year and
        // now is March (MONTH 2), turns is 12 + 0 - 2 = 10 forward turns; a negative value turns
        // backward.
        int turns = (year - now.get(Calendar.YEAR)) * 12 + month - 1 - now.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(turns); i++) {
            if (turns > 0) ((FreeDayActivity) calendar).nextMonth(title); else ((FreeDayActivity) calendar).lastMonth(title);
        }
        // Confirms the title reached the asked month before the days are read.
        assertEquals(year + "年" + month + "月", title.getText().toString());
        return texts(calendar.findViewById(R.id.calendar));
    }

    /** Opens the popup of the toggle and picks the row whose item is the choice. */
    private static void filter(Activity list, int toggle, int popupList, Object choice) {
        click(list, toggle);
        // The toggle opens a PopupWindow, and its list is found in the latest popup's content
        // view.
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(popupList);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the seat filter's Integer 19 matches only an item
            // equal to that Integer, while the other filters pass strings.
            if (rows.getAdapter().getItem(i).equals(choice)) {
                // A fresh row view is built from the adapter for the click; position and id are
                // both i.
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                return;
            }
        }
        throw new AssertionError(choice + " not in the popup");
    }

    /** The route screen from the start field: places typed, its answer handed back. */
    private static void route(Activity trip, String fromCity, String from, String toCity, String to) throws Exception {
        // forResult taps the start field, runs this lambda on the route screen it opens, and hands
        // that screen's answer back to the trip screen.
        forResult(trip, trip.findViewById(R.id.chufadi_kongche), route -> {
            type(route, R.id.route_start_city, fromCity);
            type(route, R.id.route_start_address, from);
            type(route, R.id.route_end_city, toCity);
            type(route, R.id.route_end_address, to);
            click(route, R.id.route_ok);
        });
    }
}

/*
 * Drives the train screens end to end against the backend's replacement, which is reset with the
 * seed user logged in before each test. Screens are opened from the home grid or built directly. A
 * picker's result is handed back by hand through the shadow's receiveResult, and lists are awaited
 * with Screens.idleUntil because they fill from server replies. Assertions check what the screens
 * show and what the replacement recorded: its train orders, and whether a call came in plain.
 * RecyclerView has child views only for laid-out rows, and the 2000dp-tall screen lets getChildAt
 * reach the rows asserted on.
 */
package com.tordafen.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.tordafen.customer.Screens.PHONE;
import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.next;
import static com.tordafen.customer.Screens.texts;
import static com.tordafen.customer.Screens.through;
import static com.tordafen.customer.Screens.toastAfter;
import static com.tordafen.customer.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.alipay.AlipayActivity;
import com.tordafen.customer.ui.traintickets.Train12306Activity;
import com.tordafen.customer.ui.traintickets.TrainListActivity;
import com.tordafen.customer.ui.traintickets.TrainOrderActivity;
import com.tordafen.customer.ui.traintickets.TrainSeachActivity;
import com.tordafen.customer.ui.traintickets.TrainyudingDataAcctivity;
import com.tordafen.customer.ui.traintickets.YudingContextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The train jobs (search, seats and the 12306 account, booking, orders) against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TrainJobsTest {

    @Before
    public void freshState() {
        Screens.freshBackend();
        Screens.logIn();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void searchFromHomeListsThatDaysTrains() throws Exception {
        Activity main = Screens.mainTab(R.id.main_tab_home).getActivity();
        ((RecyclerView) main.findViewById(R.id.job_icon)).getChildAt(2).performClick();
        Activity search = next(main);
        assertEquals(TrainSeachActivity.class, search.getClass());
        pick(search, R.id.seach_start, city -> choose(city, "bj", "北京"));
        pick(search, R.id.seach_end, city -> choose(city, "shanghai", "上海"));
        // The calendar picker is expected to show the current month, so clicking "15" gives the
        // current year-month plus "-15". In March of year Y, for example, that is Y-03-15.
        pick(search, R.id.train_time, day -> clickText(day.getWindow().getDecorView(), "15"));
        String fifteenth = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime()) + "-15";
        assertEquals(fifteenth, text(search, R.id.train_time));
        // The search button opens the train list, and the test waits until at least three rows are
        // laid out.
        String list = texts(rows(through(search, R.id.seach_btn), R.id.trainlist, 3));
        // The list's texts serve as the failure message, so a failed check shows what was listed.
        assertTrue(list, list.contains("G1") && list.contains("T109") && list.contains("未开售")
                && list.contains("¥553.0") && list.contains("04小时28分钟") && list.contains("硬卧：40张"));
    }

    @Test
    public void aSeatWithoutA12306AccountLinksOneThenGoesOnToThePassengerForm() throws Exception {
        // No account is linked yet, so the seat button leads to the linking screen instead of the
        // passenger form.
        Activity seats = seats("T109");
        Activity link = through(seats, R.id.yuding_yw);
        assertEquals(Train12306Activity.class, link.getClass());
        // On success the linking screen finishes and saves the account name in the local user
        // info, which the next two assertions check.
        assertEquals("绑定成功", link(link, "tk2026"));
        assertTrue(link.isFinishing());
        assertEquals("zhangwei12306", UserManage.getInstance().getUserInfo(link).getUser12306());
        assertFalse(BackendServer.cameInPlain("app_tn_syncCheck12306Account"));  // the 12306 password goes over https
        // With an account now saved, the same seat button opens the passenger form.
        assertEquals(YudingContextActivity.class, through(seats, R.id.yuding_yw).getClass());
    }

    @Test
    public void bookAHighSpeedSeatAndSeeTheOrder() throws Exception {
        link(open(Train12306Activity.class), "tk2026");
        Activity seats = seats("G1");
        // The remaining seat counts of the three seat kinds, read off the seats screen.
        assertEquals("120 30 5", text(seats, R.id.yuding_yznum) + " " + text(seats, R.id.yuding_ywnum) + " " + text(seats, R.id.yuding_rwnum));
        Activity booked = book(through(seats, R.id.yuding_yw), "李娜");
        assertEquals(TrainyudingDataAcctivity.class, booked.getClass());
        String shown = texts(booked.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北京") && shown.contains("上海") && shown.contains("一等座") && shown.contains("933.0"));
        // last() takes the final recorded order as the one just booked, so it relies on the
        // replacement appending new orders after the seeded ones.
        Map<String, String> order = last(BackendServer.trainOrdersOf(PHONE));
        assertEquals("G1 M 一等座 933.0 李娜 1", order.get("cheCi") + " " + order.get("zwCode") + " " + order.get("zwName") + " "
                + order.get("price") + " " + order.get("passengerName") + " " + order.get("passportTypeId"));
        assertFalse(BackendServer.cameInPlain("app_tn_book"));
    }

    @Test
    public void myOrdersShowTheBookingAndPayOpensThePaymentScreen() throws Exception {
        bookAs("T109", R.id.yuding_yz);
        Activity search = open(TrainSeachActivity.class);
        clickText(search.getWindow().getDecorView(), "我的订单");
        Activity orders = next(search);
        assertEquals(TrainOrderActivity.class, orders.getClass());
        // Row 0 is expected to be the newest order, the booking just made.
        assertEquals("T109 预定成功", labels(orders).get(0));
        Activity pay = through(orders, R.id.order_zhifu);
        assertEquals(AlipayActivity.class, pay.getClass());
        assertEquals(last(BackendServer.trainOrdersOf(PHONE)).get("retailOrderId"), pay.getIntent().getStringExtra("ordernumber"));
        // 177.5 is the T109 hard-seat price, the same price that eachSeatButtonBooksItsOwnSeat
        // sees for that button.
        assertEquals("177.5", pay.getIntent().getStringExtra("price"));
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void eachSeatButtonBooksItsOwnSeat() throws Exception {
        for (int button : new int[] {R.id.yuding_wz, R.id.yuding_yz, R.id.yuding_yw, R.id.yuding_rw}) {
            // bookAs links an account only while none is saved, so the linking screen runs once
            // over these four bookings.
            bookAs("T109", button);
        }
        List<String> seats = new ArrayList<String>();
        for (Map<String, String> order : BackendServer.trainOrdersOf(PHONE)) {
            seats.add(order.get("zwCode") + " " + order.get("zwName") + " " + order.get("price"));
        }
        // The seed already holds three orders for the user, so subList(3, 7) keeps the four new
        // ones in booking order. The first two buttons share seat code 1 and its price.
        assertEquals("[1 无座 177.5, 1 硬座 177.5, 3 硬卧 304.5, 4 软卧 476.5]", seats.subList(3, 7).toString());
    }

    @Test
    public void aSearchWithNoTrainListsNone() throws Exception {
        Activity list = trainList("TYV", "XAY");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.trainlist);
        // The test waits for the adapter rather than for rows, because an empty list never gets
        // children to wait on.
        Screens.idleUntil(() -> rows.getAdapter() != null);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRefused12306AccountStaysUnlinked() throws Exception {
        Activity link = open(Train12306Activity.class);
        assertEquals("12306账号或密码错误", link(link, "wrong"));
        assertFalse(link.isFinishing());
        // A refused link leaves the saved 12306 name empty and the screen open.
        assertEquals("", UserManage.getInstance().getUserInfo(link).getUser12306());
    }

    @Test
    public void eachOrderStateShowsItsOwnLabel() throws Exception {
        // Two bookings and then a ticket issue on the newer T109 order give five rows. The two new
        // orders come first, newest on top, followed by the three seeded orders.
        bookAs("G1", R.id.yuding_yz);
        bookAs("T109", R.id.yuding_yz);
        BackendServer.issueTicket(last(BackendServer.trainOrdersOf(PHONE)).get("retailOrderId"));
        Activity orders = open(TrainOrderActivity.class);
        assertEquals("[T109 已出票, G1 预定成功, G7601 已取消, G1 已退票, T109 已出票]", labels(orders).toString());
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.oder_list);
        // Only row 1, the booked but unissued G1 order, shows its operations bar.
        for (int row = 0; row < 5; row++) {
            assertEquals(row == 1, list.getChildAt(row).findViewById(R.id.caozuo_lin).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void aRefusedOrUnsentBookingSaysSoAndStaysOnTheForm() throws Exception {
        link(open(Train12306Activity.class), "tk2026");
        Activity form = through(seats("T109"), R.id.yuding_yz);
        // Only the ID number is filled in, so the missing name is caught with a toast before any
        // request is sent.
        type(form, R.id.train_zhengjiannum, "110101199001011234");
        assertEquals("请填写乘客姓名和证件号码", toastAfter(form, R.id.train_yuding));
        type(form, R.id.train_username, "张伟");
        // With the server stopped, the request fails and the screen's failure toast shows. The
        // finally block restarts the server whatever the assertion does.
        BackendServer.stop();
        try {
            assertEquals("请求失败，请重试", toastAfter(form, R.id.train_yuding));
        } finally {
            BackendServer.start();
        }
        // Neither failure may start the next screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void cancelABookedOrder() throws Exception {
        bookAs("T109", R.id.yuding_yz);
        Activity orders = open(TrainOrderActivity.class);
        // Calling labels first waits for the rows to load; otherwise the click could find no
        // cancel button.
        labels(orders);
        // Activity.findViewById returns the first match in the hierarchy, here the cancel button
        // of row 0, the new booking.
        click(orders, R.id.order_quxiao);
        // The row's label changes only after the server replies, so the labels are re-read until
        // they change.
        Screens.idleUntil(() -> labels(orders).get(0).equals("T109 已取消"));
    }

    @Test
    public void refundATicket() throws Exception {
        // No booking is made: row 2 is the seeded, already-issued T109 order, refunded through its
        // button and the confirmation dialog.
        Activity orders = open(TrainOrderActivity.class);
        assertEquals("T109 已出票", labels(orders).get(2));
        rows(orders, R.id.oder_list, 3).getChildAt(2).findViewById(R.id.order_miss).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.idleUntil(() -> labels(orders).get(2).equals("T109 已退票"));
    }

    // ---------------------------------------------------------------- steps

    private interface Step {
        void on(Activity activity) throws Exception;
    }

    private static Activity open(Class<? extends Activity> screen) {
        // The activity is built with a default intent, so no extras are passed.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the view that opens a picker, chooses there, hands the picker's result back. */
    private static void pick(Activity from, int id, Step choose) throws Exception {
        // through waits for the picker that the click starts and builds it.
        Activity picker = through(from, id);
        choose.on(picker);
        // A picker that returns a result finishes, so an unfinished picker means no choice was
        // made.
        assertTrue(picker.isFinishing());
        // The picker's code and data are delivered to the opening screen as if the picker had
        // returned them.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Types into the city search, clicks the city among the matches. */
    private static void choose(Activity cities, String typed, String city) throws Exception {
        type(cities, R.id.train_city_search, typed);
        // Idling lets the typed filter update the list before the city text is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        clickText(cities.findViewById(R.id.train_city_list), city);
    }

    /** Clicks the clickable view that holds the text. */
    private static void clickText(View root, String text) {
        // find returns the first TextView in depth-first order whose whole text equals the given
        // text, or null when none matches.
        View view = find(root, text);
        // The loop climbs to the nearest clickable ancestor, such as the row that holds the text.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs what the click posted, such as dialogs closing or lists refreshing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list once it shows at least that many rows. */
    private static RecyclerView rows(Activity screen, int listId, int count) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        // Rows appear only after the server reply, so the test waits until at least count children
        // are laid out.
        Screens.idleUntil(() -> list.getChildCount() >= count);
        return list;
    }

    private static Activity trainList(String from, String to) {
        // The list screen reads its route and day from the extras start, end and time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainListActivity.class)
                .putExtra("start", from).putExtra("end", to).putExtra("time", "2026-12-24");
        return Robolectric.buildActivity(TrainListActivity.class, intent).setup().get();
    }

    /** The seats screen of the train, reached from the list of trains from BJP to SHH. */
    private static Activity seats(String train) throws Exception {
        Activity list = trainList("BJP", "SHH");
        // The test waits for at least one row, so that the train's text exists before it is
        // clicked.
        rows(list, R.id.trainlist, 1);
        clickText(list.findViewById(R.id.trainlist), train);
        Activity seats = next(list);
        // The seat type text fills only when the seat data arrives, and this marks the seats
        // screen as ready.
        Screens.idleUntil(() -> text(seats, R.id.seattype2).length() > 0);
        return seats;
    }

    /** Sends the seed's 12306 account with the password; the toast. */
    private static String link(Activity link, String password) throws Exception {
        type(link, R.id.train12306_user, "zhangwei12306");
        type(link, R.id.train12306_password, password);
        // The account name is fixed, so the password alone decides between acceptance and refusal.
        return toastAfter(link, R.id.train12306_btn);
    }

    /** Books the seat of the button on the train with a linked account. */
    private static void bookAs(String train, int seat) throws Exception {
        // The check reads the saved 12306 name, so repeated bookings within one test link the
        // account once.
        if (UserManage.getInstance().getUserInfo(RuntimeEnvironment.getApplication()).getUser12306().isEmpty()) {
            link(open(Train12306Activity.class), "tk2026");
        }
        book(through(seats(train), seat), "张伟");
    }

    /** Fills the passenger form, books; the screen that follows. */
    private static Activity book(Activity form, String name) throws Exception {
        assertEquals(YudingContextActivity.class, form.getClass());
        type(form, R.id.train_username, name);
        type(form, R.id.train_zhengjiannum, "110101199001011234");
        type(form, R.id.train_phone, "13912345678");
        click(form, R.id.train_zhengjiantype);
        // The ID type is chosen in the dialog that the type field opens.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "二代身份证");
        // through times out if booking starts no screen, so a refused booking fails the test here.
        return through(form, R.id.train_yuding);
    }

    /** "train label" of each row of the order list, once loaded. */
    private static List<String> labels(Activity orders) throws Exception {
        // Labels cover only laid-out rows, after at least one has loaded.
        RecyclerView list = rows(orders, R.id.oder_list, 1);
        List<String> labels = new ArrayList<String>();
        for (int row = 0; row < list.getChildCount(); row++) {
            View view = list.getChildAt(row);
            // Each label is the train number, a space and the state text, as in "T109 已出票".
            labels.add(text(view, R.id.order_checi) + " " + text(view, R.id.order_type));
        }
        return labels;
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Map<String, String> last(List<Map<String, String>> orders) {
        // An empty list makes get(-1) throw, so callers rely on at least one order existing.
        return orders.get(orders.size() - 1);
    }
}

/*
 * Drives the customer app's screens under Robolectric to plan a charter trip and submit it as an
 * order, then checks the fields BackendServer stored and that the order appears in the trips tab.
 * Before each test, freshState resets the backend, logs the user in and records in seeded how many
 * orders the seed already holds. newOrder later relies on that count to find the one order a test
 * added. The static helpers are chained: they pick the route and buses, fill the contact, confirm,
 * wait for the answering toast, and join the stored fields with "|" so many can be compared in one
 * assertion. The Pictures provider answers media store queries so the photo picker finds exactly
 * the one image the test wrote.
 */
package com.tordafen.customer;

import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.ShuttleBusinessJobsTest.buses;
import static com.tordafen.customer.ShuttleBusinessJobsTest.forResult;
import static com.tordafen.customer.ShuttleBusinessJobsTest.pickDate;
import static com.tordafen.customer.ShuttleBusinessJobsTest.YEAR;
import static com.tordafen.customer.ShuttleBusinessJobsTest.route;
import static com.tordafen.customer.ShuttleBusinessJobsTest.tap;
import static com.tordafen.customer.Screens.through;
import static com.tordafen.customer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.diaoyong.DiaoyongActivity;
import com.tordafen.customer.ui.tripactivity.TripActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Planning a trip and placing the order against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void freshState() {
        // The reset comes first so that the count read below covers only seed orders.
        Screens.freshBackend();
        Screens.logIn();
        // newOrder depends on this count: with three seed orders, the test's order must make the
        // list size four and sit at index 3.
        seeded = BackendServer.ordersOf(Screens.PHONE).size();
    }

    // ---------------------------------------------------------------- the jobs

    /** How many orders the seed gives the user: a test's order comes after them. */
    static int seeded;

    /**
     * Round trip from the home route with bus row 1, the invoice ticked and one photo chosen. The
     * joined string checks thirteen fields in the order they are named, kp must start with the
     * invoice text, and photos must split into exactly one entry.
     */
    @Test
    public void orderATripFromHomeWithAPhoto() throws Exception {
        Activity show = homeTrip(0, 3, 1);
        tap("车队市场线路报价");
        // Choosing the round trip here is what makes car_type 往返 in the stored order.
        click(show, R.id.wangfan_home);
        // The hour and minute given here come back as the time part of startime.
        pickDate(show, R.id.chufariqi_new, YEAR, 5, 18, 8, 30);
        Activity form = through(show, R.id.next_btn);
        click(form, R.id.fapiao);
        givePhonePicture(form);
        togglePhoto(form);
        // submit returns the latest toast, so only the backend's success answer satisfies this
        // equality.
        assertEquals("订单提交成功", submit(form, "张伟", "13912345678"));
        Map<String, String> order = newOrder();
        assertEquals("app_order|6|太原南站|太原市|北京西站|北京市|23座2辆|往返|张伟|13912345678|" + YEAR + "-05-18 08:30|112.6020|37.7459",
                join(order, "action", "status", "caddress", "cfd", "maddress", "mdd", "seat", "car_type", "zcr", "dh",
                        "startime", "startj", "startw"));
        assertTrue(order.get("kp").startsWith("发票"));
        assertTrue(order.get("teamimg").length() > 100);
        assertEquals(1, order.get("photos").split(",").length);
        inMyTrips(order);
    }

    /**
     * A fixed-price platform bid. The typed 3000 is stored as hj_bid_price with hj_bid_type
     * "fixed", and startime carries seconds, unlike the home form's.
     */
    @Test
    public void bidOnATripThroughThePlatform() throws Exception {
        Activity show = homeTrip(0, 3, 1);
        tap("平台定制报价");
        Activity bid = Screens.next(show);
        click(bid, R.id.gudingjia);
        type(bid, R.id.guding_et, "3000");
        pickDate(bid, R.id.chufariqi2, 2027, 3, 18, 8, 30);  // the bid forms offer days up to 2027-03-28
        assertEquals("订单提交成功", submit(through(bid, R.id.trip2_btn), "张伟", "13912345678"));
        Map<String, String> order = newOrder();
        assertEquals("太原南站|北京西站|23座2辆|单程|2027-03-18 08:30:00|fixed|3000",
                join(order, "caddress", "maddress", "seat", "car_type", "startime", "hj_bid_type", "hj_bid_price"));
        inMyTrips(order);
    }

    /**
     * TripActivity is built with no extras, so the route and buses are chosen on its own pickers
     * rather than carried over from home.
     */
    @Test
    public void orderFromAFleetsPage() throws Exception {
        Activity trip = Robolectric.buildActivity(TripActivity.class).setup().get();
        tap("车队市场线路报价");
        forResult(trip, trip.findViewById(R.id.chufadi), route -> route(route, 1, -2));
        forResult(trip, trip.findViewById(R.id.mudidi1), route -> route(route, -2, 2));
        forResult(trip, trip.findViewById(R.id.bustype), buses -> buses(buses, 3));
        click(trip, R.id.wangfan1);
        pickDate(trip, R.id.chufariqi1, YEAR, 5, 18);
        pickDate(trip, R.id.fanhuirqi1, YEAR, 6, 13);
        assertEquals("订单提交成功", submit(through(trip, R.id.next_btn1), "张伟", "13912345678"));
        Map<String, String> order = newOrder();
        // The start date was picked without a time, so startime holds the day alone.
        assertEquals("app_order|太原武宿国际机场|太原市|大同站|大同市|31座2辆|往返|" + YEAR + "-05-18",
                join(order, "action", "caddress", "cfd", "maddress", "mdd", "seat", "car_type", "startime"));
        // The return date was also picked without a time, so only the day is fixed and any
        // hh:mm:ss is accepted after it.
        assertTrue(order.get("endtime"), order.get("endtime").matches(YEAR + "-06-13 \\d\\d:\\d\\d:\\d\\d"));
        inMyTrips(order);
    }

    /**
     * The "id" extra given to TripActivity comes back as qy_id 2 in the stored order.
     */
    @Test
    public void bidFromAFleetsPage() throws Exception {
        Intent fleets = new Intent(RuntimeEnvironment.getApplication(), TripActivity.class).putExtra("id", "2");  // as FleetDetails starts it
        Activity trip = Robolectric.buildActivity(TripActivity.class, fleets).setup().get();
        tap("平台定制报价");
        Activity bid = Screens.next(trip);
        forResult(bid, bid.findViewById(R.id.mudidi1ziyou), route -> route(route, 5, 4));
        forResult(bid, bid.findViewById(R.id.bustypeziyou), buses -> buses(buses, 1));
        pickDate(bid, R.id.chufariqi2ziyou, 2027, 3, 18, 8, 30);
        pickDate(bid, R.id.fanhuirqi2ziyou, 2027, 3, 20, 18, 0);
        click(bid, R.id.gudingjiaziyou);
        type(bid, R.id.guding_etziyou, "5000");
        assertEquals("订单提交成功", submit(through(bid, R.id.trip2_btn), "张伟", "13912345678"));
        Map<String, String> order = newOrder();
        assertEquals("上海虹桥站|上海市|首都国际机场|北京市|23座2辆|2027-03-18 08:30:00|2027-03-20 18:00:00|2|fixed|5000",
                join(order, "caddress", "cfd", "maddress", "mdd", "seat", "startime", "endtime", "qy_id",
                        "hj_bid_type", "hj_bid_price"));
        inMyTrips(order);
    }

    /**
     * Reorders the seed user's past trip LC2026120101 from the trips tab. Start and end come from
     * that trip and the seats from bus row 3, and the stored action is app_order_kc_2_0 rather
     * than app_order.
     */
    @Test
    public void orderAPastTripAgain() throws Exception {
        click(Screens.mainTab(R.id.main_tab_home).getActivity(), R.id.wangfan_home);  // 牛人商务 picked on home before
        View row = myTripsRow("LC2026120101");
        row.findViewById(R.id.diaoyongxingcheng_btn).performClick();
        Activity again = Screens.next((Activity) row.getContext());
        // The start field is filled only after the screen opens, so the test waits for text there
        // before choosing buses.
        Screens.idleUntil(() -> ((TextView) again.findViewById(R.id.chufadi)).length() > 0);
        forResult(again, again.findViewById(R.id.bustype), buses -> buses(buses, 3));
        assertEquals("订单提交成功", submit(through(again, R.id.next_btn1), "张伟", "13912345678"));
        Map<String, String> order = newOrder();
        assertEquals("app_order_kc_2_0|杭州市西湖区文三路100号|杭州市|上海市徐汇区漕溪路200号|上海市|31座2辆|往返|2027-01-10 08:00|2027-01-10 18:00",
                join(order, "action", "caddress", "cfd", "maddress", "mdd", "seat", "car_type", "startime", "endtime"));
        inMyTrips(order);
    }

    // ---------------------------------------------------------------- the checks they rest on

    @Test
    public void theHomeFormWantsAStartAnEndAndBuses() throws Exception {
        // Each press of next_home reports only the first missing field, in the order start, end,
        // seats, which is why the fields are filled one at a time between presses.
        Activity main = Screens.mainTab(R.id.main_tab_home).getActivity();
        assertEquals("起点不能为空", Screens.toastAfter(main, R.id.next_home));
        forResult(main, main.findViewById(R.id.qidian_home), route -> route(route, 0, -1));
        assertEquals("终点不能为空", Screens.toastAfter(main, R.id.next_home));
        forResult(main, main.findViewById(R.id.zhongddian_home), route -> route(route, 0, 3));
        assertEquals("座位数不能为空", Screens.toastAfter(main, R.id.next_home));
        // After three refusals, no screen may have been started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * An empty name and then an empty phone are each refused, and then the backend is stopped so
     * the request fails.
     */
    @Test
    public void anOrderWithoutItsContactOrAnAnswerStaysOnTheForm() throws Exception {
        Activity show = homeTrip(0, 3, 1);
        tap("车队市场线路报价");
        Activity form = through(show, R.id.next_btn);
        assertEquals("联系人不能为空", submit(form, "", "13912345678"));
        assertEquals("联系电话不能为空", submit(form, "张伟", ""));
        assertEquals("请求失败，请重试", submitUnanswered(form));
        assertFalse(form.isFinishing());
        // Comparing against seeded shows that none of the three attempts added an order.
        assertEquals(seeded, BackendServer.ordersOf(Screens.PHONE).size());
    }

    @Test
    public void theReorderFormOutlivesABackedOutPickerAndWantsItsFieldsAndAnAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaoyongActivity.class).putExtra("id", "99");
        Activity again = Robolectric.buildActivity(DiaoyongActivity.class, intent).setup().get();
        // The picker is finished without a choice, and the form must still report the start as
        // missing.
        forResult(again, again.findViewById(R.id.chufadi), Activity::finish);
        // Missing fields are reported in the order start, trip type, vehicles.
        assertEquals("出发地不能为空", Screens.toastAfter(again, R.id.next_btn1));
        forResult(again, again.findViewById(R.id.chufadi), route -> route(route, 0, 3));
        assertEquals("出行类型不能为空", Screens.toastAfter(again, R.id.next_btn1));
        click(again, R.id.dancheng1);
        assertEquals("车辆不能为空", Screens.toastAfter(again, R.id.next_btn1));
        forResult(again, again.findViewById(R.id.bustype), buses -> buses(buses, 3));
        Activity form = through(again, R.id.next_btn1);
        assertEquals("请求失败，请重试", submitUnanswered(form));
        assertFalse(form.isFinishing());
    }

    /**
     * Cancelling the first confirmation returns to the form. Ticking the invoice again unticks it,
     * and toggling the photo removes it, so the second dialog and the stored order must both be
     * empty of them.
     */
    @Test
    public void aSecondConfirmationHoldsWhatTheFormHoldsNow() throws Exception {
        Activity show = homeTrip(0, 3, 1);
        tap("车队市场线路报价");
        Activity form = through(show, R.id.next_btn);
        click(form, R.id.fapiao);
        givePhonePicture(form);
        togglePhoto(form);
        click(form, R.id.order_btn);
        ShadowDialog.getLatestDialog().cancel();  // back to the form: fapiao unchecked, the photo put back
        click(form, R.id.fapiao);
        togglePhoto(form);
        click(form, R.id.order_btn);
        // A null bitmap means the dialog's image view holds no picture.
        assertNull(((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img_order)).getDrawable()).getBitmap());
        assertEquals("", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fapiao_dia)).getText().toString());
        assertEquals("订单提交成功", submit(form, "张伟", "13912345678"));
        assertEquals("", join(newOrder(), "kp", "teamimg", "photos"));  // all three empty
    }

    /** The phone's pictures as the media store lists them: the one the test wrote. */
    public static class Pictures extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself, so givePhonePicture must set
         * this before any query is answered.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, selection, arguments and sort order are ignored. The one row always has
            // three values, so the caller's projection must have exactly three columns, or
            // MatrixCursor.addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path, "Camera", 1L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * This provider only serves queries: insert, update and delete change nothing and report
         * nothing changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- steps (the shuttle's test uses them too)

    /** Home, logged in: the route between the places, two buses of the row (0, 3, 1: 太原南站 to 北京西站, 23 seats), next: the trip screen with its overlay. */
    static Activity homeTrip(int start, int end, int busRow) throws Exception {
        // The home tab's activity hosts the route and seat pickers. The screen returned by through
        // is the one where callers then tap a quote option.
        Activity main = Screens.mainTab(R.id.main_tab_home).getActivity();
        forResult(main, main.findViewById(R.id.qidian_home), route -> route(route, start, end));
        forResult(main, main.findViewById(R.id.zuoweishu_btn), buses -> buses(buses, busRow));
        return through(main, R.id.next_home);
    }

    /** On the order form: the contact, 提交订单, then 提交 in the confirmation; returns the answer shown. */
    static String submit(Activity form, String name, String phone) throws Exception {
        type(form, R.id.order_name, name);
        type(form, R.id.order_phone, phone);
        click(form, R.id.order_btn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The count is taken before the press, so the wait below ends only on a toast this
        // submission produced, not on an older one.
        int toasts = ShadowToast.shownToastCount();
        confirm.findViewById(R.id.tijiaodingdan).performClick();
        // The answer arrives asynchronously, so the looper is idled until a new toast appears.
        Screens.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The phone holds one picture, which the photo picker offers. */
    static void givePhonePicture(Activity form) throws Exception {
        // Writes a 300 by 200 RGB PNG into the app's cache directory, so the file exists when the
        // picker lists it.
        File picture = new File(form.getCacheDir(), "group.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        Pictures.path = picture.getPath();
        // Registering under MediaStore.AUTHORITY routes the picker's media queries to Pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    /** The form's first photo cell: the phone's one picture chosen, or the chosen one put back. */
    static void togglePhoto(Activity form) throws Exception {
        // The first cell of img_grid opens the picker. Its grid fills asynchronously, so the test
        // waits for the single item before selecting position 0 and confirming with photo_ok.
        forResult(form, ((ViewGroup) form.findViewById(R.id.img_grid)).getChildAt(0), picker -> {
            GridView grid = (GridView) picker.findViewById(R.id.photo_grid);
            Screens.idleUntil(() -> grid.getAdapter().getCount() == 1);
            grid.performItemClick(null, 0, 0);
            click(picker, R.id.photo_ok);
        });
    }

    /** submit with the seed user's contact while the backend's replacement is down; returns the answer shown. */
    static String submitUnanswered(Activity form) throws Exception {
        // The backend is restarted in finally, so it runs again even if submit throws.
        BackendServer.stop();
        try {
            return submit(form, "张伟", "13912345678");
        } finally {
            BackendServer.start();
        }
    }

    /** The one order the test made for the seed user, in the replacement's state. */
    static Map<String, String> newOrder() {
        // Checking the size catches both a missing order and a duplicate before indexing.
        List<Map<String, String>> orders = BackendServer.ordersOf(Screens.PHONE);
        assertEquals(seeded + 1, orders.size());
        // Index seeded is the first position after the seed orders.
        return orders.get(seeded);
    }

    /** My trips show the order in their first tab (awaiting quotes), with its start and its date. */
    static void inMyTrips(Map<String, String> order) throws Exception {
        // The newline after cfd requires the city to end its line in the row, so a longer line
        // that merely starts with the city does not match.
        myTripsRow(order.get("ordernumber"), order.get("cfd") + "\n", order.get("startime"));
    }

    /** The row of my trips' first tab (the trips tab opened now) that shows all the texts (waiting for it). */
    static View myTripsRow(String... texts) throws Exception {
        ViewPager pager = (ViewPager) Screens.mainTab(R.id.main_tab_trip).getView().findViewById(R.id.pager1);
        ViewGroup rows = (ViewGroup) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.swipe_target);
        // A one-element array lets the lambda hand the match out, because locals captured by a
        // lambda must be effectively final.
        View[] found = new View[1];
        Screens.idleUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                String shown = Screens.texts(rows.getChildAt(i));
                // Every text must appear in the row, and the loop keeps the last matching row.
                // With no texts, allMatch is true, so the last row present is returned.
                if (Arrays.stream(texts).allMatch(shown::contains)) {
                    found[0] = rows.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Missing keys are appended as "null", so a test fails visibly when a field was never stored.
     */
    static String join(Map<String, String> order, String... names) {
        StringBuilder out = new StringBuilder();
        for (String name : names) {
            // The separator is added only once out holds text, so leading empty values add none.
            // For example, kp, teamimg and photos all empty join to "", not "||".
            out.append(out.length() == 0 ? "" : "|").append(order.get(name));
        }
        return out.toString();
    }
}

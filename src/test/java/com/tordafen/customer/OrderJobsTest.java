package com.tordafen.customer;

import static com.tordafen.customer.Screens.click;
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
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.diaoyong.DiaoyongActivity;
import com.tordafen.customer.ui.tripactivity.TripActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Planning a trip and placing the order (paths 1, 2, 4, 5, 7) against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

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

    // ---------------------------------------------------------------- the jobs

    @Test
    public void orderATripFromHomeWithAPhoto() throws Exception {
        Activity show = homeTrip();
        tap(ShadowDialog.getLatestDialog(), "车队市场线路报价");
        click(show, R.id.wangfan_home);
        String leaves = pickDate(show, R.id.chufariqi_new);
        Activity form = through(show, R.id.next_btn);
        click(form, R.id.fapiao);
        File picture = new File(form.getCacheDir(), "group.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        Pictures.path = picture.getPath();
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        forResult(form, ((ViewGroup) form.findViewById(R.id.img_grid)).getChildAt(0), picker -> {
            GridView grid = (GridView) picker.findViewById(R.id.photo_grid);
            Screens.idleUntil(() -> grid.getAdapter().getCount() == 1);
            grid.performItemClick(null, 0, 0);
            click(picker, R.id.photo_ok);
        });
        assertEquals("订单提交成功", submit(form, "张伟", "13912345678"));
        Map<String, String> order = onlyOrder();
        assertEquals("app_order|6|太原南站|太原市|北京西站|北京市|19座2辆|往返|张伟|13912345678|" + leaves + "|112.6020|37.7459",
                join(order, "action", "status", "caddress", "cfd", "maddress", "mdd", "seat", "car_type", "zcr", "dh",
                        "startime", "startj", "startw"));
        assertTrue(order.get("kp").startsWith("发票"));
        assertTrue(order.get("teamimg").length() > 100);
        assertEquals(1, order.get("photos").split(",").length);
    }

    @Test
    public void bidOnATripThroughThePlatform() throws Exception {
        Activity show = homeTrip();
        tap(ShadowDialog.getLatestDialog(), "平台定制报价");
        Activity bid = Screens.next(show);
        click(bid, R.id.gudingjia);
        type(bid, R.id.guding_et, "3000");
        String leaves = pickDate(bid, R.id.chufariqi2);
        assertEquals("订单提交成功", submit(through(bid, R.id.trip2_btn), "张伟", "13912345678"));
        assertEquals("太原南站|北京西站|19座2辆|单程|" + leaves + "|fixed|3000",
                join(onlyOrder(), "caddress", "maddress", "seat", "car_type", "startime", "hj_bid_type", "hj_bid_price"));
    }

    @Test
    public void orderFromAFleetsPage() throws Exception {
        Activity trip = Robolectric.buildActivity(TripActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), "车队市场线路报价");
        forResult(trip, trip.findViewById(R.id.chufadi), route -> route(route, 1, -2));
        forResult(trip, trip.findViewById(R.id.mudidi1), route -> route(route, -2, 2));
        forResult(trip, trip.findViewById(R.id.bustype), buses -> buses(buses, 4));
        click(trip, R.id.wangfan1);
        String leaves = pickDate(trip, R.id.chufariqi1);
        assertEquals("订单提交成功", submit(through(trip, R.id.next_btn1), "张伟", "13912345678"));
        assertEquals("app_order|太原武宿国际机场|太原市|大同站|大同市|33座2辆|往返|" + leaves,
                join(onlyOrder(), "action", "caddress", "cfd", "maddress", "mdd", "seat", "car_type", "startime"));
    }

    @Test
    public void bidFromAFleetsPage() throws Exception {
        Activity trip = Robolectric.buildActivity(TripActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), "平台定制报价");
        Activity bid = Screens.next(trip);
        forResult(bid, bid.findViewById(R.id.mudidi1ziyou), route -> route(route, 5, 4));
        forResult(bid, bid.findViewById(R.id.bustypeziyou), buses -> buses(buses, 1));
        String leaves = pickDate(bid, R.id.chufariqi2ziyou);
        String back = pickDate(bid, R.id.fanhuirqi2ziyou);
        assertEquals("订单提交成功", submit(through(bid, R.id.trip2_btn), "张伟", "13912345678"));
        assertEquals("上海虹桥站|上海市|首都国际机场|北京市|23座2辆|" + leaves + "|" + back,
                join(onlyOrder(), "caddress", "cfd", "maddress", "mdd", "seat", "startime", "endtime"));
    }

    // ---------------------------------------------------------------- the checks they rest on

    @Test
    public void theHomeFormWantsAStartAnEndAndBuses() throws Exception {
        Activity main = Screens.mainTab(R.id.main_tab_home).getActivity();
        assertEquals("起点不能为空", Screens.toastAfter(main, R.id.next_home));
        forResult(main, main.findViewById(R.id.qidian_home), route -> route(route, 0, -1));
        assertEquals("终点不能为空", Screens.toastAfter(main, R.id.next_home));
        forResult(main, main.findViewById(R.id.zhongddian_home), route -> route(route, 0, 3));
        assertEquals("座位数不能为空", Screens.toastAfter(main, R.id.next_home));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anOrderWithoutItsContactStaysOnTheForm() throws Exception {
        Activity show = homeTrip();
        tap(ShadowDialog.getLatestDialog(), "车队市场线路报价");
        Activity form = through(show, R.id.next_btn);
        assertEquals("联系人不能为空", submit(form, "", "13912345678"));
        assertEquals("联系电话不能为空", submit(form, "张伟", ""));
        assertFalse(form.isFinishing());
        assertTrue(BackendServer.ordersOf(Screens.PHONE).isEmpty());
    }

    @Test
    public void theReorderFormOutlivesABackedOutPickerAndWantsItsFields() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaoyongActivity.class).putExtra("id", "99");
        Activity again = Robolectric.buildActivity(DiaoyongActivity.class, intent).setup().get();
        forResult(again, again.findViewById(R.id.chufadi), Activity::finish);
        assertEquals("出发地不能为空", Screens.toastAfter(again, R.id.next_btn1));
        forResult(again, again.findViewById(R.id.chufadi), route -> route(route, 0, 3));
        assertEquals("出行类型不能为空", Screens.toastAfter(again, R.id.next_btn1));
        click(again, R.id.dancheng1);
        assertEquals("车辆不能为空", Screens.toastAfter(again, R.id.next_btn1));
    }

    /** The phone's pictures as the media store lists them: the one the test wrote. */
    public static class Pictures extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path, "Camera", 1L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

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

    /** What a test does on a screen. */
    interface Steps {
        void on(Activity screen) throws Exception;
    }

    /** Home, logged in: route 太原南站 to 北京西站, two 19-seat buses, next: the trip screen with its overlay. */
    static Activity homeTrip() throws Exception {
        Activity main = Screens.mainTab(R.id.main_tab_home).getActivity();
        forResult(main, main.findViewById(R.id.qidian_home), route -> route(route, 0, 3));
        forResult(main, main.findViewById(R.id.zuoweishu_btn), buses -> buses(buses, 0));
        return through(main, R.id.next_home);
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

    /** Taps the date field, takes the date the picker offers; returns what the field shows. */
    static String pickDate(Activity screen, int id) {
        click(screen, id);
        tap(ShadowDialog.getLatestDialog(), "确定");
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view showing the text in the dialog. */
    static void tap(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        found.performClick();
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

    /** On the order form: the contact, 提交订单, then 提交 in the confirmation; returns the answer shown. */
    static String submit(Activity form, String name, String phone) throws Exception {
        type(form, R.id.order_name, name);
        type(form, R.id.order_phone, phone);
        click(form, R.id.order_btn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        confirm.findViewById(R.id.tijiaodingdan).performClick();
        Screens.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The one order the seed user has in the replacement's state. */
    static Map<String, String> onlyOrder() {
        List<Map<String, String>> orders = BackendServer.ordersOf(Screens.PHONE);
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    static String join(Map<String, String> order, String... names) {
        StringBuilder out = new StringBuilder();
        for (String name : names) {
            out.append(out.length() == 0 ? "" : "|").append(order.get(name));
        }
        return out.toString();
    }
}

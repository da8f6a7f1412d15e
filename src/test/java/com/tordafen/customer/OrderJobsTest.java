package com.tordafen.customer;

import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.through;
import static com.tordafen.customer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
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

    /** On the route picker: the start, then the end, from its list of places (-1: none); done. */
    static void route(Activity picker, int start, int end) {
        place(picker, R.id.route_start_address, start);
        place(picker, R.id.route_end_address, end);
        click(picker, R.id.route_ok);
    }

    /** Fills the route picker's side (its address field) with the place, or clears it (-1). */
    static void place(Activity picker, int side, int place) {
        picker.findViewById(side).requestFocus();
        if (place < 0) {
            type(picker, side, "");
        } else {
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

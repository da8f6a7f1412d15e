/*
 * Covers the home tab: the banner, the bus count, the coupon pop-up and the icon grid it loads,
 * booking an empty car through to an order in my trips, the activity-ad dialog, the version check
 * and download, choosing a city, the news page and refreshing messages. The backend is reset
 * before each test, and only some tests log in, so the guest branch is reached as well. Booking
 * borrows forResult, route, buses and pickDate from ShuttleBusinessJobsTest, and submit, newOrder
 * and join from OrderJobsTest. Dialogs are found by scanning every shown dialog for a view type or
 * text. Waits idle the main looper until a label or list reaches its expected state.
 */
package com.tordafen.customer;

import static com.tordafen.customer.ShuttleBusinessJobsTest.forResult;
import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.idleUntil;
import static com.tordafen.customer.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordafen.customer.http.AppUrl;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.addialog.AdActivity;
import com.tordafen.customer.ui.coupon.dialog.MyAdvertisementView;
import com.tordafen.customer.ui.diaoyong.DiaoyongActivity;
import com.tordafen.customer.ui.yudinglist.YudingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The home tab's jobs (what it loads, empty cars, activity ads, update, city, news, messages) against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void freshState() {
        // No login happens here, so each test that needs a user logs in itself; the others run as
        // a guest.
        Screens.freshBackend();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void homeShowsBannerBusesCouponAndEmptyCars() throws Exception {
        Screens.logIn();
        View home = loadedHome("当前可调度2辆巴士");
        // The banner's ViewPager is the first child of the viewpager1 container, and it holds
        // three pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.viewpager1)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals("33座1200元/天含司机、油费、过停费, 53座8元/公里含司机、油费", text(home, R.id.new_home1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.yuding_btn).getVisibility());
        // The coupon pop-up appears some time after the home tab loads, hence the wait. The guest
        // test with no empty cars checks that none appears.
        idleUntil(() -> couponPopUp() != null);
        assertEquals("￥50", ((TextView) couponPopUp().findViewById(R.id.miane)).getText().toString());
        String grid = texts(home.findViewById(R.id.job_icon));
        assertEquals("找空车\n接送机\n火车票\n企业定制\n", grid);
    }

    @Test
    public void bookAnEmptyCar() throws Exception {
        Screens.logIn();
        // The user's order count is stored in OrderJobsTest.seeded before booking, for the helpers
        // there that pick out the new order.
        OrderJobsTest.seeded = BackendServer.ordersOf(Screens.PHONE).size();
        View home = loadedHome("当前可调度2辆巴士");
        home.findViewById(R.id.yuding_btn).performClick();
        Activity list = Screens.next(activity(home));
        assertEquals(YudingListActivity.class, list.getClass());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.swipe_target);
        // Two empty-car rows come back, and the first belongs to the fleet jinlv.
        idleUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertTrue(texts(rows.getChildAt(0)).contains("jinlv"));
        rows.getChildAt(0).findViewById(R.id.yuding_btn_yudinglist).performClick();
        Activity trip = Screens.next(list);
        assertEquals(DiaoyongActivity.class, trip.getClass());
        // Each forResult opens a picker from the given view and answers it. The route picker takes
        // choices 0 and 3, and the bus picker takes choice 0.
        forResult(trip, trip.findViewById(R.id.chufadi), route -> ShuttleBusinessJobsTest.route(route, 0, 3));
        forResult(trip, trip.findViewById(R.id.bustype), buses -> ShuttleBusinessJobsTest.buses(buses, 0));
        // dancheng1 selects the trip kind that the order later records as 单程.
        click(trip, R.id.dancheng1);
        ShuttleBusinessJobsTest.pickDate(trip, R.id.chufariqi1, ShuttleBusinessJobsTest.YEAR, 5, 18, 8, 30);
        Activity form = Screens.through(trip, R.id.next_btn1);
        assertEquals("订单提交成功", OrderJobsTest.submit(form, "张伟", Screens.PHONE));
        Map<String, String> order = OrderJobsTest.newOrder();
        // The order fields are joined with | in the order the keys are listed. The 1200 quote and
        // 33座 match the empty car shown on home, and the start time matches the date picked: May
        // 18 at 08:30.
        assertEquals("app_order_kc_2_0|jinlv|1200|33座2辆|太原南站|北京西站|单程|" + ShuttleBusinessJobsTest.YEAR + "-05-18 08:30", OrderJobsTest.join(order,
                "action", "chedui_username", "baojia", "seat", "caddress", "maddress", "car_type", "startime"));
        // kp must carry the costs the listing says are included, checked through two of its words.
        assertTrue(order.get("kp").contains("司机") && order.get("kp").contains("过停"));
        // This fleet's empty car is quoted at once, so the order should appear in one of my trips'
        // tabs.
        inMyTrips(order.get("ordernumber"));
    }

    @Test
    public void anActivityAdOpensItsOwnPage() throws Exception {
        View home = loadedHome("当前可调度2辆巴士");
        Dialog[] ads = new Dialog[1];
        // The one-element array lets the lambda hand out the dialog it found.
        idleUntil(() -> (ads[0] = dialogWith(ViewPager.class)) != null);
        ViewPager pages = find(ads[0].getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        // Waits until both pages are attached, so each has a position to compare.
        idleUntil(() -> pages.getChildCount() == 2);
        List<View> byPlace = new ArrayList<View>();
        byPlace.add(pages.getChildAt(0));
        byPlace.add(pages.getChildAt(1));
        // ViewPager children follow the order they were added, not their page order. Sorting by
        // left edge makes the second entry the page at index 1.
        byPlace.sort((a, b) -> a.getLeft() - b.getLeft());
        byPlace.get(1).performClick();
        Activity page = Screens.next(activity(home));
        assertEquals(AdActivity.class, page.getClass());
        assertEquals("http://www.coach-service.example/wx/index.php?p=huodong_3",
                shadowOf((WebView) page.findViewById(R.id.ad_web)).getLastLoadedUrl());
        // Exactly one shown dialog contains a ViewPager, so the ad dialog was shown only once.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> find(d.getWindow().getDecorView(), ViewPager.class) != null).count());
    }

    @Test
    public void aNewerVersionOffersTheDownload() throws Exception {
        // Publishes version 2 for the version check to compare against.
        BackendServer.publishVersion(2, "1.1");
        loadedHome("当前可调度2辆巴士");
        AlertDialog[] offer = new AlertDialog[1];
        idleUntil(() -> (offer[0] = (AlertDialog) dialogWithText("版本更新")) != null);
        assertFalse(BackendServer.cameInPlain("/androidsdkkehu/updata1.txt"));  // what to install came over https
        offer[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Confirming the offer queues exactly one request with the system DownloadManager.
        idleUntil(() -> shadowOf(downloads).getRequestCount() == 1);
    }

    @Test
    public void pickTheCity() throws Exception {
        View home = loadedHome("当前可调度2辆巴士");
        forResult(activity(home), home.findViewById(R.id.city_home1),
                city -> ((ListView) city.findViewById(R.id.city_list)).performItemClick(null, 6, 6));
        assertEquals("太原市", text(home, R.id.city_home));
        assertEquals("太原市", text(home, R.id.city_home1));
    }

    @Test
    public void theNewsLineOpensTheHeadlines() throws Exception {
        View home = loadedHome("当前可调度2辆巴士");
        home.findViewById(R.id.news_home).performClick();
        Activity news = Screens.next(activity(home));
        // The news screen's WebView loads the fixed AppUrl.NEWS address.
        assertEquals(AppUrl.NEWS, shadowOf((WebView) news.findViewById(R.id.news_web)).getLastLoadedUrl());
    }

    @Test
    public void theMessagesListRefreshes() throws Exception {
        Screens.logIn();
        View home = loadedHome("当前可调度2辆巴士");
        home.findViewById(R.id.message_list_img).performClick();
        Activity messages = Screens.next(activity(home));
        RecyclerView rows = (RecyclerView) messages.findViewById(R.id.swipe_target);
        // The seed user starts with one message, the registration notice.
        idleUntil(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows).startsWith("注册成功"));
        // Sends a second message, which only a refresh can bring in.
        BackendServer.sendMessage(Screens.PHONE, "报价提醒", "金旅车队已为您的行程报价");
        pull(messages.findViewById(R.id.swipeToLoadLayout));
        idleUntil(() -> rows.getChildCount() == 2);
        // After the pull there are two rows, and the new message comes first.
        assertTrue(texts(rows).startsWith("报价提醒"));
    }

    // ---------------------------------------------------------------- the branches they rest on

    @Test
    public void aGuestWithNoEmptyCarsGetsNoCouponAndNoBooking() throws Exception {
        // No login and no empty cars: the bus count shows 0 and the listing falls back to 暂无空车信息.
        BackendServer.withdrawEmptyCars();
        View home = loadedHome("当前可调度0辆巴士");
        idleUntil(() -> text(home, R.id.new_home1).equals("暂无空车信息"));
        // The booking button is set to INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.yuding_btn).getVisibility());
        assertNull(couponPopUp());
    }

    @Test
    public void anOlderVersionOffersNothing() throws Exception {
        BackendServer.publishVersion(0, "0.9");
        loadedHome("当前可调度2辆巴士");
        // Idles for 1.5 seconds of wall time, so a late version answer would have had time to show
        // its dialog before the check.
        long end = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(dialogWithText("版本更新"));
    }

    // ---------------------------------------------------------------- steps

    /** The home tab once the banner's answer shows the bus count. */
    private static View loadedHome(String count) throws Exception {
        View home = Screens.mainTab(R.id.main_tab_home).getView();
        // Home counts as loaded once the bus count shows the given text, which comes with the
        // banner's answer.
        idleUntil(() -> text(home, R.id.cheliang_home).equals(count));
        return home;
    }

    /** My trips show the order in one of their tabs (a fleet's empty car is quoted at once), waiting for it. */
    private static void inMyTrips(String ordernumber) throws Exception {
        ViewPager tabs = (ViewPager) Screens.mainTab(R.id.main_tab_trip).getView().findViewById(R.id.pager1);
        idleUntil(() -> {
            // Looks through every tab's fragment, skipping any whose view has not been built yet,
            // until one lists the order number.
            for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
                View tab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(i).getView();
                if (tab != null && texts(tab).contains(ordernumber)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static Activity activity(View view) {
        // Casts the view's context to Activity, which holds for views inflated directly into an
        // activity.
        return (Activity) view.getContext();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only the MyAdvertisementView dialog that is still showing counts, so a dismissed coupon
     * returns null.
     */
    private static Dialog couponPopUp() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MyAdvertisementView && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Scans every dialog shown so far for one that is still showing and contains a view of the
     * type.
     */
    private static Dialog dialogWith(Class<? extends View> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), type) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Matches on the text of any view in the dialog, so a partial match is enough.
     */
    private static Dialog dialogWithText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Depth-first search that checks the view itself first and returns the first match found below
     * it, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the last refresh's header to go, pulls the list down past it and lets go. */
    private static void pull(View layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        // Presses at y 10, then moves in 50-pixel steps from 60 to 810 (16 moves), and lifts at
        // 810, all with the same timestamp. The 800-pixel drag pulls the list well past the
        // refresh header.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 810; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 810, 0));
    }
}

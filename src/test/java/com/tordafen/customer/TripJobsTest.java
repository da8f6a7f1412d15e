/*
 * Drives the trip tab's screens under Robolectric against a freshly seeded backend. The tests
 * check what each status tab, the quote screen, quote details, payment, order detail and trip
 * re-use show for the seed orders. freshState resets the backend, logs the seed user in and stores
 * the opened trip tab in a shared field that every step reads from. The steps at the bottom do the
 * rest: they find a tab's or a page's fragment, wait for a row holding a text, tap a button in it
 * and follow the next started screen. Waits idle the main looper so that answers posted back from
 * the backend are handled before any view is read.
 */
package com.tordafen.customer;

import static com.tordafen.customer.Screens.idleUntil;
import static com.tordafen.customer.Screens.next;
import static com.tordafen.customer.Screens.texts;
import static com.tordafen.customer.Screens.through;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.alipay.AlipayActivity;
import com.tordafen.customer.ui.baojiaxiangqing.BaojiaxiangqingActivity;
import com.tordafen.customer.ui.diaoyong.DiaoyongActivity;
import com.tordafen.customer.ui.diaoyongxingcheng.TripXingChengActivity;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.ChakanBaojiaFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** My trips (the five tabs, cancel, order detail, quotes, quote detail, driver payment, re-use) against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class TripJobsTest {

    /** The seed user's orders (stubs/server/seed.json): 60 seats (no fleet has them), 7+33 seats, paid, finished. */
    private static final String WAITING = "LC2026120101";
    /**
     * Rows are found by text, so a row matches only while one of its texts holds the whole order
     * number.
     */
    private static final String QUOTED = "LC2026120202";
    private static final String PAID = "LC2026110303";
    private static final String FINISHED = "LC2026100404";
    /** Another seed user, whose orders are quoted by a fleet alone (45 seats) and by three drivers alone (7, 19, 33 seats). */
    private static final String WANGFANG = "13700002222";

    /**
     * The trip tab fragment that tab() reads from. It is replaced whenever the tab is opened anew
     * (in as() and in the long-trip test), so later steps see the new user's lists.
     */
    private Fragment trip;

    @Before
    public void freshState() {
        Screens.freshBackend();
        Screens.logIn();
        trip = Screens.mainTab(R.id.main_tab_trip);
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void theTabsShowTheOrdersByStatus() throws Exception {
        // row waits until a row holding the number shows, so each of these lines both opens the
        // tab and checks that its order is there.
        row(tab(0), WAITING);
        row(tab(1), QUOTED);
        assertFalse(texts(tab(1).getView()).contains(WAITING));  // no fleet or driver has 60 seats: no quotes
        row(tab(2), PAID);
        row(tab(3), FINISHED);
        // Read once the waiting tab has loaded: none of the other three orders may appear in it.
        String waiting = texts(tab(0).getView());
        assertFalse(waiting.contains(QUOTED) || waiting.contains(PAID) || waiting.contains(FINISHED));
        // The cancelled tab starts out empty, so once its refreshing header has gone no text holds
        // the order prefix.
        assertFalse(texts(loaded(tab(4)).getView()).contains("LC"));
        // Kept in a local because tab(1) below selects another page, and the wait's lambda must
        // read this fragment.
        Fragment waitingTab = tab(0);
        // Ids 1 and 2 are the backend's ids of the waiting and quoted orders. Because they are
        // cancelled outside the app, only a pull-to-refresh can drop them from the lists.
        cancelElsewhere("1");
        pullDown(waitingTab.getView().findViewById(R.id.swipeToLoadLayout));
        idleUntil(() -> !texts(waitingTab.getView()).contains(WAITING));
        Fragment quotedTab = tab(1);
        cancelElsewhere("2");
        pullDown(quotedTab.getView().findViewById(R.id.swipeToLoadLayout));
        idleUntil(() -> !texts(quotedTab.getView()).contains(QUOTED));
    }

    @Test
    public void cancelAnOrderAwaitingQuotes() throws Exception {
        // On an order that is awaiting quotes, this row button cancels the order; the toast
        // carries the backend's success answer.
        assertEquals("订单已取消", toastAfter(row(tab(0), WAITING).findViewById(R.id.chakanbaojia_btn)));
        idleUntil(() -> !texts(tab(0).getView()).contains(WAITING));
        // The cancelled order must show up again, this time in the cancelled tab.
        row(tab(4), WAITING);
        // The cancel must have gone over https rather than plain http.
        assertFalse(BackendServer.cameInPlain("app_cancelorder"));
    }

    @Test
    public void seeTheQuotesOfAQuotedOrder() throws Exception {
        Activity quotes = quotes();
        // Page 0 lists the fleets' quotes and page 1 the drivers'; each line waits for a known
        // quote to load.
        row(page(quotes, 0), "金旅车队");
        row(page(quotes, 1), "赵刚");
        String fleets = texts(page(quotes, 0).getView());
        // The texts are matched as runs, so the seat lines and the prices must appear in this
        // order. 1800 and 3600 add up to the 5400.0 that this fleet quote's detail shows.
        assertTrue(fleets, fleets.contains("金旅车队") && fleets.contains("7座1辆:\n\n33座1辆:") && fleets.contains("1800\n\n3600"));
        // The other fleets quote other seed orders and must not show up in this order's quotes.
        assertFalse(fleets.contains("东方车队") || fleets.contains("长江车队"));
        String drivers = texts(page(quotes, 1).getView());
        // The third driver quotes only another user's order, so only the first two drivers may
        // show here.
        assertTrue(drivers, drivers.contains("王强") && drivers.contains("赵刚") && !drivers.contains("李明"));
    }

    @Test
    public void seeAQuoteWithItsComments() throws Exception {
        // Waits until the 5400.0 sum shows, then checks the fleet's name, phone and a comment on
        // it. A comment on another quote's car must not show.
        String shown = texts(quoteDetail(0, "金旅车队", "5400.0¥").findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("金旅车队") && shown.contains("0571-86001001") && shown.contains("司机准时，车很干净星"));
        assertFalse(shown.contains("新车，坐着舒服"));
    }

    @Test
    public void aDriversQuoteShowsTheCommentsOnHisCarAndMoreOfItsFleet() throws Exception {
        // A driver's quote shows the comments on that driver's car and not the fleet comment.
        Activity detail = quoteDetail(1, "王强", "1800.0¥");
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("王强") && shown.contains("服务周到星") && !shown.contains("司机准时"));
        // The more-comments button opens a list that also holds the fleet comment the detail left
        // out, but still not the other car's comment.
        Activity comments = through(detail, R.id.chakangengduo);
        idleUntil(() -> texts(comments.findViewById(android.R.id.content)).contains("司机准时，车很干净"));
        shown = texts(comments.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("服务周到") && !shown.contains("新车，坐着舒服"));
    }

    @Test
    public void payForTheChosenDriverQuotes() throws Exception {
        Activity quotes = quotes();
        Fragment drivers = page(quotes, 1);
        // Ticks the two drivers whose quotes are 1800 and 3600.
        click(row(drivers, "王强"), R.id.chec);
        click(row(drivers, "赵刚"), R.id.chec);
        // Pays for the ticked quotes: the payment screen must show the order and 1800 + 3600 =
        // 5400.0.
        drivers.getView().findViewById(R.id.tj_ordernumber_driver).performClick();
        Activity pay = next(quotes);
        assertEquals(AlipayActivity.class, pay.getClass());
        String shown = texts(pay.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(QUOTED) && shown.contains("5400.0"));
    }

    @Test
    public void payForOneDriverQuoteFromItsDetail() throws Exception {
        Activity detail = quoteDetail(1, "赵刚", "3600.0¥");
        // Ticks the detail's check box before the pay button is tapped.
        Screens.click(detail, R.id.zuche_check);
        // Taps the button and returns the screen it starts; here that must be payment for this
        // single quote, 3600.0.
        Activity pay = through(detail, R.id.hetong_btn);
        assertEquals(AlipayActivity.class, pay.getClass());
        String shown = texts(pay.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(QUOTED) && shown.contains("3600.0"));
    }

    @Test
    public void seeAnOrdersDetail() throws Exception {
        // The detail button of the paid order's row.
        click(row(tab(2), PAID), R.id.chakanxiangqing_btn);
        Activity detail = next(trip.getActivity());
        // The detail loads after it opens, so the test waits until the order number shows.
        idleUntil(() -> texts(detail.findViewById(android.R.id.content)).contains(PAID));
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("张伟") && shown.contains("已付款") && shown.contains("19座1辆")
                && shown.contains("上海市徐汇区漕溪路200号") && shown.contains("2026-12-25 18:00"));
    }

    @Test
    public void reuseATripAwaitingQuotesWithOneTap() throws Exception {
        // On a waiting order this button re-uses the trip; the re-use screen must fill in the
        // order's 60 seats.
        click(row(tab(0), WAITING), R.id.diaoyongxingcheng_btn);
        Activity reuse = next(trip.getActivity());
        assertEquals(DiaoyongActivity.class, reuse.getClass());
        idleUntil(() -> texts(reuse.findViewById(android.R.id.content)).contains("60座1辆"));
    }

    @Test
    public void theItineraryShowsTheOrder() throws Exception {
        // Started straight from an intent, with the backend id "2" as the id extra, so the trip
        // tab is not involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripXingChengActivity.class).putExtra("id", "2");
        Activity itinerary = Robolectric.buildActivity(TripXingChengActivity.class, intent).setup().get();
        idleUntil(() -> texts(itinerary.findViewById(android.R.id.content)).contains("2027-01-22 18:00"));
        String shown = texts(itinerary.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("杭州市西湖区文三路100号") && shown.contains("7座1辆　33座1辆"));
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void anEmptyTabLoadsNoMore() throws Exception {
        Fragment cancelled = loaded(tab(4));
        // A negative dy drags up from the bottom, asking the empty cancelled list for more.
        drag(cancelled.getView().findViewById(R.id.swipeToLoadLayout), -400);
        // Runs the load-more answer before checking that no order appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(cancelled.getView()).contains("LC"));
    }

    @Test
    public void aSecondCancelOfTheSameOrderIsRefused() throws Exception {
        // The same button view is tapped twice: the first tap cancels, and the backend refuses the
        // second with its own toast.
        View cancel = row(tab(0), WAITING).findViewById(R.id.chakanbaojia_btn);
        assertEquals("订单已取消", toastAfter(cancel));
        assertEquals("该订单已取消，不能取消", toastAfter(cancel));
    }

    @Test
    public void aRefusedListStopsEachTabsSpinner() throws Exception {
        // The backend refuses this phone's lists. Each tab must still drop its refreshing header,
        // which is what loaded waits for.
        as("13800000000");  // a name the backend doesn't know
        for (int i = 0; i < 5; i++) {
            loaded(tab(i));
        }
    }

    @Test
    public void refreshedQuotesKeepOneDivider() throws Exception {
        Activity quotes = quotes();
        row(page(quotes, 0), "金旅车队");
        row(page(quotes, 1), "王强");
        for (int i = 0; i < 2; i++) {
            // The page's list. Its adapter is captured so the wait below can tell when a refresh
            // has replaced it.
            RecyclerView rows = (RecyclerView) page(quotes, i).getView().findViewById(R.id.swipe_target);
            Object shown = rows.getAdapter();
            pullDown(page(quotes, i).getView().findViewById(R.id.swipeToLoadLayout));
            idleUntil(() -> rows.getAdapter() != shown);
            // A refresh that re-added the divider would leave two or more decorations here.
            assertEquals(1, rows.getItemDecorationCount());
        }
    }

    @Test
    public void aTickedDriverStaysTickedWhenTheListScrolls() throws Exception {
        as(WANGFANG);
        // An order with three driver quotes, so the list reaches past the screen.
        Activity quotes = quotes("LC20261201003");  // 王强 1800, 李明 2700, 赵刚 3600
        Fragment drivers = page(quotes, 1);
        click(row(drivers, "王强"), R.id.chec);
        ((RecyclerView) drivers.getView().findViewById(R.id.swipe_target)).scrollBy(0, 1000);
        click(row(drivers, "赵刚"), R.id.chec);
        drivers.getView().findViewById(R.id.tj_ordernumber_driver).performClick();
        // 5400.0 = 1800 + 3600 proves the first tick was kept; had it been lost, the total would
        // be 3600.0.
        String shown = texts(next(quotes).findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("5400.0"));
    }

    @Test
    public void payingWithoutDriversQuotesStays() throws Exception {
        click(row(tab(1), QUOTED), R.id.chakanbaojia_btn);
        // The backend is stopped after the tap but before the screen is read, so its pages never
        // get quotes.
        BackendServer.stop();  // offline: the quotes don't come
        Activity offline = next(trip.getActivity());
        // With an empty drivers list, the pay button must start nothing.
        staysAfter(offline, page(offline, 1).getView().findViewById(R.id.tj_ordernumber_driver));
        BackendServer.start();
        as(WANGFANG);
        Activity quotes = quotes("LC20261201002");  // 45 seats: a fleet's quote, no driver's
        // Waits for the fleet's quote, so the screen has had its answer and the drivers page is
        // empty.
        row(page(quotes, 0), "长江车队");
        staysAfter(quotes, page(quotes, 1).getView().findViewById(R.id.tj_ordernumber_driver));
    }

    @Test
    public void payingWithNoDriverTickedStays() throws Exception {
        Activity quotes = quotes();
        Fragment drivers = page(quotes, 1);
        // Waits for the drivers list, then pays with nothing ticked.
        row(drivers, "王强");
        staysAfter(quotes, drivers.getView().findViewById(R.id.tj_ordernumber_driver));
    }

    @Test
    public void aLongTripIsQuotedByItsKilometres() throws Exception {
        // Books a trip from the home screen; ShuttleBusinessJobsTest.tap picks fleet-market
        // quoting before the submit.
        Activity show = OrderJobsTest.homeTrip(2, 5, 4);  // 大同站 to 上海虹桥站 (about 1,230 km), two 33-seat buses
        ShuttleBusinessJobsTest.tap("车队市场线路报价");
        assertEquals("订单提交成功", OrderJobsTest.submit(through(show, R.id.next_btn), "张伟", Screens.PHONE));
        // The new order is the last in the user's list; its number is what finds its row in the
        // quoted tab.
        List<Map<String, String>> orders = BackendServer.ordersOf(Screens.PHONE);
        // The tab is reopened so its lists load the new order.
        trip = Screens.mainTab(R.id.main_tab_trip);
        click(row(tab(1), orders.get(orders.size() - 1).get("ordernumber")), R.id.chakanbaojia_btn);
        String shown = texts(row(page(next(trip.getActivity()), 0), "金旅车队"));
        assertTrue(shown, shown.contains("31200"));  // a bus's 1200 for each 100 km begun (13), two buses
    }

    // ---------------------------------------------------------------- steps

    /** The trip tab's page at the index, its tab tapped. */
    private Fragment tab(int index) {
        ((TabLayout) trip.getView().findViewById(R.id.sliding_tabs)).getTabAt(index).select();
        // Idles so the pager attaches the selected page and its view exists for callers.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) trip.getView().findViewById(R.id.pager1);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The list, once its answer has come (its header no longer says it is refreshing). */
    private static Fragment loaded(Fragment list) throws Exception {
        // Polls until the refreshing header text is gone from the list's view.
        idleUntil(() -> !texts(list.getView()).contains("正在刷新..."));
        return list;
    }

    /** The trip tab opened anew by the user of the phone, saved as the log-in screen saves it. */
    private void as(String phone) {
        // Saves this phone as the user, the same way the log-in screen does. The tab is then
        // reopened so its lists load for this phone.
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), phone, Screens.PASSWORD, "", "1", "", "token", "", "");
        trip = Screens.mainTab(R.id.main_tab_trip);
    }

    /** The quote screen of the quoted order, from its row's button. */
    private Activity quotes() throws Exception {
        return quotes(QUOTED);
    }

    private Activity quotes(String order) throws Exception {
        // Taps the quotes button on the order's row in the quoted tab and checks that the quote
        // screen is what started.
        click(row(tab(1), order), R.id.chakanbaojia_btn);
        Activity quotes = next(trip.getActivity());
        assertEquals(ChakanBaojiaFragmentActivity.class, quotes.getClass());
        return quotes;
    }

    /** The detail of the maker's quote on the quote screen's page (0 fleets, 1 drivers), once it shows the sum. */
    private Activity quoteDetail(int page, String maker, String sum) throws Exception {
        Activity quotes = quotes();
        click(row(page(quotes, page), maker), R.id.xiangqing_tv);
        Activity detail = next(quotes);
        assertEquals(BaojiaxiangqingActivity.class, detail.getClass());
        // The detail loads after it opens; the sum's text marks that the answer has come.
        idleUntil(() -> texts(detail.findViewById(android.R.id.content)).contains(sum));
        return detail;
    }

    /**
     * Reads the page from the host's pager adapter by index, as tab does for the trip tab, but
     * without selecting it first.
     */
    private static Fragment page(Activity host, int index) {
        ViewPager pager = (ViewPager) host.findViewById(R.id.viewpager_driver);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The list row (waiting for it) of the fragment whose texts hold the text. */
    private static View row(Fragment list, String text) throws Exception {
        ViewGroup rows = (ViewGroup) list.getView().findViewById(R.id.swipe_target);
        // A one-slot array, because the lambda cannot assign a local. It holds the first matching
        // row once the wait ends.
        View[] found = new View[1];
        idleUntil(() -> {
            // Only the list's attached children are searched, so a row scrolled off the screen
            // cannot be found.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(text)) {
                    found[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    /** Taps the button, waits a second: the screen starts nothing and stays. */
    private static void staysAfter(Activity screen, View button) throws Exception {
        button.performClick();
        // 50 rounds of idling plus a 20 ms sleep give any background answer about a second to post
        // back and be run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // No screen was started and this one is not finishing, so the tap was refused.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    private static String toastAfter(View button) throws Exception {
        // The count is taken before the tap so that a toast shown earlier cannot end the wait. For
        // example, with 2 toasts already shown, it waits for a third.
        int toasts = ShadowToast.shownToastCount();
        button.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger's pull down the list and letting go, as a refresh is asked for. */
    private static void pullDown(View layout) {
        // A 400 px drag down from near the top.
        drag(layout, 400);
    }

    /** The user's cancel sent from another phone, as TriFragmentone sends it. */
    private static void cancelElsewhere(String orderId) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL("https://www.coachhire.example/wx/index.php?a=app_cancelorder").openConnection();
        post.setDoOutput(true);
        // A form-encoded body carrying the test user's phone and the backend's order id.
        post.getOutputStream().write(("username=" + Screens.PHONE + "&order_id=" + orderId).getBytes("UTF-8"));
        // The backend must accept the cancel before the app is asked to refresh.
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }

    /** Drags a finger by dy (down: from the top, up: from the bottom) once the list's spinner has gone. */
    private static void drag(View layout, float dy) {
        // Idles three seconds first so that a spinner left from a load or refresh is gone and the
        // layout will accept a new drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Starts 10 px in from the edge the finger moves away from: the top for a pull down, the
        // bottom for a pull up.
        float y = dy > 0 ? 10 : layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Two moves, to half of dy and then all of it, 10 ms apart, then the finger lifts at the
        // end point. For example, dy = 400 from y = 10 goes to 210, then 410.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}

/*
 * Exercises the fleet hall on the main screen's fleet tab, a fleet's detail with its comments and
 * licence image, and reservations on free rides reached from the 我的 tab. Before each test the
 * backend is reset and the user logged in; one test clears the stored login to cover the
 * logged-out hall. fleetHall and fleetDetails wait for the hall's three rows, while freeRides, row
 * and rowAt reach the ride list and its rows. Every wait idles the main looper until a list has
 * its rows or a view has text. Reservations are checked both through the toast the screen shows
 * and through BackendServer.reservationsOn for the ride.
 */
package com.tordafen.customer;

import static com.tordafen.customer.Screens.idleUntil;
import static com.tordafen.customer.Screens.next;
import static com.tordafen.customer.Screens.texts;
import static com.tordafen.customer.Screens.through;
import static com.tordafen.customer.Screens.toastAfter;
import static com.tordafen.customer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.fleet.fleetdetailsui.FleetDetails;
import com.tordafen.customer.ui.freeride.FreeRideActivity;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.FleetRideDetails;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.ReserveActivity;
import com.tordafen.customer.ui.image.ImageActivity;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.pinglun.PinglunActivity;
import com.tordafen.customer.ui.tripactivity.TripActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** The fleet hall, a fleet's detail, its comments and licence images, and the free rides, against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    @Before
    public void freshState() {
        Screens.freshBackend();
        // Every test therefore starts logged in; aLoggedOutUserIsSentFromTheFleetHallToLogIn
        // undoes this by clearing the stored preferences.
        Screens.logIn();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void theFleetHallListsTheFleetsAndRefreshes() throws Exception {
        View hall = fleetHall().getView();
        String shown = texts(hall);
        assertTrue(shown, shown.contains("杭州金旅客运有限公司") && shown.contains("上海东方巴士租赁有限公司")
                && shown.contains("南京长江旅游汽车有限公司"));
        RecyclerView rows = (RecyclerView) hall.findViewById(R.id.swipe_target);
        RecyclerView.Adapter<?> first = rows.getAdapter();
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) hall.findViewById(R.id.swipeToLoadLayout);
        // After a load-more, the same adapter object is still in place and still shows three rows,
        // so loading more neither replaces the list nor adds to it here.
        swipe.setLoadingMore(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, rows.getAdapter());
        assertEquals(3, rows.getChildCount());
        // A refresh, by contrast, installs a new adapter holding the same three fleets. Comparing
        // against first tells the refreshed list apart from the old one.
        swipe.setRefreshing(true);
        idleUntil(() -> rows.getAdapter() != first && rows.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aFleetsDetailShowsItsFactsAndBooksATripFromIt() throws Exception {
        Activity details = fleetDetails(1);
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("上海市徐汇区漕溪路200号") && shown.contains("中巴,大巴"));
        Activity trip = through(details, R.id.xiangqing_yuding);
        assertEquals(TripActivity.class, trip.getClass());
        // The trip screen receives the id of the fleet whose detail was open, which is 2 for the
        // hall's second row.
        assertEquals("2", trip.getIntent().getStringExtra("id"));
    }

    @Test
    public void aFleetsCommentsAreItsOwn() throws Exception {
        Activity comments = through(fleetDetails(0), R.id.xiangqing_pinglun);
        assertEquals(PinglunActivity.class, comments.getClass());
        RecyclerView rows = (RecyclerView) comments.findViewById(R.id.allpinglun_rec);
        idleUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        String shown = texts(rows);
        assertTrue(shown, shown.contains("司机准时，车很干净") && shown.contains("服务周到"));
        // This text belongs to another fleet's comments. Its absence shows the list holds only the
        // first fleet's two comments.
        assertFalse(shown, shown.contains("新车，坐着舒服"));
    }

    @Test
    public void aLicenceImageOpensWatermarked() throws Exception {
        Activity details = fleetDetails(0);
        Activity image = through(details, R.id.xiangqing_groupyyzz);
        assertEquals(ImageActivity.class, image.getClass());
        // The image screen gets the licence image's full URL in its intent.
        assertEquals("http://www.coachhire.example/upload/fleet/1-yyzz.jpg", image.getIntent().getStringExtra("imgurl"));
        ImageView photo = (ImageView) image.findViewById(R.id.one_img);
        // Waits until the download has been decoded and set on the view as a BitmapDrawable.
        idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        // The shadow bitmap's description records the steps that built it. A mention of shuiyin
        // shows the displayed bitmap went through that step.
        assertTrue(shadowOf(shown).getDescription(), shadowOf(shown).getDescription().contains("shuiyin"));
    }

    @Test
    public void reserveASeatOnTheRideTapped() throws Exception {
        Activity rides = freeRides();
        // row taps the second ride and hands back the list screen, so next returns the detail that
        // the tap opened.
        Activity ride = next(row(rides, 1));
        assertEquals(FleetRideDetails.class, ride.getClass());
        String shown = texts(ride.getWindow().getDecorView());
        assertTrue(shown, shown.contains("沪B53004") && shown.contains("南京南站") && shown.contains("李明"));
        Activity reserve = through(ride, R.id.yuding_btn);
        type(reserve, R.id.reser_name_et, "李雷");
        type(reserve, R.id.reser_tel_et, "13600001111");
        assertEquals("预定成功", toastAfter(reserve, R.id.reser_btn));
        assertTrue(reserve.isFinishing());
        // The backend holds exactly one reservation for ride 202, stored as the name and phone
        // joined by a space.
        assertEquals(Collections.singletonList("李雷 13600001111"), BackendServer.reservationsOn("202"));
        ((SwipeToLoadLayout) rides.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // Waits until the refreshed list shows 2 seats on the second row, which is the backend's
        // count after this booking.
        idleUntil(() -> "2".equals(seatsOf(rides, 1)));
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void aFleetWithoutCommentsShowsAnEmptyList() throws Exception {
        Activity comments = through(fleetDetails(2), R.id.xiangqing_pinglun);
        RecyclerView rows = (RecyclerView) comments.findViewById(R.id.allpinglun_rec);
        idleUntil(() -> rows.getAdapter() != null);
        // A fleet with no comments still gets an adapter, but with zero items, so an empty answer
        // does not leave the list without an adapter.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aLoggedOutUserIsSentFromTheFleetHallToLogIn() throws Exception {
        // Clearing the userInfo preferences logs out the user that freshState logged in.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().commit();
        Fragment hall = Screens.mainTab(R.id.main_tab_fleet);
        View login = hall.getView().findViewById(R.id.dianji);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        assertEquals(LoginActivity.class, next(hall.getActivity()).getClass());
        // While logged out, the hall offers the login view and never fetches its list, so the list
        // has no adapter.
        assertEquals(null, ((RecyclerView) hall.getView().findViewById(R.id.swipe_target)).getAdapter());
    }

    @Test
    public void aFullRideRefusesTheReservation() throws Exception {
        Activity rides = freeRides();
        assertEquals("0", seatsOf(rides, 2));
        rowAt(rides, 2).findViewById(R.id.freeride_sncy).performClick();  // the row's 查看详情
        Activity reserve = through(next(rides), R.id.yuding_btn);
        assertEquals(ReserveActivity.class, reserve.getClass());
        type(reserve, R.id.reser_name_et, "李雷");
        type(reserve, R.id.reser_tel_et, "13600001111");
        // The ride with no seats refuses: a failure toast, the form stays open, and nothing is
        // recorded for ride 203.
        assertEquals("预定失败", toastAfter(reserve, R.id.reser_btn));
        assertFalse(reserve.isFinishing());
        assertEquals(Collections.emptyList(), BackendServer.reservationsOn("203"));
    }

    @Test
    public void withTheServerDownTheRidesScreensSaySoAndHold() throws Exception {
        // The 我的 tab is fetched now so it can be used to reopen the free rides after the server is
        // stopped.
        Fragment my = Screens.mainTab(R.id.main_tab_my);
        Activity reserve = through(next(row(freeRides(), 1)), R.id.yuding_btn);
        type(reserve, R.id.reser_name_et, "李雷");
        type(reserve, R.id.reser_tel_et, "13600001111");
        // Stopping the server only after the form is filled means only the submit itself meets the
        // dead server.
        BackendServer.stop();
        assertEquals("预定失败", toastAfter(reserve, R.id.reser_btn));
        // The loading dialog that BaseActivity holds must be dismissed after the failure, not left
        // spinning.
        assertFalse(((BaseActivity) reserve).dialog.isShowing());
        Activity rides = openFreeRides(my);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) rides.findViewById(R.id.swipeToLoadLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // the refresh header hides
        swipe.setLoadingMore(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((RecyclerView) rides.findViewById(R.id.swipe_target)).getAdapter());  // no list came to load more of
    }

    // ---------------------------------------------------------------- steps

    /** MainActivity's fleet tab, once its list has come. */
    private static Fragment fleetHall() throws Exception {
        Fragment hall = Screens.mainTab(R.id.main_tab_fleet);
        RecyclerView rows = (RecyclerView) hall.getView().findViewById(R.id.swipe_target);
        // Three rows is the seed data's full set of fleets.
        idleUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 3);
        return hall;
    }

    /** The detail of the hall's row at the position, once its answer has come. */
    private static Activity fleetDetails(int position) throws Exception {
        Fragment hall = fleetHall();
        ((RecyclerView) hall.getView().findViewById(R.id.swipe_target)).getChildAt(position).performClick();
        Activity details = next(hall.getActivity());
        assertEquals(FleetDetails.class, details.getClass());
        TextView name = (TextView) details.findViewById(R.id.xiangqing_groupname);
        // The detail's answer arrives after the screen opens; a non-empty fleet name marks it as
        // loaded.
        idleUntil(() -> name.getText().length() > 0);
        return details;
    }

    /** The free rides, from the user's page (我的), once the list has come. */
    private static Activity freeRides() throws Exception {
        Activity rides = openFreeRides(Screens.mainTab(R.id.main_tab_my));
        RecyclerView rows = (RecyclerView) rides.findViewById(R.id.swipe_target);
        // Waits on the adapter's item count rather than on child views, since rows are only laid
        // out once they scroll into view.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        return rides;
    }

    /** The free rides, opened from the user's page (我的). */
    private static Activity openFreeRides(Fragment my) throws Exception {
        ListView entries = (ListView) my.getView().findViewById(R.id.my_list);
        int entry = 0;
        // Finds the entry by its text rather than by a fixed position. The entry must be present,
        // because the loop has no other stop.
        while (!"顺风车".equals(entries.getAdapter().getItem(entry))) {
            entry++;
        }
        // Unlike coinsPage, this passes the entry's own row view, built by the adapter.
        entries.performItemClick(entries.getAdapter().getView(entry, null, entries), entry, entry);
        Activity rides = next(my.getActivity());
        assertEquals(FreeRideActivity.class, rides.getClass());
        return rides;
    }

    /** Taps the free ride's row at the position; returns the screen it was tapped on. */
    private static Activity row(Activity rides, int position) throws Exception {
        rowAt(rides, position).performClick();
        // Returns the same screen so that next(row(...)) reads as tap, then follow.
        return rides;
    }

    private static String seatsOf(Activity rides, int position) throws Exception {
        return ((TextView) rowAt(rides, position).findViewById(R.id.seating)).getText().toString();
    }

    /** The list's row at the position, scrolled into sight. */
    private static View rowAt(Activity rides, int position) throws Exception {
        RecyclerView rows = (RecyclerView) rides.findViewById(R.id.swipe_target);
        // A RecyclerView only creates holders for rows it has laid out. Scrolling makes the row at
        // this position laid out, so the lookup stops returning null.
        idleUntil(() -> {
            rows.scrollToPosition(position);  // again, should a second answer have replaced the list
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}

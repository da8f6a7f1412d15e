/*
 * Checks both paths out of the logo screen. With no saved user it leads to the guide: the test
 * swipes through the guide's pages with synthetic touch events, and a swipe past the last page
 * opens registration. With a saved user it leads to the main screen, whose tab buttons select the
 * ViewPager's pages. launcher() builds the logo activity from the package's launch intent and
 * checks that it shows the app name, and Screens.next waits for the activity it starts. The
 * backend's replacement is started once for the class and is neither reset nor stopped here.
 */
package com.tordafen.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.LogoActivity;
import com.tordafen.customer.ui.WelcomeActivity;
import com.tordafen.customer.ui.regist.RegistActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's logo screen, then the guide for a new user, the main screen for a saved one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void aNewUserTurnsTheGuidesPagesAndFlingsOnToRegistration() throws Exception {
        Activity guide = Screens.next(launcher());
        assertEquals(WelcomeActivity.class, guide.getClass());
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
        ViewGroup dots = (ViewGroup) guide.findViewById(R.id.ll);
        // For each page the dots are checked: only the dot at the current page may be enabled. On
        // page 1, for example, dots 0 and 2 are disabled.
        int last = pages.getAdapter().getCount() - 1;
        assertEquals(3, dots.getChildCount());
        for (int page = 0; page <= last; page++) {
            if (page > 0) {
                swipeLeft(guide);
            }
            assertEquals(page, pages.getCurrentItem());
            for (int dot = 0; dot <= last; dot++) {
                assertEquals(dot == page, dots.getChildAt(dot).isEnabled());
            }
        }
        // On the last page the pager cannot move further, and this extra swipe is what has to
        // start registration.
        swipeLeft(guide);
        assertEquals(RegistActivity.class, Screens.next(guide).getClass());
    }

    @Test
    public void aSavedUserReachesTheMainScreenWhoseTabsSwitchItsPages() throws Exception {
        // Saving a user before the launch is what makes the logo screen pick the main screen over
        // the guide.
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(),
                "13800000001", "pw", "", "", "", "token", "", "");
        Activity main = Screens.next(launcher());
        assertEquals(MainActivity.class, main.getClass());
        ViewPager pages = (ViewPager) main.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_fleet, R.id.main_tab_trip, R.id.main_tab_my};
        // The tabs are clicked from last to first, so every click moves the pager. The first click
        // goes from page 0 to page 3, rather than clicking the home tab that is already selected.
        for (int page = tabs.length - 1; page >= 0; page--) {
            main.findViewById(tabs[page]).performClick();
            assertEquals(page, pages.getCurrentItem());
        }
        // The test returns to the last tab, whose fragment is expected to show the saved phone
        // number among its visible texts.
        main.findViewById(R.id.main_tab_my).performClick();
        Fragment my = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        assertTrue(Screens.texts(my.getView()).contains("13800000001"));
    }

    /** The launcher activity, which shows the logo screen. */
    private static Activity launcher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tordafen.customer");
        assertEquals(LogoActivity.class.getName(), launch.getComponent().getClassName());
        Activity logo = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();
        assertTrue(Screens.texts(logo.getWindow().getDecorView()).contains(logo.getString(R.string.app_name)));
        return logo;
    }

    /** A finger's quick swipe from right to left across the screen. */
    private static void swipeLeft(Activity activity) throws Exception {
        // The swipe runs at mid-height from 90% to 10% of the width. There are eight moves 10 ms
        // apart, each 10% of the width further left, then the up event at 90 ms. That makes 80% of
        // the width in 90 ms, a fast left-moving gesture.
        int width = activity.getWindow().getDecorView().getWidth();
        float y = activity.getWindow().getDecorView().getHeight() / 2f;
        // All events share one down time, and only the event times advance, which gives the
        // gesture its speed.
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
        for (int step = 1; step <= 8; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    width * (0.9f - step * 0.1f), y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        // Idling lets the pager's scroll and page-change callbacks run before the caller asserts
        // on the current page.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

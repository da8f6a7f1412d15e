package com.tordafen.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests and the start read off a screen. */
public final class Screens {

    private Screens() {
    }

    /** The texts that the shown views under root hold, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The activity that this one starts (waiting for it), set up. */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<? extends Activity> next = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(next, started[0]).setup().get();
    }

    /** The seed's user (stubs/server/seed.json) as the log-in screen saves it. */
    public static final String PHONE = "13912345678";
    public static final String PASSWORD = "abc123";

    /** The backend's replacement running with its seed's state, and no user saved on the device. */
    public static void freshBackend() {
        BackendServer.start();
        BackendServer.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Saves the seed's user as the log-in screen does, so the screens send its name. */
    public static void logIn() {
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(),
                PHONE, PASSWORD, "", "1", "", "token", "", "");
    }

    /** MainActivity, as the logo screen starts it for a saved user, on the tab whose button is tabId. */
    public static Fragment mainTab(int tabId) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabId).performClick();
        ViewPager pages = (ViewPager) main.findViewById(R.id.main_viewpager);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks, then follows the activity the click starts. */
    public static Activity through(Activity from, int id) throws Exception {
        click(from, id);
        return next(from);
    }

    /** Clicks; returns the next toast shown (waiting for it). */
    public static String toastAfter(Activity on, int id) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        click(on, id);
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }
}

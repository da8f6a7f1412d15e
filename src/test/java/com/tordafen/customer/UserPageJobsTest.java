/*
 * Drives the entries on the user page under Robolectric against a freshly seeded backend,
 * following each entry to its screen and checking what it loads, sends and starts. Each test
 * resets the backend and logs the seed user in. fromUserPage opens the user tab, taps the entry
 * whose label matches and returns the next started screen. Waits poll Screens.idleUntil on view
 * state, toast counts or list sizes. Several checks also ask the backend whether a call came over
 * plain http, or read its records directly.
 */
package com.tordafen.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.application.TordafenApplication;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.bargainprice.BargainPriceActivity;
import com.tordafen.customer.ui.FankuiActivity;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.util.MediaUtils;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.presenter.PhotoPresenter;
import com.tordafen.customer.ui.addialog.AdActivity;
import com.tordafen.customer.ui.mydata.MyDataActivity;
import com.tordafen.customer.ui.my.webview.AboutNRActivity1;
import com.tordafen.customer.ui.my.webview.FaLvActivity;
import com.tordafen.customer.ui.my.webview.ZhiNanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/** The user page's jobs (profile and avatar, activities, invoices, about, guide and legal pages, feedback, bargain). */
@RunWith(RobolectricTestRunner.class)
public class UserPageJobsTest {

    @Before
    public void freshState() {
        Screens.freshBackend();
        // Logs in after the reset, so the session belongs to the freshly seeded user.
        Screens.logIn();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void theProfileShowsTheUserAndANewAvatarIsUploadedAsItsAvatar() throws Exception {
        Activity profile = fromUserPage("我的资料");
        assertEquals(MyDataActivity.class, profile.getClass());
        // Waits for the profile's answer; the phone field fills in once it has loaded.
        Screens.idleUntil(() -> Screens.PHONE.equals(text(profile, R.id.phone_data)));
        assertEquals("zhangwei", text(profile, R.id.username_data));
        assertEquals("30", text(profile, R.id.nrmoney_data));
        // The backend's avatar path before the upload, to be compared with the path after it.
        String before = BackendServer.avatarOf(Screens.PHONE);
        Screens.click(profile, R.id.touxiang_data);
        // The avatar tap starts a picker for a result; its intent is needed to hand the result
        // back.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        ArrayList<MediaUtils.ImageProperty> picked = new ArrayList<>();
        // A real PNG on disk, handed back the way the picker returns its selection.
        picked.add(new MediaUtils.ImageProperty(photo(), "Camera", 0));
        int toasts = ShadowToast.shownToastCount();
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PhotoPresenter.EXTRA_SELECTED, picked));
        // The toast marks the end of the upload.
        Screens.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        String after = BackendServer.avatarOf(Screens.PHONE);
        assertNotEquals(before, after);
        // The application keeps the full avatar address: the backend's new path behind the app's
        // prefix.
        assertEquals("http://www.coachline.example/wx/" + after,
                ((TordafenApplication) profile.getApplicationContext()).getTouxiang());
    }

    @Test
    public void anInvoiceAskedForAPaidOrderWaitsShowsWhatWasAskedAndIsIssued() throws Exception {
        Activity invoices = fromUserPage("订单发票");
        RecyclerView open = tabList(invoices, 0);
        Screens.idleUntil(() -> open.getChildCount() == 2);  // the seed user's paid and finished orders
        // The first open row's order number; the same order must later be the only row in the
        // pending and issued tabs.
        String ordernumber = text(open.getChildAt(0), R.id.order_title);
        open.getChildAt(0).findViewById(R.id.chakan_fapiao).performClick();
        Activity form = Screens.next(invoices);
        Screens.type(form, R.id.fapiao_fapiaotaitou, "杭州星途科技有限公司");
        Screens.type(form, R.id.fapiao_user, "张伟");
        Screens.type(form, R.id.fapiao_tel, "13912345678");
        Screens.type(form, R.id.fapiao_address, "文三路100号");
        // Taps submit and returns the toast it raises; the form must have closed on success.
        assertEquals("请求成功", Screens.toastAfter(form, R.id.fapiao_btn));
        assertTrue(form.isFinishing());
        assertFalse(BackendServer.cameInPlain("app_fporder_post"));  // name, phone and address go over https
        open.getChildAt(0).findViewById(R.id.chakan_fapiao).performClick();  // the tab not yet refreshed
        Activity again = Screens.next(invoices);
        Screens.type(again, R.id.fapiao_fapiaotaitou, "另一个抬头");
        assertEquals("该订单已申请过发票", Screens.toastAfter(again, R.id.fapiao_btn));  // refused, not 请求成功
        // A refused ask leaves the form open.
        assertFalse(again.isFinishing());

        RecyclerView pending = tabList(invoices, 1);
        ((SwipeToLoadLayout) ((View) pending.getParent()).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        Screens.idleUntil(() -> pending.getChildCount() == 1);
        // The asked order has moved from the open tab to the pending tab.
        assertEquals(ordernumber, text(pending.getChildAt(0), R.id.order_title));
        pending.getChildAt(0).findViewById(R.id.chakan_fapiao).performClick();
        Activity asked = Screens.next(invoices);
        // Opened from the pending tab, the form shows what was asked.
        assertEquals("杭州星途科技有限公司", text(asked.getWindow().getDecorView(), R.id.fapiao_fapiaotaitou));
        // The submit button is hidden, so the invoice cannot be asked for again.
        assertEquals(View.INVISIBLE, asked.findViewById(R.id.fapiao_btn).getVisibility());

        // the other paid order still opens the form to ask, not the read-only view
        ((SwipeToLoadLayout) ((View) open.getParent()).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // After the refresh, only the second paid order is left in the open tab.
        Screens.idleUntil(() -> open.getChildCount() == 1);
        open.getChildAt(0).findViewById(R.id.chakan_fapiao).performClick();
        assertEquals(View.VISIBLE, Screens.next(invoices).findViewById(R.id.fapiao_btn).getVisibility());

        BackendServer.issueInvoice(ordernumber);  // the platform issues the asked invoice
        RecyclerView issued = tabList(invoices, 2);
        ((SwipeToLoadLayout) ((View) issued.getParent()).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // Waits until the issued tab lists the one issued invoice.
        Screens.idleUntil(() -> issued.getChildCount() == 1);
        assertEquals(ordernumber, text(issued.getChildAt(0), R.id.order_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the refresh's header goes
        ((SwipeToLoadLayout) ((View) issued.getParent()).findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);  // pulled up
        shadowOf(Looper.getMainLooper()).idle();
        // The load-more answer adds no row after the single issued invoice.
        assertEquals(1, issued.getChildCount());
    }

    @Test
    public void anActivityOpensItsOwnPage() throws Exception {
        Activity list = fromUserPage("活动");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.swipe_target);
        // The seed holds three activities.
        Screens.idleUntil(() -> rows.getChildCount() == 3);
        // Taps the second activity; its page address must go to the ad screen as the url extra.
        rows.getChildAt(1).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.coach-service.example/wx/index.php?p=huodong_2", page.getStringExtra("url"));
    }

    @Test
    public void aNewerVersionFromAboutOffersTheDownload() throws Exception {
        // Publishes version code 2, named 1.1, which is newer than the app's version.
        BackendServer.publishVersion(2, "1.1");
        Activity about = fromUserPage("关于我们");
        // The label changes once the version answer has come.
        Screens.idleUntil(() -> text(about, R.id.newbanben).equals("发现新版本:V1.1"));
        assertFalse(BackendServer.cameInPlain("/androidsdkkehu/updata1.txt"));  // what to install came over https
        Screens.click(about, R.id.newbanben);
        ((AlertDialog) dialogOf(about)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE);
        Screens.idleUntil(() -> shadowOf(downloads).getRequestCount() == 1);
        // The company introduction entry opens a web page with its own title.
        Activity company = Screens.through(about, R.id.gongsijianjie);
        assertPage(company, AboutNRActivity1.class, "公司简介");
    }

    @Test
    public void theGuideAndTheLegalPageShowTheReplacementsPages() throws Exception {
        assertPage(fromUserPage("用户指南"), ZhiNanActivity.class, "用户指南");
        // Each entry's web page must load from the backend with the matching title.
        assertPage(fromUserPage("法律条款"), FaLvActivity.class, "法律条款");
    }

    @Test
    public void feedbackIsSubmittedAndTheScreenCloses() throws Exception {
        Activity feedback = fromUserPage("意见反馈");
        assertEquals(FankuiActivity.class, feedback.getClass());
        // Submitting gives the success toast and closes the screen.
        assertEquals("提交成功", Screens.toastAfter(feedback, R.id.tijiaofankui));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theBargainPageShows() throws Exception {
        Activity bargain = fromUserPage("议价");
        assertEquals(BargainPriceActivity.class, bargain.getClass());
        // Checks a field label, so the form itself was inflated.
        assertTrue(Screens.texts(bargain.getWindow().getDecorView()).contains("出发地"));
    }

    // ---------------------------------------------------------------- the branches they rest on

    @Test
    public void noActivitiesListNone() throws Exception {
        // The backend ends every activity before the list opens.
        BackendServer.endActivities();
        Activity list = fromUserPage("活动");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.swipe_target);
        // Once an adapter is set, the empty answer has come.
        Screens.idleUntil(() -> rows.getAdapter() != null);
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void noNewerVersionSaysSoAndOffersNothing() throws Exception {
        Activity about = fromUserPage("关于我们");  // the seed's version is the app's
        Screens.idleUntil(() -> text(about, R.id.newbanben).equals("已经是最新版本"));
        // Tapping the label only raises the same toast.
        assertEquals("已经是最新版本", Screens.toastAfter(about, R.id.newbanben));
        // No dialog is attached to this screen.
        assertEquals(null, dialogOf(about));
    }

    // ---------------------------------------------------------------- steps

    /** Taps the user page's entry with that label; returns the screen it opens. */
    private static Activity fromUserPage(String label) throws Exception {
        Fragment my = Screens.mainTab(R.id.main_tab_my);
        ListView list = (ListView) my.getView().findViewById(R.id.my_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with the label by equals, so the adapter's items must be the
            // label strings.
            if (label.equals(list.getAdapter().getItem(i))) {
                // Clicks by position with no row view; the list's item listener starts the screen.
                list.performItemClick(null, i, i);
                return Screens.next(my.getActivity());
            }
        }
        // Reached only when no item equals the label.
        throw new AssertionError("no entry " + label);
    }

    private static void assertPage(Activity screen, Class<?> type, String title) throws Exception {
        assertEquals(type, screen.getClass());
        // The WebView's last loaded address is fetched again from the backend, and the page must
        // carry the expected title.
        String url = shadowOf((WebView) screen.findViewById(R.id.zhinan)).getLastLoadedUrl();
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + title + "</title>"));
        }
    }

    private static String text(Activity screen, int id) {
        // Searches the whole window, decor view included.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list of the invoice screen's tab. */
    private static RecyclerView tabList(Activity invoices, int tab) {
        ViewPager pages = (ViewPager) invoices.findViewById(R.id.pager_coupon);
        // Selects the tab and idles so the page's fragment has a view to search.
        pages.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab);
        return (RecyclerView) page.getView().findViewById(R.id.swipe_target);
    }

    /** The last dialog the screen showed, or null. */
    private static Dialog dialogOf(Activity screen) {
        Dialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // A dialog's context may wrap the activity, as a themed wrapper does, so base contexts
            // are peeled off until this screen or a non-wrapper is reached.
            while (context instanceof ContextWrapper && context != screen) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Later matches replace earlier ones, so the last shown dialog of this screen is
            // returned, or null if none was shown.
            last = context == screen ? dialog : last;
        }
        return last;
    }

    /** A photo file on the device, as the picker hands it back. */
    private static String photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 pixel ARGB bitmap written as a PNG at quality 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is what the picked ImageProperty carries.
        return file.getPath();
    }
}

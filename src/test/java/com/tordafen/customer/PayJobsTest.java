/*
 * Walks the steps that follow a fleet's quote against BackendServer: opening the quote from the
 * trips tab, signing offline or online, the real-name check, paying with a coupon, and the
 * contracts list with its PDF download. freshState resets the backend and the static coupon choice
 * held in CouponAdapter1, since both outlive a single test. Seed users are logged in by writing
 * their details straight through UserManage, then quoteDetail walks to the quote's detail screen.
 * choose and signing answer its two dialogs in sequence. The row, pageOf and tabs helpers read the
 * screens, and page and fetch download what the backend serves for a URL. PaidWeChat, applied
 * through @Config, makes WXAPIFactory answer with a paid response.
 */
package com.tordafen.customer;

import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.idleUntil;
import static com.tordafen.customer.Screens.next;
import static com.tordafen.customer.Screens.texts;
import static com.tordafen.customer.Screens.through;
import static com.tordafen.customer.Screens.toastAfter;
import static com.tordafen.customer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.contract.ContractEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.alipay.AlipayActivity;
import com.tordafen.customer.ui.contract.ContractActivity;
import com.tordafen.customer.ui.coupon.adapter.CouponAdapter1;
import com.tordafen.customer.ui.hetonglist.HeTongListActivity;
import com.tordafen.customer.ui.shiming.ShiMingActivity;
import com.tordafen.customer.ui.xieyi.ZuchexieyiActivity;
import com.tordafen.customer.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Agreement, contract, real-name check, payment, coupons, contracts list against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /** Seed users with an order the fleets quote: lihua2026 passed the real-name check, wangfang2026 not. */
    private static final String LIHUA = "13700001111";
    /**
     * Rows are found by order number, so each order must be listed in its user's quoted trips.
     */
    private static final String LIHUA_ORDER = "LC20261201001";
    private static final String WANGFANG = "13700002222";
    private static final String WANGFANG_ORDER = "LC20261201002";

    @Before
    public void freshState() {
        Screens.freshBackend();
        CouponAdapter1.id = "";  // the coupon chosen for an order lasts as long as the app's process
        // Without resetting price1, a discount left over from an earlier test would change the
        // amount shown on the payment screen.
        CouponAdapter1.price1 = 0;
    }

    /**
     * Opened from zuchetext, the agreement is only for reading and hides xieyi_button. Reached
     * through offline signing, the same button leads on to payment.
     */
    @Test
    public void readTheAgreementThenPay() throws Exception {
        Activity detail = quoteDetail(LIHUA, LIHUA_ORDER, "金旅车队");
        Activity read = through(detail, R.id.zuchetext);
        assertTrue(page(read, R.id.webView).contains("租车协议"));
        assertEquals(View.GONE, read.findViewById(R.id.xieyi_button).getVisibility());
        paysTheQuote(through(signing(detail, "线下签署"), R.id.xieyi_button));
    }

    @Test
    public void signTheContractOnlineThenPay() throws Exception {
        Activity contract = signing(quoteDetail(LIHUA, LIHUA_ORDER, "金旅车队"), "线上签署");
        // The contract's URL from the intent extra is fetched directly, and it must still read as
        // unsigned before tijiaohetong_btn is pressed.
        assertTrue(fetch(((ContractEntity) contract.getIntent().getSerializableExtra("contractEntity")).getList().getUrl())
                .contains("待签署"));
        // A key other than back must leave the contract screen open.
        contract.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(contract.isFinishing());
        Activity signed = through(contract, R.id.tijiaohetong_btn);
        assertTrue(page(signed, R.id.qrqianshuhetong).contains("已签署"));
        paysTheQuote(through(signed, R.id.qrpay_btn));
    }

    /**
     * WANGFANG has not passed the check, so choosing online signing first brings up an
     * AlertDialog. Its negative button opens the check screen. Once the check succeeds, online
     * signing reaches ContractActivity.
     */
    @Test
    public void passTheRealNameCheckWhenAsked() throws Exception {
        Activity detail = quoteDetail(WANGFANG, WANGFANG_ORDER, "长江车队");
        choose(detail, "线上签署");
        // The dialog appears only after a round trip to the backend, so the test waits for it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Activity check = next(detail);
        type(check, R.id.name_shiming, "王芳");
        type(check, R.id.phone_shiming, WANGFANG);
        // An 18-character number ending in X is accepted here, while the 10-digit one in
        // aRefusedOrUnsentCheckStaysOnTheForm is refused for its format.
        type(check, R.id.shenfen_shiming, "32010619900101002X");
        assertEquals("实名认证成功", toastAfter(check, R.id.tijiao_shiing));
        assertTrue(check.isFinishing());
        assertEquals(ContractActivity.class, signing(detail, "线上签署").getClass());
    }

    /**
     * The quote is 2400 and the amount due after the coupon is 2350, so this coupon takes off 50.
     * Neither the Alipay attempt nor the WeChat attempt completes, so the coupon must still be
     * counted as unused.
     */
    @Test
    public void payWithACouponThroughTheStandIns() throws Exception {
        Activity pay = withCoupon(payScreen(), "新用户专享券");
        assertTrue(texts(content(pay)).contains("应付金额：￥2350.0"));
        click(pay, R.id.alipay_pay);
        idleUntil(() -> texts(content(pay)).contains("支付宝支付未完成"));
        click(pay, R.id.alipay_weixin);
        assertEquals(WXPayEntryActivity.class, through(pay, R.id.alipay_pay).getClass());
        assertEquals("微信支付结果：支付失败，请重新支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        Activity coupons = myEntry("优惠券");
        row(pageOf(coupons, R.id.pager_coupon, 0), "新用户专享券");
        assertEquals("[未使用(2), 已过期(1), 已使用(0)]", tabs(coupons));
    }

    /**
     * With WXAPIFactory shadowed, the payment succeeds. The coupon then moves from unused to used,
     * and the counts change from 2, 1, 0 to 1, 1, 1 once the list reloads.
     */
    @Test
    @Config(shadows = PaidWeChat.class)
    public void aPaidWeChatPaymentRedeemsTheCoupon() throws Exception {
        Activity pay = withCoupon(payScreen(), "新用户专享券");
        click(pay, R.id.alipay_weixin);
        through(pay, R.id.alipay_pay);
        assertEquals("微信支付结果：支付成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        Activity coupons = myEntry("优惠券");
        idleUntil(() -> tabs(coupons).equals("[未使用(1), 已过期(1), 已使用(1)]"));
    }

    @Test
    public void theContractsListAndASignedContractsPdf() throws Exception {
        // Signing online moves the contract to tab 1. The assertion below checks that tab 0 no
        // longer lists it.
        through(signing(quoteDetail(LIHUA, LIHUA_ORDER, "金旅车队"), "线上签署"), R.id.tijiaohetong_btn);
        Activity list = myEntry("我的合同");
        View row = row(pageOf(list, R.id.viewpager_hetong, 1), "contract-");
        assertFalse(texts(pageOf(list, R.id.viewpager_hetong, 0).getView()).contains("contract-"));
        // The file is named after the row's trimmed text, inside NrBuspdf on external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "NrBuspdf/" + texts(row).trim());
        row.performClick();
        idleUntil(() -> saved.length() > 0);
        // ISO_8859_1 maps each byte to one character, so the binary PDF can be searched for its
        // header and plain text without decoding errors.
        String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains(LIHUA_ORDER + " total 2400 signed"));
    }

    @Test
    public void aDownloadOutlivesTheContractsList() throws Exception {
        // An unsigned contract is listed in tab 0, which is where the row is looked up.
        signing(quoteDetail(LIHUA, LIHUA_ORDER, "金旅车队"), "线上签署");  // drawn up, waiting to be signed
        ActivityController<HeTongListActivity> list = Robolectric.buildActivity(HeTongListActivity.class).setup();
        View row = row(pageOf(list.get(), R.id.viewpager_hetong, 0), "contract-");
        int toasts = ShadowToast.shownToastCount();
        row.performClick();
        // The list is destroyed right after the click. The success toast must still arrive, so the
        // download does not depend on the screen staying open.
        list.pause().stop().destroy();  // the user leaves before the PDF arrives
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载成功"));
    }

    /**
     * After one signing, choosing online signing again opens ZuchexieyiActivity with its pay
     * button shown, instead of the contract screen.
     */
    @Test
    public void aSignedContractGoesOnToPayment() throws Exception {
        through(signing(quoteDetail(LIHUA, LIHUA_ORDER, "金旅车队"), "线上签署"), R.id.tijiaohetong_btn);
        Activity agreement = signing(quoteDetail(LIHUA, LIHUA_ORDER, "金旅车队"), "线上签署");
        assertEquals(ZuchexieyiActivity.class, agreement.getClass());
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.xieyi_button).getVisibility());
    }

    /**
     * A 10-digit number is refused for its format. Then, with the backend stopped, a valid number
     * gets the network-failure toast, and neither the loading dialog nor a finishing screen may
     * remain.
     */
    @Test
    public void aRefusedOrUnsentCheckStaysOnTheForm() throws Exception {
        logIn(WANGFANG);
        Activity check = Robolectric.buildActivity(ShiMingActivity.class).setup().get();
        type(check, R.id.name_shiming, "王芳");
        type(check, R.id.phone_shiming, WANGFANG);
        type(check, R.id.shenfen_shiming, "3201061990");
        assertEquals("身份证号码格式不正确", toastAfter(check, R.id.tijiao_shiing));
        assertFalse(check.isFinishing());
        BackendServer.stop();
        type(check, R.id.shenfen_shiming, "32010619900101002X");
        assertEquals("提交失败，请检查您的网络状态", toastAfter(check, R.id.tijiao_shiing));
        assertFalse(((BaseActivity) check).dialog.isShowing() || check.isFinishing());
    }

    /**
     * The 大客户券 coupon exceeds the price, so pressing use shows a refusal toast and the coupon list
     * stays open.
     */
    @Test
    public void aCouponAboveThePriceIsRefused() throws Exception {
        Activity coupons = through(payScreen(), R.id.alipay_coupon);
        int toasts = ShadowToast.shownToastCount();
        row(pageOf(coupons, R.id.pager_coupon, 0), "大客户券").findViewById(R.id.youhuiquan_shiyong).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("该优惠券不可使用", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
    }

    /** WeChat answering paid: the only way to a paid result, and only in tests. */
    @Implements(WXAPIFactory.class)
    public static class PaidWeChat {
        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            // Only getType has to be supplied. It returns 5, while errCode keeps its int default.
            BaseResp paid = new BaseResp() {  // errCode 0
                @Override
                public int getType() {
                    return 5;
                }
            };
            // Any intent handed to this API is answered at once with the paid response, and the
            // intent is reported as handled.
            return (intent, handler) -> {
                handler.onResp(paid);
                return true;
            };
        }
    }

    private static void logIn(String phone) {
        // Writes the user details directly, so no login screen or backend call is involved. Only
        // the phone differs between users.
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), phone, "abc123", "", "1", "", "token", "", "");
    }

    /** The fleet's quote for the user's order: quoted trips tab, the order's quotes, the quote's details. */
    private static Activity quoteDetail(String phone, String order, String fleet) throws Exception {
        logIn(phone);
        Fragment trip = Screens.mainTab(R.id.main_tab_trip);
        ((TabLayout) trip.getView().findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        row(pageOf(trip.getActivity(), R.id.pager1, 1), order).findViewById(R.id.chakanbaojia_btn).performClick();
        Activity quotes = next(trip.getActivity());
        row(pageOf(quotes, R.id.viewpager_driver, 0), fleet).findViewById(R.id.xiangqing_tv).performClick();
        Activity detail = next(quotes);
        // The details load after the screen opens, so the test waits until the fleet's name is
        // shown.
        idleUntil(() -> texts(content(detail)).contains(fleet));
        return detail;
    }

    /** 签署合同, 确定, then the way of signing. */
    private static void choose(Activity detail, String way) throws Exception {
        click(detail, R.id.hetong_btn);
        // The first dialog is confirmed, and the looper is idled so that the second dialog, which
        // offers the way of signing, is showing before it is answered.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog()
                .getButton(way.equals("线上签署") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity signing(Activity detail, String way) throws Exception {
        choose(detail, way);
        // Returns whichever screen the chosen way started: the agreement, the contract, or, as in
        // passTheRealNameCheckWhenAsked, something else.
        return next(detail);
    }

    private static Activity payScreen() throws Exception {
        // Offline signing followed by xieyi_button reaches the Alipay payment screen for
        // LIHUA_ORDER.
        return through(signing(quoteDetail(LIHUA, LIHUA_ORDER, "金旅车队"), "线下签署"), R.id.xieyi_button);
    }

    private static void paysTheQuote(Activity pay) {
        assertEquals(AlipayActivity.class, pay.getClass());
        // Without a coupon, the amount due equals the fleet's 2400 quote.
        assertTrue(texts(content(pay)).contains("订单号：" + LIHUA_ORDER + "\n应付金额：￥2400.0"));
    }

    private static Activity withCoupon(Activity pay, String title) throws Exception {
        Activity coupons = through(pay, R.id.alipay_coupon);
        // Pressing use on the coupon row starts the screen returned below, and withCoupon hands it
        // back as the payment screen.
        row(pageOf(coupons, R.id.pager_coupon, 0), title).findViewById(R.id.youhuiquan_shiyong).performClick();
        return next(coupons);
    }

    private static Activity myEntry(String label) throws Exception {
        Fragment my = Screens.mainTab(R.id.main_tab_my);
        ListView entries = (ListView) my.getView().findViewById(R.id.my_list);
        for (int i = 0; i < entries.getCount(); i++) {
            // Items are compared to the label with equals, so the label must match an entry
            // exactly. If none matches, nothing is clicked.
            if (label.equals(entries.getItemAtPosition(i))) {
                entries.performItemClick(null, i, i);
            }
        }
        return next(my.getActivity());
    }

    private static String tabs(Activity coupons) {
        TabLayout tabs = (TabLayout) coupons.findViewById(R.id.sliding_tabs_coupon);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Builds, for example, "[未使用(2), 已过期(1), 已使用(0)]" from the tab titles in order.
            titles.append(i == 0 ? "[" : ", ").append(tabs.getTabAt(i).getText());
        }
        return titles.append("]").toString();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static Fragment pageOf(Activity host, int pagerId, int index) {
        ViewPager pager = (ViewPager) host.findViewById(pagerId);
        // The looper is idled so the pager's fragments are set up before one is taken from the
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The list row (waiting for it) of the fragment whose texts hold the text. */
    private static View row(Fragment list, String text) throws Exception {
        View[] found = new View[1];
        idleUntil(() -> {
            // The fragment's view may not exist yet, so a null view counts as no rows and the wait
            // continues.
            ViewGroup rows = list.getView() == null ? null : (ViewGroup) list.getView().findViewById(R.id.swipe_target);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                // Each matching row replaces the previous one, so the last match is returned.
                found[0] = texts(rows.getChildAt(i)).contains(text) ? rows.getChildAt(i) : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** What the replacement serves for the page the web view was given. */
    private static String page(Activity activity, int webViewId) throws Exception {
        // The shadow records the URL the web view was last told to load. That URL is fetched again
        // here rather than rendered.
        return fetch(shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl());
    }

    private static String fetch(String url) throws Exception {
        // The stream is closed by try-with-resources, and the body is decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

/*
 * Drives the coin screens under Robolectric, starting each test from a reset backend whose seed
 * user holds 30 coins. coinsPage logs in, taps the 牛人币签到 entry of the 我的 tab's list, and returns
 * MyNRBActivity once its balance shows. signedIn, tab and itemDetail build on coinsPage, so every
 * path begins on that page. Each server answer is awaited by idling the main looper until a view
 * shows the expected text or row count. The exchange tests go from the shop's first tab to an
 * item's detail, then to the address form, and check the toasts and the balance afterwards.
 */
package com.tordafen.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.idleUntil;
import static com.tordafen.customer.Screens.texts;
import static com.tordafen.customer.Screens.through;
import static com.tordafen.customer.Screens.toastAfter;
import static com.tordafen.customer.Screens.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;
import com.tordafen.customer.ui.qiandao.MyNRBActivity;
import com.tordafen.customer.ui.qiandao.jilu.QiandaoJilu;
import com.tordafen.customer.ui.shop.BuyaddresActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The coin jobs (daily sign-in, its record and statement, the coin shop) against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest {

    /** The seed user's coins (stubs/server/seed.json) and the items' prices. */
    private static final String SEED_COINS = "30";
    /**
     * Child index in the shop's first tab that itemDetail clicks, so it depends on the order the
     * backend lists the items in. At 20 coins the item fits within the seed user's 30.
     */
    private static final int CUP = 0;    // 不锈钢保温杯, 20 coins, first of 用品
    /**
     * At 60 coins the item is more than the 30 the seed user holds, which tooFewCoinsForTheItem
     * depends on.
     */
    private static final int PILLOW = 1; // 旅行颈枕, 60 coins, second of 用品

    /**
     * Runs before each test, so a sign-in or exchange made by an earlier test cannot change the
     * balance; the 30, 35 and 10 checked below all assume this reset.
     */
    @Before
    public void freshState() {
        Screens.freshBackend();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void signInFromTheUsersPage() throws Exception {
        Activity nrb = coinsPage();
        // Before any sign-in the count of days signed in reads 0.
        assertEquals("0", text(nrb, R.id.day_qiandao));
        click(nrb, R.id.qiandao_tv);
        // The sign-in's answer arrives asynchronously, so the test waits for the new balance: 30
        // seed coins plus 5 for signing in gives 35.
        idleUntil(() -> text(nrb, R.id.nrb_num).equals("35"));
        assertEquals("1", text(nrb, R.id.day_qiandao));
        assertEquals("+5", text(nrb, R.id.nrbadd_tv));
    }

    @Test
    public void theRecordMarksTheDaysSignedIn() throws Exception {
        Activity nrb = signedIn();
        // Only the entity passed to the record screen in its intent is checked, not the calendar
        // the screen draws from it.
        Activity record = through(nrb, R.id.qiandaojilu);
        assertEquals(QiandaoJilu.class, record.getClass());
        QidadaojiluEntity shown = (QidadaojiluEntity) record.getIntent().getSerializableExtra("qiandaojilu");
        // Today's date, formatted as yyyy/MM/dd, must appear in sign_time, which shows the sign-in
        // just made is part of the record.
        assertTrue(shown.getList().getSign_time().contains(new SimpleDateFormat("yyyy/MM/dd").format(new Date())));
        // The month header uses an unpadded month, so a single-digit month appears without a
        // leading zero.
        assertEquals(new SimpleDateFormat("yyyy年M月").format(new Date()), text(record, R.id.txt_select_month));
    }

    @Test
    public void theStatementListsEachChange() throws Exception {
        Activity statement = through(signedIn(), R.id.mingxi);
        RecyclerView rows = (RecyclerView) statement.findViewById(R.id.swipe_target);
        // Four rows is the statement after one sign-in on the seed account. Waiting for that exact
        // count means the reloaded list is read, not an earlier one.
        idleUntil(() -> rows.getChildCount() == 4);
        String shown = texts(rows);
        // The sign-in's +5 must be the first row, and the 20-coin registration reward appears
        // further down.
        assertTrue(shown, shown.startsWith("每日签到 +5\n"));
        assertTrue(shown, shown.contains("注册奖励 +20"));
    }

    @Test
    public void theShopsTabsListTheItems() throws Exception {
        Activity shop = through(coinsPage(), R.id.nrshangcheng);
        // As the expected strings show, texts puts a newline after each piece of text. So each
        // item contributes five parts: its name, its cash price, 元, its coin price and 牛人币.
        assertEquals("不锈钢保温杯\n39\n元\n20\n牛人币\n旅行颈枕\n89\n元\n60\n牛人币\n", texts(tab(shop, 0)));
        assertEquals("蓝牙耳机\n199\n元\n120\n牛人币\n充电宝\n129\n元\n80\n牛人币\n", texts(tab(shop, 1)));
        assertEquals("电热水壶\n229\n元\n150\n牛人币\n桌面加湿器\n159\n元\n100\n牛人币\n", texts(tab(shop, 2)));
    }

    @Test
    public void exchangeAnItemForCoins() throws Exception {
        Activity detail = itemDetail(CUP);
        // Before confirming, the dialog repeats the seed balance of 30.
        assertEquals("您现在有30牛人币\n确认兑换吗？\n取消\n确认\n", texts(exchangeDialog(detail).getWindow().getDecorView()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog opens the address form for the chosen item.
        Activity address = Screens.next(detail);
        type(address, R.id.xingming, "张伟");
        type(address, R.id.dianhua, "13912345678");
        click(address, R.id.dizhi);
        // Tapping the address field opens a region picker. Pressing its 确定 without changing
        // anything accepts the region that is preselected, which the next assertion checks.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("山西省太原市杏花岭区", text(address, R.id.dizhi));
        type(address, R.id.xiangxidizhi, "府西街1号");
        assertEquals("兑换成功，我们会尽快发货", toastAfter(address, R.id.address_shop));
        // After a successful exchange, the form closes itself.
        assertTrue(address.isFinishing());
        // Opens the coins page again and waits for 10, which is the 30 seed coins minus the
        // 20-coin item.
        assertEquals("10", text(coinsPage("10"), R.id.nrb_num));
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws Exception {
        Activity nrb = signedIn();
        // A second tap on the same day gets only a refusal toast. The balance stays at 35 and the
        // day count stays at 1.
        assertEquals("今天已经签到过了，明天再来吧", toastAfter(nrb, R.id.qiandao_tv));
        assertEquals("35", text(nrb, R.id.nrb_num));
        assertEquals("1", text(nrb, R.id.day_qiandao));
    }

    @Test
    public void tooFewCoinsForTheItem() throws Exception {
        Activity detail = itemDetail(PILLOW);
        // The latest dialog is saved before the tap. Afterwards it must be the very same object,
        // which proves no confirm dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        assertEquals("您的牛人币不足", toastAfter(detail, R.id.nrbdh));
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void theExchangeCostsTheItemsOwnPrice() throws Exception {
        Screens.logIn();
        // Opens the address form directly, with an intent that claims the item costs 20 coins,
        // which the 30 seed coins would cover.
        Intent lying = new Intent(RuntimeEnvironment.getApplication(), BuyaddresActivity.class)
                .putExtra("shangpin_id", "2").putExtra("nrb", "20");
        Activity address = Robolectric.buildActivity(BuyaddresActivity.class, lying).setup().get();
        type(address, R.id.xingming, "张伟");
        type(address, R.id.dianhua, "13912345678");
        type(address, R.id.dizhi, "山西省太原市杏花岭区");
        type(address, R.id.xiangxidizhi, "府西街1号");
        // The exchange is still refused and the form stays open. So the charge is not the coin
        // figure the intent carried.
        assertEquals("您的牛人币不足", toastAfter(address, R.id.address_shop));
        assertFalse(address.isFinishing());
    }

    // ---------------------------------------------------------------- steps

    /** MyNRBActivity from the user's page (我的 -> 牛人币签到), once its record has come. */
    private static Activity coinsPage() throws Exception {
        return coinsPage(SEED_COINS);
    }

    /**
     * Overload that waits for a given balance, so a caller that has spent coins can wait for the
     * new figure instead of the seed one.
     */
    private static Activity coinsPage(String coins) throws Exception {
        Screens.logIn();
        Fragment my = Screens.mainTab(R.id.main_tab_my);
        ListView entries = (ListView) my.getView().findViewById(R.id.my_list);
        // The entry's position is fixed. The assertion catches a reordered list before the click
        // could open a different screen.
        int position = 4;
        assertEquals("牛人币签到", entries.getAdapter().getItem(position));
        // Clicks with a null row view, passing the position as both position and id, and relies on
        // the list's item-click listener alone.
        entries.performItemClick(null, position, position);
        Activity nrb = Screens.next(my.getActivity());
        assertEquals(MyNRBActivity.class, nrb.getClass());
        // The page counts as ready only once the balance shows the expected figure, because it
        // arrives after the screen opens.
        idleUntil(() -> text(nrb, R.id.nrb_num).equals(coins));
        return nrb;
    }

    /** The coins page after today's sign-in, with the record reloaded. */
    private static Activity signedIn() throws Exception {
        Activity nrb = coinsPage();
        click(nrb, R.id.qiandao_tv);
        idleUntil(() -> text(nrb, R.id.nrb_num).equals("35"));
        return nrb;
    }

    /** The view of the shop's tab at index, once its items have come. */
    private static View tab(Activity shop, int index) throws Exception {
        // Setting the current item makes the pager build that tab. The fragment is then reached
        // through the adapter and polled until its view exists and holds two rows, since each tab
        // lists two items.
        ViewPager pager = (ViewPager) shop.findViewById(R.id.viewpager_nr);
        pager.setCurrentItem(index);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        idleUntil(() -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.swipe_target)).getChildCount() == 2);
        return page.getView().findViewById(R.id.swipe_target);
    }

    /** The detail of the 用品 item at index, tapped in the shop. */
    private static Activity itemDetail(int index) throws Exception {
        Activity shop = through(coinsPage(), R.id.nrshangcheng);
        ((ViewGroup) tab(shop, 0)).getChildAt(index).performClick();
        return Screens.next(shop);
    }

    /** Taps 兑换 on the detail; the dialog it opens once the user's coins have come. */
    private static Dialog exchangeDialog(Activity detail) throws Exception {
        // The previous dialog is remembered so the wait below can tell a newly opened dialog from
        // one left over.
        Dialog before = ShadowDialog.getLatestDialog();
        click(detail, R.id.nrbdh);
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first for a TextView whose text matches, clicks it and returns what
     * performClick returns. A match with no click listener therefore returns false, and the search
     * goes on to later views.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

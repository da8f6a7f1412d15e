/*
 * Drives the real login, register and password screens under Robolectric against BackendServer,
 * typing and clicking through the Screens helpers. It checks both where the app goes and what the
 * backend recorded. The job tests walk complete flows, and each rule test ends in stays, which
 * checks a toast and that no screen was started or finished. Codes are never hard-coded: askCode
 * makes the screen send one and reads it back from BackendServer.codeSentTo.
 */
package com.tordafen.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.tordafen.customer.Screens.click;
import static com.tordafen.customer.Screens.through;
import static com.tordafen.customer.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.userbean.UserInfo;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.server.BackendServer;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.regist.RegistActivity;
import com.tordafen.customer.ui.regist.RegistPhoneActivity;
import com.tordafen.customer.ui.updatapwd.UpdataPwd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The account jobs (register, log in, WeChat log-in, new password) against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** The seed's user (stubs/server/seed.json). */
    private static final String PHONE = "13912345678";
    private static final String PASSWORD = "abc123";
    /**
     * Not the seed's number, so it can register. aTakenPhoneIsRefused uses PHONE to reach the
     * taken case.
     */
    private static final String NEW_PHONE = "13800138000";

    /**
     * registerACompanyAccountFromTheLoginScreen adds NEW_PHONE and setANewPassword changes PHONE's
     * password, while logIn and other tests still expect PASSWORD to work. The tests rely on this
     * per-test call to keep those changes from leaking between them.
     */
    @Before
    public void freshState() {
        Screens.freshBackend();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void registerACompanyAccountFromTheLoginScreen() throws Exception {
        // through clicks and returns the screen that the click started, here the register screen
        // opened from the login screen.
        Activity regist = through(loginScreen(), R.id.regist);
        // This choice is what the later check of account type 2 rests on. registerForm instead
        // starts the form with app_type 1.
        click(regist, R.id.qiye);
        type(regist, R.id.yzm_input_password_et, askCode(regist, NEW_PHONE));
        Activity form = through(regist, R.id.next_btn1);
        type(form, R.id.regist_input_phone_et, "lihua");
        type(form, R.id.regist_input_pwd_et, "pw2024");
        type(form, R.id.regist_input_pwd2_et, "pw2024");
        // A finished registration leads back to the login screen.
        assertEquals(LoginActivity.class, through(form, R.id.regist_username_btn).getClass());
        assertEquals("2", BackendServer.accountTypeOf(NEW_PHONE));
        assertFalse(BackendServer.cameInPlain("app_shoujiregist"));
        assertFalse(BackendServer.cameInPlain("app_user_reg"));
    }

    @Test
    public void logIn() throws Exception {
        Activity main = through(loginScreen(PHONE, PASSWORD), R.id.login_btn);
        assertEquals(MainActivity.class, main.getClass());
        UserInfo saved = UserManage.getInstance().getUserInfo(main);
        assertEquals(PHONE, saved.getUserName());
        // Only a non-empty token is required; its value comes from the backend.
        assertFalse(saved.getToken().isEmpty());
        assertFalse(BackendServer.cameInPlain("app_user_login"));
    }

    @Test
    public void logInWithWeChat() throws Exception {
        Activity main = through(loginScreen(), R.id.Wchart);
        assertEquals(MainActivity.class, main.getClass());
        UserInfo saved = UserManage.getInstance().getUserInfo(main);
        // The WeChat sign-in saves the user name 微信用户, not a phone number.
        assertEquals("微信用户", saved.getUserName());
        assertFalse(saved.getToken().isEmpty());
        assertFalse(BackendServer.cameInPlain("app_oauth2"));
    }

    @Test
    public void setANewPassword() throws Exception {
        Activity updata = through(loginScreen(), R.id.repaw);
        assertEquals(UpdataPwd.class, updata.getClass());
        type(updata, R.id.yzm_input_password_et, askCode(updata, PHONE));
        type(updata, R.id.pwd2, "new789");
        // Counted before the click, so the wait below counts only the toasts this click causes.
        int toasts = ShadowToast.shownToastCount();
        click(updata, R.id.next_btn1);
        Screens.idleUntil(() -> ShadowToast.shownToastCount() >= toasts + 2);  // sent twice, by Retrofit and by xUtils
        assertFalse(BackendServer.cameInPlain("app_user_resetpwd"));
        // After the reset, the old password gets the wrong-password toast and the new one reaches
        // MainActivity.
        assertEquals("密码错误", answer(loginScreen(PHONE, PASSWORD), R.id.login_btn));
        assertEquals(MainActivity.class, through(loginScreen(PHONE, "new789"), R.id.login_btn).getClass());
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void aWrongCodeStaysOnTheRegisterScreen() throws Exception {
        Activity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Appending a digit makes the typed code differ from the one sent, whatever that code is.
        type(regist, R.id.yzm_input_password_et, askCode(regist, NEW_PHONE) + "0");
        stays(regist, R.id.next_btn1, "验证码输入不正确，请重新输入");
    }

    @Test
    public void passwordsThatDifferStayOnTheForm() throws Exception {
        Activity form = registerForm(NEW_PHONE, "lihua", "pw2024", "pw2025");
        stays(form, R.id.regist_username_btn, "两次密码不一致，请重新输入");
    }

    @Test
    public void aTakenPhoneIsRefused() throws Exception {
        // PHONE already belongs to the seed's user, so the form's button refuses it.
        Activity form = registerForm(PHONE, "lihua", "pw2024", "pw2024");
        stays(form, R.id.regist_username_btn, "该手机号已注册");
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() throws Exception {
        stays(loginScreen(PHONE, "wrong1"), R.id.login_btn, "密码错误");
    }

    @Test
    public void aPhoneEditedAfterItsCodeGoesNoFurther() throws Exception {
        Activity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.yzm_input_password_et, askCode(regist, NEW_PHONE));
        // The phone is changed after the code went to another number. On both screens the code
        // then no longer matches the typed phone, and each screen shows its own message.
        type(regist, R.id.yzm_input_phone_et, "13800138001");
        stays(regist, R.id.next_btn1, "验证码输入不正确，请重新输入");
        Activity updata = Robolectric.buildActivity(UpdataPwd.class).setup().get();
        type(updata, R.id.yzm_input_password_et, askCode(updata, PHONE));
        type(updata, R.id.yzm_input_phone_et, "13700001111");
        type(updata, R.id.pwd2, "new789");
        stays(updata, R.id.next_btn1, "输入的验证码不正确");
    }

    @Test
    public void phonesOf145And147GetACode() throws Exception {
        // A code reaching the backend shows that numbers beginning 147 and 145 pass each screen's
        // phone check.
        assertNotNull(askCode(Robolectric.buildActivity(RegistActivity.class).setup().get(), "14712345678"));
        assertNotNull(askCode(Robolectric.buildActivity(UpdataPwd.class).setup().get(), "14512345678"));
    }

    @Test
    public void withTheBackendDownTheScreensSaySoAndStay() throws Exception {
        // Both screens are built and filled before the backend stops, so only the button taps meet
        // the outage.
        Activity login = loginScreen(PHONE, PASSWORD);
        Activity form = registerForm(NEW_PHONE, "lihua", "pw2024", "pw2024");
        BackendServer.stop();
        stays(login, R.id.login_btn, "登录失败，请检查您的网络状态");
        // The BaseActivity dialog must be closed again after the failure, not left spinning.
        assertFalse(((BaseActivity) login).dialog.isShowing());
        stays(form, R.id.regist_username_btn, "网络中断，请检查您的网络状态");
        assertFalse(((BaseActivity) form).dialog.isShowing());
        int toasts = ShadowToast.shownToastCount();
        click(login, R.id.Wchart);  // "成功了" from the sign-in, then the answer's
        Screens.idleUntil(() -> ShadowToast.shownToastCount() >= toasts + 2);
        assertEquals("网络中断，请检查您的网络状态", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- steps

    private static Activity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static Activity loginScreen(String phone, String password) {
        Activity login = loginScreen();
        type(login, R.id.login_input_phone, phone);
        type(login, R.id.login_input_password, password);
        return login;
    }

    /** RegistPhoneActivity as RegistActivity starts it, for a personal account, with the form filled in. */
    private static Activity registerForm(String phone, String username, String password, String again) {
        // Builds the intent with the extras RegistActivity would pass, so these tests start at the
        // form without asking for a code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistPhoneActivity.class)
                .putExtra("phone", phone).putExtra("app_type", "1");
        Activity form = Robolectric.buildActivity(RegistPhoneActivity.class, intent).setup().get();
        type(form, R.id.regist_input_phone_et, username);
        type(form, R.id.regist_input_pwd_et, password);
        type(form, R.id.regist_input_pwd2_et, again);
        return form;
    }

    /** Types the phone, asks for a code; returns the code sent to the phone. */
    private static String askCode(Activity screen, String phone) throws Exception {
        type(screen, R.id.yzm_input_phone_et, phone);
        answer(screen, R.id.btn_reister_getphone_yzm1);
        // The code comes from the backend's record, not from anything the screen shows.
        return BackendServer.codeSentTo(phone);
    }

    /** Clicks, lets a second pass (UpdataPwd asks for the code a second after the tap); returns the toast that follows. */
    private static String answer(Activity on, int id) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        click(on, id);
        // Advances the main looper's clock by one second so delayed work posted by the click runs.
        // The wait then lasts until a new toast appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks; the screen shows the message and starts no other. */
    private static void stays(Activity on, int id, String message) throws Exception {
        assertEquals(message, answer(on, id));
        // getNextStartedActivity gives null only when the screen started nothing.
        assertNull(shadowOf(on).getNextStartedActivity());
        assertFalse(on.isFinishing());
    }
}

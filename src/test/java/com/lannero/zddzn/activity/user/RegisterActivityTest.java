/*
 * Exercises the registration screen under Robolectric, with a TestServer giving canned replies for
 * the SMS, register and login endpoints and recording what the app posts. The main test follows
 * one account from the code request, through the resend countdown and registration, to the login
 * screen that register opens. Along the way it checks the form fields sent, the preferences saved
 * and the login that reuses them. Other tests check that each field rule refuses with its own
 * toast before anything is sent, that a refused registration leaves the screen and preferences as
 * they were, and that the eye icon and agreement links work. The fill and click helpers act on the
 * single activity built for each test.
 */
package com.lannero.zddzn.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.TestServer;
import com.lannero.zddzn.activity.helper.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity,
     * already taken by setup() to the resumed state.
     */
    private final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

    /**
     * Sets all four inputs on each call, so a check never sees a value left by an earlier step;
     * read is the agreement checkbox.
     */
    private void fill(String phone, String code, String password, boolean read) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_verification)).setText(code);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.box_read)).setChecked(read);
    }

    /**
     * Clears recorded toasts before clicking, so the returned text is the toast shown by this
     * click and never one left from an earlier step.
     */
    private String click(int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newUserGetsCodeRegistersAndLandsOnLogin() throws Exception {
        // The server is closed by try-with-resources when the test ends; each answer gives the
        // status and body for one endpoint.
        try (TestServer server = new TestServer().answer("postsms.php", 200, "ok")
                .answer("reg.php", 200, "{\"uid\":\"1001\",\"token\":\"t1\"}")
                .answer("login.php", 200, "{\"uid\":\"1001\",\"token\":\"t2\"}")) {
            // Only the phone is filled, which is enough here because the code button checks the
            // phone alone, as the validation test shows.
            fill("13800138000", "", "", false);
            click(R.id.tv_verification_code);
            assertEquals("13800138000", server.awaitRequest("postsms.php").params.get("phoneNum"));
            assertEquals(activity.getString(R.string.phone_code_send_success), ShadowToast.getTextOfLatestToast());

            TextView getCode = activity.findViewById(R.id.tv_verification_code);
            // One second in, the countdown has started: the label carries the sent prefix and the
            // button is disabled, so the code cannot be requested again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(getCode.getText().toString().startsWith("已发送("));
            assertFalse(getCode.isEnabled());
            // After 61 seconds in all, the countdown is over, the label shows the retry text and
            // the button works again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals("重新获取", getCode.getText().toString());
            assertTrue(getCode.isEnabled());

            fill("13800138000", "123456", "secret1", true);
            click(R.id.bt_register);
            TestServer.Request reg = server.awaitRequest("reg.php");
            assertEquals("13800138000", reg.params.get("username"));
            // The server receives the fixed hash value rather than the typed secret1, together
            // with the fixed company and client type fields checked below.
            assertEquals("9c185dd76ad32639e69b6619199c3a2d", reg.params.get("password"));
            assertEquals("123456", reg.params.get("verfcode"));
            assertEquals("RUIJI", reg.params.get("company"));
            assertEquals("Android", reg.params.get("clientType"));

            // A successful reply makes register start the login screen and finish itself;
            // getNextStartedActivity also removes the intent it returns.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // Register writes into the app's zddzn preferences: auto login and remember password
            // on, and the phone as the user name.
            SharedPreferences prefs = activity.getSharedPreferences("zddzn", Context.MODE_PRIVATE);
            assertTrue(prefs.getBoolean("auto_login", false));
            assertTrue(prefs.getBoolean("remember_password", false));
            assertEquals("13800138000", prefs.getString("user_name", null));
            // Only the hash that the server takes is kept, never the typed password.
            assertEquals("9c185dd76ad32639e69b6619199c3a2d", prefs.getString("password", null));

            // The login screen that register opens shows the saved account and logs in with it as it is.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            assertEquals("13800138000", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
            login.findViewById(R.id.bt_login).performClick();
            assertEquals("9c185dd76ad32639e69b6619199c3a2d", server.awaitRequest("login.php").params.get("password"));
            // Logging in leaves the saved value exactly as it was, so it is not hashed a second
            // time.
            assertEquals("9c185dd76ad32639e69b6619199c3a2d", prefs.getString("password", null));
        }
    }

    /**
     * Each fill breaks exactly one rule. For the code button the rules are an empty phone, a
     * length other than 11 and a first digit other than 1. For register they are the same phone
     * checks, then an empty password, an empty code, a code outside 4 to 6 digits and an unticked
     * agreement box. The two buttons use different tips for an empty phone.
     */
    @Test
    public void eachFieldCheckRefusesWithItsTipAndSendsNothing() throws Exception {
        try (TestServer server = new TestServer()) {
            fill("", "", "", false);
            assertEquals("请填写手机号码!", click(R.id.tv_verification_code));
            fill("1380013800", "", "", false);
            assertEquals("手机号码必须为11位!", click(R.id.tv_verification_code));
            fill("23800138000", "", "", false);
            assertEquals("请填写正确的手机号码!", click(R.id.tv_verification_code));

            fill("", "1234", "pw", true);
            assertEquals("手机号不能为空!", click(R.id.bt_register));
            fill("1380013800", "1234", "pw", true);
            assertEquals("手机号码必须为11位!", click(R.id.bt_register));
            fill("23800138000", "1234", "pw", true);
            assertEquals("请填写正确的手机号码!", click(R.id.bt_register));
            fill("13800138000", "1234", "", true);
            assertEquals("密码不能为空!", click(R.id.bt_register));
            fill("13800138000", "", "pw", true);
            assertEquals("验证码不能为空!", click(R.id.bt_register));
            fill("13800138000", "123", "pw", true);
            assertEquals("请填写4~6位验证码!", click(R.id.bt_register));
            fill("13800138000", "1234567", "pw", true);
            assertEquals("请填写4~6位验证码!", click(R.id.bt_register));
            fill("13800138000", "1234", "pw", false);
            assertEquals("请勾选阅读隐私协议!", click(R.id.bt_register));

            // The short wait gives any request a click had sent time to reach the server before
            // the empty request list is checked.
            Thread.sleep(200);
            assertTrue(server.requests.isEmpty());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void serverRefusalIsShownAndTheScreenStays() throws Exception {
        // The 400 reply's body is the message to show; the toast must carry that body unchanged.
        try (TestServer server = new TestServer().answer("reg.php", 400, "验证码错误")) {
            fill("13800138000", "000000", "secret1", true);
            click(R.id.bt_register);
            server.awaitRequest("reg.php");
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // No user name is saved, so nothing from the refused account is stored.
            assertNull(activity.getSharedPreferences("zddzn", Context.MODE_PRIVATE).getString("user_name", null));
        }
    }

    @Test
    public void eyeTogglesThePasswordAndLinksOpenTheirPages() {
        EditText password = activity.findViewById(R.id.et_password);
        ImageView eye = activity.findViewById(R.id.iv_eye);
        // The first click shows the password in plain text with the open-eye picture, and the
        // second hides it again with the closed-eye picture.
        click(R.id.iv_eye);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.drawable.eye_open, shadowOf(eye.getDrawable()).getCreatedFromResId());
        click(R.id.iv_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.eye_close, shadowOf(eye.getDrawable()).getCreatedFromResId());

        // The license link is clicked first and the privacy link second. getNextStartedActivity
        // hands back the most recently started intent first, so the first call gets the privacy
        // page and the second gets the license page.
        click(R.id.tv_rj_xieyi);
        click(R.id.tv_xieyi);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("licensePageRJZJ.html"));
        // Starting WebActivity with the privacy intent checks that it loads exactly the url extra
        // it was given into its web view.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(privacy.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        assertTrue(privacy.getStringExtra("url").endsWith("privacyPageRJZJ.html"));
    }
}

/*
 * Drives LoginActivity through real clicks against TestServer. A good login posts phone, hashed
 * password and client type, stores the session and opens MainActivity; the other test covers the
 * title toast, both empty-field refusals, a server refusal and the register link. Preferences are
 * read from the same "zddzn" file SPHelper writes.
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
import android.widget.EditText;

import com.lannero.zddzn.R;
import com.lannero.zddzn.TestServer;
import com.lannero.zddzn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("zddzn", Context.MODE_PRIVATE);

    private static String login(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // Clearing toasts first makes the return value come only from this click, or null if it
        // showed none.
        ShadowToast.reset();
        activity.findViewById(R.id.bt_login).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void typedAccountLogsInAndOpensMain() throws Exception {
        // A typed password is hashed even when an older version saved that same text.
        prefs.edit().putString("password", "pw123456").commit();
        // A 200 JSON reply that LoginBean parses into uid 42 and token tk.
        try (TestServer server = new TestServer().answer("login.php", 200, "{\"uid\":\"42\",\"token\":\"tk\"}")) {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login(activity, "13800138000", "pw123456");
            TestServer.Request request = server.awaitRequest("login.php");
            assertEquals("13800138000", request.params.get("username"));
            // The same string is expected in the stored password below, which is what lets a
            // prefilled login resend it unhashed.
            assertEquals("ee37a10e6907530c0160b5cdaf652467", request.params.get("password"));
            assertEquals("Android", request.params.get("clientType"));

            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // response calls finish() after starting MainActivity.
            assertTrue(activity.isFinishing());
            assertEquals("42", prefs.getString("uid", null));
            assertEquals("tk", prefs.getString("token", null));
            assertEquals("13800138000", prefs.getString("user_name", null));
            assertEquals("ee37a10e6907530c0160b5cdaf652467", prefs.getString("password", null));
        }
    }

    @Test
    public void titleTipEmptyFieldsRefusalAndRegisterLink() throws Exception {
        // A 401 with a text body makes NetUtil pass that text to error, which toasts it.
        try (TestServer server = new TestServer().answer("login.php", 401, "用户名或密码错误")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("title", "自动登录失败,请手动登录.");
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            assertEquals("自动登录失败,请手动登录.", ShadowToast.getTextOfLatestToast());
            // The phone field stays empty because remember_password was never set.
            assertEquals("", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());

            // A space-only phone trims to empty; the empty-password check runs only once the phone
            // passes.
            assertEquals("手机号不能为空!", login(activity, " ", "pw"));
            assertEquals("密码不能为空!", login(activity, "13800138000", ""));
            // The pause gives any request these clicks might have sent time to reach the server
            // before asserting none did.
            Thread.sleep(200);
            assertTrue(server.requests.isEmpty());

            login(activity, "13800138000", "wrong");
            server.awaitRequest("login.php");
            assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
            // On error nothing is stored, nothing is started and the screen stays open.
            assertFalse(activity.isFinishing());
            assertNull(prefs.getString("uid", null));
            assertNull(shadowOf(activity).getNextStartedActivity());

            activity.findViewById(R.id.tv_register).performClick();
            assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

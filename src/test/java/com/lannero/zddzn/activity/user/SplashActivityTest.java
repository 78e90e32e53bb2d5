/*
 * Starts the splash screen the way the launcher does and checks where it goes next. With nothing
 * saved it opens login. With a saved uid and password it posts them to update_token.php, stores
 * the new token, opens the main screen and connects to an MQTT broker, which the test plays with a
 * plain server socket that reads the first packet. A refused renewal, or auto login switched off,
 * sends the user to login, and the second case makes no request at all. Each test writes the app's
 * zddzn preferences before the splash starts.
 */
package com.lannero.zddzn.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;



import com.lannero.zddzn.TestServer;
import com.lannero.zddzn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("zddzn", Context.MODE_PRIVATE);

    /**
     * First proves the manifest marks SplashActivity as the launcher entry. It then advances the
     * main looper clock by one second, so work the splash posts with a delay of up to that long
     * runs before the caller looks at what was started.
     */
    private SplashActivity startSplash() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return splash;
    }

    @Test
    public void launcherWithNothingSavedOpensLogin() {
        SplashActivity splash = startSplash();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedAccountRenewsTokenConnectsMqttAndOpensMain() throws Exception {
        prefs.edit().putString("uid", "7").putString("password", "9c185dd76ad32639e69b6619199c3a2d").commit();
        // The broker port comes from the zddzn.mqtt system property. The socket is bound before
        // the splash starts, so the app's connection waits in its one-slot backlog until accept.
        int mqttPort = URI.create(System.getProperty("zddzn.mqtt")).getPort();
        try (TestServer server = new TestServer().answer("update_token.php", 200, "{\"token\":\"new-token\"}");
             ServerSocket broker = new ServerSocket(mqttPort, 1, InetAddress.getLoopbackAddress())) {
            SplashActivity splash = startSplash();
            TestServer.Request request = server.awaitRequest("update_token.php");
            assertEquals("7", request.params.get("uid"));
            assertEquals("9c185dd76ad32639e69b6619199c3a2d", request.params.get("password"));
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertEquals("new-token", prefs.getString("token", null));
            assertEquals(100, prefs.getInt("login_play", 0));

            broker.setSoTimeout(10_000);
            try (Socket client = broker.accept()) {
                InputStream in = client.getInputStream();
                // 0x10 is the MQTT CONNECT type byte. The next byte is taken as the whole
                // remaining length, which only holds while that length is under 128, since MQTT
                // encodes larger lengths in more bytes. The packet must carry android_7, which
                // contains the saved uid 7.
                assertEquals("MQTT CONNECT packet", 0x10, in.read());
                byte[] rest = new byte[in.read()];
                assertEquals(rest.length, in.readNBytes(rest, 0, rest.length));
                String packet = new String(rest, StandardCharsets.UTF_8);
                assertTrue(packet, packet.contains("MQTT") && packet.contains("android_7"));
            }
        }
    }

    @Test
    public void refusedOrSwitchedOffAutoLoginOpensLogin() throws Exception {
        prefs.edit().putString("uid", "7").putString("password", "wrong").commit();
        try (TestServer server = new TestServer().answer("update_token.php", 403, "密码错误")) {
            SplashActivity splash = startSplash();
            server.awaitRequest("update_token.php");
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("自动登录失败,请手动登录.", next.getStringExtra("title"));
            assertTrue(splash.isFinishing());
            // The refused renewal stores no token.
            assertEquals(null, prefs.getString("token", null));

            // With auto login switched off, the splash goes to login without asking the server, so
            // the request count stays at the one from the refused attempt.
            prefs.edit().putBoolean("auto_login", false).commit();
            splash = startSplash();
            assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertEquals(1, server.requests.size());
        }
    }
}

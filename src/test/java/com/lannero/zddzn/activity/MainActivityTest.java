/*
 * Runs MainActivity's update check against TestServer. A newer version for this package shows a
 * dialog whose positive button opens the download URL, while a same version, an empty URL or
 * another package shows nothing and starts nothing.
 */
package com.lannero.zddzn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lannero.zddzn.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds the version.php JSON; values go in unescaped, so they must not contain quotes.
     */
    private static String version(int code, String url, String pkg) {
        return "{\"versionCode\":" + code + ",\"packageUrl\":\"" + url + "\",\"packageName\":\"" + pkg + "\"}";
    }

    @Test
    public void newerVersionOffersUpdateThatOpensTheUrl() throws Exception {
        String url = "http://127.0.0.1:18090/ruiji-1.0.6.apk";
        // 69 is one above the build's version code, and the package must equal its application id,
        // so every check in response passes.
        try (TestServer server = new TestServer().answer("version.php", 200, version(69, url, "com.lannero.ruiji"))) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The expected User-Agent ties the build under test to app type 7 and version name
            // 1.0.5.
            assertEquals("rioji-app-1.0.5", server.awaitRequest("version.php").userAgent);

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(true, dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }
    }

    @Test
    public void noUpdateForSameVersionEmptyUrlOrOtherPackage() throws Exception {
        // Each answer breaks one condition: version 68 is not above the build's, the URL is empty,
        // or the package differs.
        String[] answers = {
                version(68, "http://127.0.0.1:18090/a.apk", "com.lannero.ruiji"),
                version(69, "", "com.lannero.ruiji"),
                version(69, "http://127.0.0.1:18090/a.apk", "com.lannero.qfish"),
        };
        for (String answer : answers) {
            // A fresh server per answer works because close releases the port before the next one
            // binds it.
            try (TestServer server = new TestServer().answer("version.php", 200, answer)) {
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                server.awaitRequest("version.php");
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertFalse(answer, dialog != null && dialog.isShowing());
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
    }
}

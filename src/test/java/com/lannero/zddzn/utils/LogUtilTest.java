/*
 * Checks LogUtil's output under the RuiJi tag. Nothing is written until logging is switched on,
 * and messages mentioning mqtt.client are dropped. A 250-character debug message comes out split
 * into pieces of 100, 100 and 50.
 */
package com.lannero.zddzn.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    private static List<String> logged() {
        return ShadowLog.getLogsForTag("RuiJi").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * The switch is static, so it is turned off after each test or it would stay on for the next.
     */
    @After
    public void silence() {
        LogUtil.setIsLogAble(false);
    }

    @Test
    public void silentUntilSwitchedOnDropsMqttClientAndSplitsLongMessages() {
        LogUtil.e("before");
        LogUtil.d("before");
        assertTrue(logged().isEmpty());

        LogUtil.setIsLogAble(true);
        LogUtil.e("org.eclipse.paho.mqtt.client lost");
        LogUtil.d("mqtt.client ping");
        assertTrue(logged().isEmpty());

        LogUtil.e("error one");
        String message = "a".repeat(100) + "b".repeat(100) + "c".repeat(50);
        LogUtil.d(message);
        List<String> lines = logged();
        assertEquals("error one", lines.get(0));
        // The debug call adds four entries after the error line, and the last three of them are
        // the 100, 100 and 50 character pieces.
        assertEquals(5, lines.size());
        assertEquals("a".repeat(100), lines.get(2));
        assertEquals("b".repeat(100), lines.get(3));
        assertEquals("c".repeat(50), lines.get(4));
    }
}

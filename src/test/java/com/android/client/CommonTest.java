/*
 * Tests of AndroidSdk's utility calls: config lookup by numeric tag, URL caching against a local
 * HTTP server, and the dialogs, toasts, intents and network state the user sees.
 */
package com.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import com.sun.net.httpserver.HttpServer;
import com.support.google.b_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Locale;

public class CommonTest extends SdkTest {
    @Test
    public void getConfigAnswersFromConfigAndDevice() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The expected answer for each tag from 0 to 11: 4 and 5 match the display width and
        // height, 6 and 7 the default locale's language and country, 10 the package name, and 0
        // and 11 are empty.
        String[] expected = {"", "1001", "https://example.com/leaderboard", "3", "" + metrics.widthPixels,
                "" + metrics.heightPixels, Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(),
                "1", "1.0", "com.android.client", ""};
        for (int tag = 0; tag < expected.length; tag++) {
            assertEquals(expected[tag], AndroidSdk.getConfig(tag));
        }
        // Given a package name, tags 8 and 9 answer for that package; an unknown package gives "0"
        // and "0.0", and tag 10 gives "".
        assertEquals("1", AndroidSdk.getConfig("com.android.client", 8));
        assertEquals("1.0", AndroidSdk.getConfig("com.android.client", 9));
        assertEquals("0", AndroidSdk.getConfig("no.such.app", 8));
        assertEquals("0.0", AndroidSdk.getConfig("no.such.app", 9));
        assertEquals("", AndroidSdk.getConfig("com.android.client", 10));
        assertEquals("{\"level\":1}", AndroidSdk.getExtraData());

        // Clearing v on b_2's instance makes tag 2 answer "" instead of the URL rather than
        // throwing.
        b_2.a().v = null;
        assertEquals("", AndroidSdk.getConfig(2));
    }

    @Test
    public void cacheUrlDownloadsAndReportsByTag() throws Exception {
        // Port 0 lets the system pick a free port; only /a.txt is served, so any other path gets a
        // 404 from the server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.txt", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The one-argument form downloads before returning and gives the local file path, or
            // null when the download fails.
            String path = AndroidSdk.cacheUrl(base + "/a.txt");
            assertEquals("hello", new String(Files.readAllBytes(Paths.get(path))));
            assertNull(AndroidSdk.cacheUrl(base + "/missing"));

            // The tagged calls report later through the UrlListener; waiting after each one keeps
            // "cache failed 1" ahead of "cached 2".
            AndroidSdk.cacheUrl(1, base + "/missing");
            waitForEvents(1);
            AndroidSdk.cacheUrl(2, base + "/a.txt");
            waitForEvents(2);
            assertEquals(Arrays.asList("cache failed 1", "cached 2 " + path), events());

            Throwable[] crash = new Throwable[1];
            // An error on the download thread would reach the default handler; with listeners
            // null, none may happen within 500 ms.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
            AndroidSdk.listeners = null;
            AndroidSdk.cacheUrl(3, base + "/a.txt");
            Thread.sleep(500);
            assertNull(crash[0]);
        } finally {
            // These are restored in finally, so a failed assertion does not leave the handler or
            // the server running for later tests.
            Thread.setDefaultUncaughtExceptionHandler(null);
            server.stop(0);
        }
    }

    static void waitForEvents(int count) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 seconds, and stops early once count events are
        // logged; it never fails by itself.
        for (int i = 0; i < 100 && events().size() < count; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void utilitiesReachTheUser() {
        AndroidSdk.alert("Title", "Message");
        AndroidSdk.toast("Hello");
        idle();
        assertEquals("Message", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());

        AndroidSdk.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Come and play with me!", send.getStringExtra(Intent.EXTRA_TEXT));
        AndroidSdk.rateUs();
        // rateUs opens the store page for the app's own package.
        assertEquals("market://details?id=com.android.client", shadowOf(activity).getNextStartedActivity().getDataString());

        assertTrue(AndroidSdk.isNetworkConnected());
        // Clearing the active network info makes isNetworkConnected return false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AndroidSdk.isNetworkConnected());
    }
}

/*
 * Drives ExampleActivity through launch and its whole lifecycle, and checks what reached its
 * listeners, the analytics log and the loaded user center.
 */
package com.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.support.google.c.c;
import com.support.user.local.UCenter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The README's start command runs this: the example game starts the SDK and lives its life.
 */
public class ExampleActivityTest extends SdkTest {
    @Test
    public void startSendsLaunchExtrasThenInitializedOnce() {
        // Two launches follow the one in SdkTest.start; each reports the same four events in the
        // same order, differing only in the launch extras.
        start(new Intent().putExtra("push", "7"));
        start(null);
        assertEquals(Arrays.asList(
                "payment system valid", "notification {\"push\":\"7\"}", "initialized", "server extra {\"level\":1}",
                "payment system valid", "notification {}", "initialized", "server extra {\"level\":1}"), events());

        // onCreate without a builder, on the activity or on the application, must report nothing;
        // showRewardAd waits on a dialog nobody presses, so the count stays at 8.
        AndroidSdk.onCreate(activity);
        AndroidSdk.onCreate(RuntimeEnvironment.getApplication());
        AndroidSdk.showRewardAd(5);
        assertEquals(8, events().size());
        assertEquals("1001", AndroidSdk.getConfig(1));
    }

    @Test
    public void lifecycleReachesEveryModule() {
        // The user center loaded from the config is a UCenter, whose lifecycle field records the
        // last call that reached it.
        UCenter userCenter = (UCenter) c.a().a;
        AndroidSdk.showBanner(0);
        AndroidSdk.showNativeBanner("main", 0, 0);
        controller.pause();
        assertEquals("pause", userCenter.lifecycle);
        controller.resume();
        assertEquals("resume", userCenter.lifecycle);
        // Analytics must log a third resume for this call, as the list below expects.
        AndroidSdk.onResumeWithoutTransition(activity);
        AndroidSdk.onActivityResult(5, 0, null);
        assertEquals("result 5", userCenter.lifecycle);
        assertEquals(Arrays.asList("pause " + activity, "resume " + activity, "resume " + activity), logs("Analytics"));
        idle();
        assertTrue(activity.getWindow().getDecorView().findViewWithTag("ad_banner") != null);

        // Destroy must clear the user center from c's instance and remove the banner and the
        // native overlay, and a later query must report nothing.
        controller.pause().stop().destroy();
        assertEquals("destroy", userCenter.lifecycle);
        assertNull(c.a().a);
        assertNull(activity.getWindow().getDecorView().findViewWithTag("ad_banner"));
        assertNull(activity.getWindow().getDecorView().findViewWithTag("native_scroll_main"));
        AndroidSdk.query(0);
        assertEquals(Collections.emptyList(), events());
    }
}

/*
 * After each test, AndroidSdk.onDestroy runs so that state left by one test does not reach the
 * next. idle runs the tasks waiting on the main looper, and logs reads ShadowLog messages for one
 * tag.
 */
package com.android.client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts ExampleActivity, the game, before each test; events() gives what its listeners received
 * since then.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    /**
     * Kept so that tests can drive pause, resume, stop and destroy themselves.
     */
    ActivityController<ExampleActivity> controller;
    ExampleActivity activity;

    @Before
    public void start() {
        activity = start(null);
        // Clearing here drops the launch events, so each test sees only what it caused.
        ShadowLog.clear();
    }

    ExampleActivity start(Intent intent) {
        // setup runs create, start and resume; idle then runs whatever they posted.
        controller = Robolectric.buildActivity(ExampleActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    @After
    public void stop() {
        AndroidSdk.onDestroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> events() {
        // Idles first so callbacks posted to the main looper are logged before the read.
        idle();
        return logs("Example");
    }

    static List<String> logs(String tag) {
        List<String> logs = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            logs.add(item.msg);
        }
        return logs;
    }
}

/*
 * One test: every track and UM_ call, plus onKill, must leave one line under the "Analytics" log
 * tag, in call order and carrying its arguments.
 */
package com.android.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class AnalyticsTest extends SdkTest {
    @Test
    public void trackAndUmCallsReachTheBackends() {
        Map<String, String> map = Collections.singletonMap("k", "v");
        AndroidSdk.track("e1");
        // The two-argument form is expected to log like track(p, e2, e2, 1), as "track p e2 e2 1".
        AndroidSdk.track("p", "e2");
        AndroidSdk.track("p", "e3", "i", 4);
        AndroidSdk.UM_setPlayerLevel(2);
        AndroidSdk.UM_onEvent("e");
        AndroidSdk.UM_onEvent("e", "l");
        AndroidSdk.UM_onEvent("e", map);
        AndroidSdk.UM_onEventValue("e", map, 3);
        AndroidSdk.UM_onPageStart("pg");
        AndroidSdk.UM_onPageEnd("pg");
        AndroidSdk.UM_startLevel("l1");
        AndroidSdk.UM_failLevel("l1");
        AndroidSdk.UM_finishLevel("l1");
        AndroidSdk.UM_pay(1.5, "gem", 2, 0.75);
        AndroidSdk.UM_buy("gem", 2, 0.5);
        AndroidSdk.UM_use("gem", 1, 0.5);
        AndroidSdk.UM_bonus("gem", 1, 0.5, 7);
        AndroidSdk.onKill(activity);
        // The launch logs were cleared in SdkTest.start, so only these calls appear; maps print as
        // {k=v}, and doubles print as 1.5 and 0.75.
        assertEquals(Arrays.asList("track e1", "track p e2 e2 1", "track p e3 i 4", "level 2", "event e",
                "event e l", "event e {k=v}", "event e {k=v} 3", "page start pg", "page end pg",
                "level start l1", "level fail l1", "level finish l1", "pay 1.5 gem 2 0.75", "buy gem 2 0.5",
                "use gem 1 0.5", "bonus gem 1 0.5 7", "kill " + activity), logs("Analytics"));
    }
}

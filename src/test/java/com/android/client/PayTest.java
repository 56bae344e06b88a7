/*
 * Payment tests: the pay dialog's buttons map to listener results, and paying without an activity
 * ends in a toast.
 */
package com.android.client;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class PayTest extends SdkTest {
    @Test
    public void payDialogReportsTheChoice() {
        AndroidSdk.pay(3);
        // Positive means success, neutral means fail and negative means canceled; query(1) then
        // reports the payment system as valid.
        AdsTest.press(DialogInterface.BUTTON_POSITIVE);
        AndroidSdk.pay(4);
        AdsTest.press(DialogInterface.BUTTON_NEUTRAL);
        AndroidSdk.pay(5);
        AdsTest.press(DialogInterface.BUTTON_NEGATIVE);
        AndroidSdk.query(1);
        assertEquals(Arrays.asList("payment success 3", "payment fail 4", "payment canceled 5", "payment system valid"), events());
    }

    @Test
    public void payWithoutActivityIsASystemError() {
        // A WeakReference to null leaves pay with no activity; onResume sets one again, after
        // which pay works.
        ModulePay.activityRef = new WeakReference<Activity>(null);
        AndroidSdk.pay(6);
        idle();
        assertEquals("No activity to pay in", ShadowToast.getTextOfLatestToast());
        AndroidSdk.onResume(activity);
        AndroidSdk.pay(7);
        AdsTest.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("payment success 7"), events());

        // After onDestroy, query(1) adds no event, so the count stays at the single payment.
        AndroidSdk.onDestroy();
        AndroidSdk.query(1);
        assertEquals(1, events().size());
    }
}

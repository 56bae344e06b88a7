package com.android.client;

import android.app.Activity;
import android.content.Intent;

import com.android.common.SdkEnv;
import com.android.common.SdkLog;
import com.support.google.c_2;

import java.lang.ref.WeakReference;

/**
 * The payment module. No billing service is reached: PayDialogRunnable lets the user choose the
 * outcome, and the payment system is always valid.
 */
public final class ModulePay {
    static WeakReference<Activity> activityRef;
    static c_2 listener;

    /**
     * Reports the payment system valid at once, through query(0).
     */
    public static void onCreate(Activity activity, c_2 l) {
        activityRef = new WeakReference<Activity>(activity);
        listener = l;
        query(0);
    }

    public static void onStart() {
        SdkLog.log("pay:start");
    }

    public static void onStop() {
        SdkLog.log("pay:stop");
    }

    public static void onPause() {
        SdkLog.log("pay:pause");
    }

    public static void onResume(Activity activity) {
        // Only the latest resumed activity is kept. It is held weakly, so a destroyed activity can
        // be collected.
        activityRef = new WeakReference<Activity>(activity);
    }

    public static void onDestroy() {
        // After this, pay and query report nothing. activityRef is left as it is.
        listener = null;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        SdkLog.log("pay:result " + requestCode);
    }

    /**
     * The dialog needs a live activity; without one the payment system reports an error.
     */
    public static void pay(int item) {
        // With neither a live activity nor a listener, pay does nothing at all.
        if (activityRef != null && activityRef.get() != null) {
            SdkEnv.post(new PayDialogRunnable(item));
        } else if (listener != null) {
            listener.onPaymentSystemError(1, "No activity to pay in");
        }
    }

    public static void query(int type) {
        // Any query reports valid whenever a listener is set.
        if (listener != null) {
            listener.onPaymentSystemValid();
        }
    }
}

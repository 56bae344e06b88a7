/*
 * Shows text as a short toast, using the activity held in AndroidSdk.activityRef as its context.
 */
package com.android.client;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final String text;

    ToastRunnable(String msg) {
        text = msg;
    }

    @Override
    public void run() {
        Toast.makeText(AndroidSdk.activityRef.get(), text, Toast.LENGTH_SHORT).show();
    }
}

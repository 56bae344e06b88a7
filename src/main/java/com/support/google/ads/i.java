package com.support.google.ads;

import android.content.DialogInterface;

/**
 * The "more games" event a, and its handler: a placeholder cross promotion.
 */
public final class i implements Runnable, DialogInterface.OnClickListener {
    /**
     * Key for SdkEnv.setEventHandler and sendEvent.
     */
    public static final int a = 1;
    final a_2 b;

    public i(a_2 ads) {
        b = ads;
    }

    @Override
    public void run() {
        a_2.a("More games", "Cross promotion", "Open", this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only "Open" reports; "Close" just dismisses.
        if (which == DialogInterface.BUTTON_POSITIVE && b.b != null) {
            b.b.onCrossAdClicked();
        }
    }
}

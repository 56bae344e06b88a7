/*
 * Shows a non-cancelable two-button dialog through a_2 and turns the button pressed into listener
 * calls.
 */
package com.support.google.ads;

import android.content.DialogInterface;

/**
 * Shows the full-screen ad of a placement; either button closes it.
 */
public final class a_2$4 implements Runnable, DialogInterface.OnClickListener {
    final a_2 a;
    final String b;

    public a_2$4(a_2 ads, String placement) {
        a = ads;
        b = placement;
    }

    @Override
    public void run() {
        // With no resumed activity no dialog is shown and no callback follows.
        a_2.a("Ad", "Full ad : " + b, "Open", this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (a.b != null) {
            // Open reports a click before the close; Close reports only the close.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                a.b.onFullAdClicked();
            }
            a.b.onFullAdClosed();
        }
    }
}

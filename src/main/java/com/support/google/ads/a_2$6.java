package com.support.google.ads;

import android.content.DialogInterface;

/**
 * Shows the reward ad of a placement: "Watch" earns the reward, "Close" does not. A placement
 * with no reward ad, or no activity to show it in, earns nothing at once.
 */
public final class a_2$6 implements Runnable, DialogInterface.OnClickListener {
    final a_2 a;
    final int b;
    final String c;

    public a_2$6(a_2 ads, int reward, String placement) {
        a = ads;
        b = reward;
        c = placement;
    }

    @Override
    public void run() {
        // The dialog is tried only if the placement has a reward ad. If either step fails, a
        // failed reward is reported at once, with no onVideoAdClosed.
        if (!(a.c.a(c) && a_2.a("Ad", "Reward ad : " + c, "Watch", this)) && a.b != null) {
            a.b.onReceiveReward(false, b);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (a.b != null) {
            // "Close" reports success false. The video close always follows the reward report.
            a.b.onReceiveReward(which == DialogInterface.BUTTON_POSITIVE, b);
            a.b.onVideoAdClosed();
        }
    }
}

/*
 * Removes the placeholder banner, found by a_2$3's tag in the resumed activity's decor view; does
 * nothing when no activity is held or no banner is shown.
 */
package com.support.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.SdkEnv;

/**
 * Closes the banner.
 */
public final class a_2$1 implements Runnable {
    final a_2 a;

    public a_2$1(a_2 ads) {
        a = ads;
    }

    @Override
    public void run() {
        Activity activity = SdkEnv.getActivity();
        if (activity != null) {
            ViewGroup frame = (ViewGroup) activity.getWindow().getDecorView();
            View banner = frame.findViewWithTag(a_2$3.TAG);
            if (banner != null) {
                frame.removeView(banner);
            }
        }
    }
}

/*
 * run adds a view to the window, so it belongs on the main thread. It first removes any existing
 * banner through a_2$1, then adds a 50 dp full-width button tagged so a_2$1 can find it later; a
 * click is forwarded to the ads listener when one is set.
 */
package com.support.google.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.android.common.SdkEnv;

/**
 * Shows a placeholder banner across the window, replacing the one shown before. Position 0 is
 * the top, 2 the middle, any other the bottom.
 */
public final class a_2$3 implements Runnable, View.OnClickListener {
    static final String TAG = "ad_banner";
    final a_2 a;
    final int b;
    final String c;

    public a_2$3(a_2 ads, int position, String placement) {
        a = ads;
        b = position;
        c = placement;
    }

    @Override
    public void run() {
        Activity activity = SdkEnv.getActivity();
        if (activity == null) {
            return;
        }
        // Removing first keeps at most one banner tagged ad_banner in the decor view.
        new a_2$1(a).run();
        Button banner = new Button(activity);
        banner.setText("Ad: " + c);
        banner.setTag(TAG);
        banner.setOnClickListener(this);
        // Any other value, such as 1 or 5, falls through to BOTTOM.
        int gravity = b == 0 ? Gravity.TOP : b == 2 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
        FrameLayout frame = (FrameLayout) activity.getWindow().getDecorView();
        frame.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SdkEnv.fixDp(50), gravity | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void onClick(View v) {
        if (a.b != null) {
            a.b.onBannerAdClicked();
        }
    }
}

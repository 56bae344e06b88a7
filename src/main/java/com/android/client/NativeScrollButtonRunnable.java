/*
 * Places a placeholder Button labelled "native ad" on the current activity's decor view, at a top
 * offset given as a percentage of screen height. It first removes any view already tagged
 * "native_scroll_" plus the same tag, so only one stays per tag. RemoveNativeScrollRunnable
 * removes it by that tag.
 */
package com.android.client;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.android.common.SdkEnv;

final class NativeScrollButtonRunnable implements Runnable {
    final String tag;
    final int percent;

    NativeScrollButtonRunnable(String tag, int percent) {
        this.tag = tag;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (AndroidSdk.activityRef != null && AndroidSdk.activityRef.get() != null) {
            Button btn = new Button(AndroidSdk.activityRef.get());
            btn.setText("native ad");
            FrameLayout frame = (FrameLayout) AndroidSdk.activityRef.get().getWindow().getDecorView();
            View exist = frame.findViewWithTag("native_scroll_" + tag);
            if (exist != null) {
                frame.removeView(exist);
            }
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SdkEnv.fixDp(170));
            // With percent 50 and screenHeight 1920 this gives 50 * 19.2 = 960. The height is
            // SdkEnv.fixDp(170) and the width fills the parent.
            param.topMargin = (int) (percent * (SdkEnv.env().screenHeight / 100f));
            btn.setTag("native_scroll_" + tag);
            frame.addView(btn, param);
        }
    }
}

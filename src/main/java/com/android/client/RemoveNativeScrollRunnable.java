/*
 * Removes the view tagged "native_scroll_" plus the tag from the current activity's decor view. It
 * does nothing if no activity is held, the activity has been collected, or no view has that tag.
 */
package com.android.client;

import android.view.View;
import android.widget.FrameLayout;

final class RemoveNativeScrollRunnable implements Runnable {
    final String tag;

    RemoveNativeScrollRunnable(String tag) {
        this.tag = tag;
    }

    @Override
    public void run() {
        if (AndroidSdk.activityRef != null && AndroidSdk.activityRef.get() != null) {
            FrameLayout frame = (FrameLayout) AndroidSdk.activityRef.get().getWindow().getDecorView();
            View exist = frame.findViewWithTag("native_scroll_" + tag);
            if (exist != null) {
                frame.removeView(exist);
            }
        }
    }
}

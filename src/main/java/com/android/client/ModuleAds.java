package com.android.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.android.common.SdkEnv;
import com.android.common.SdkLog;
import com.support.google.ads.a_2;
import com.support.google.ads.a_2$1;
import com.support.google.ads.i;
import com.support.google.c_2;

import java.util.HashSet;
import java.util.Set;

/**
 * The ads module: native ads and overlays, and the listener of the placeholder ads in a_2.
 */
public final class ModuleAds {
    /** tags whose "native ad" overlay is placed */
    static final Set<String> overlays = new HashSet<String>();

    /**
     * Sets the listener on the shared a_2 and registers the "more games" event i.a. Calling this
     * again replaces both.
     */
    public static void onCreate(Context context, c_2 listener) {
        a_2 ads = a_2.a();
        ads.b = listener;
        SdkEnv.setEventHandler(i.a, new i(ads));
    }

    public static void onStart() {
        SdkLog.log("ads:start");
    }

    public static void onStop() {
        SdkLog.log("ads:stop");
    }

    public static void onPause() {
        SdkLog.log("ads:pause");
    }

    public static void onResume(Activity activity) {
        SdkLog.log("ads:resume " + activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        SdkLog.log("ads:result " + requestCode);
    }

    /**
     * Takes away the banner and the overlays.
     */
    public static void onDestroy() {
        // Runs at once rather than posted, so onDestroy must be called on the main thread, where
        // views may be touched.
        new a_2$1(a_2.a()).run();
        // The set is cleared after the loop, not during it. Removing from a HashSet while
        // iterating it throws ConcurrentModificationException.
        for (String tag : overlays) {
            new RemoveNativeScrollRunnable(tag).run();
        }
        overlays.clear();
    }

    public static View peekNativeAdViewWithLayout(String tag, int showType, int layout, ClientNativeAd.NativeAdClickListener listener) {
        // has() also posts a toast when the tag has no ad.
        if (!has(tag, showType)) {
            return null;
        }
        return fill(tag, inflate(layout), listener);
    }

    /**
     * The ad below a space of hideSize dp, in a scroller layout that holds a view group
     * R.id.ad_container.
     */
    public static View peekNativeAdScrollViewWithLayout(String tag, int showType, int hideSize, int adLayout, int scrollerLayout, ClientNativeAd.NativeAdClickListener listener, final ClientNativeAd.NativeAdScrollListener scroller) {
        if (!has(tag, showType)) {
            return null;
        }
        final View root = inflate(scrollerLayout);
        final ViewGroup container = root.findViewById(R.id.ad_container);
        // A blank of hideSize dp, turned into pixels, comes before the ad in the container.
        container.addView(new Space(root.getContext()), ViewGroup.LayoutParams.MATCH_PARENT, SdkEnv.fixDp(hideSize));
        container.addView(fill(tag, inflate(adLayout), listener));
        if (scroller != null) {
            // View.setOnScrollChangeListener needs API 23.
            root.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    // The range is content height minus viewport height. For example, container
                    // 1500, root 1000 and y 250 give 0.5. When the content fits, 0 is reported.
                    int range = container.getHeight() - root.getHeight();
                    scroller.onNativeAdScrolled(range > 0 ? Math.min(1f, y / (float) range) : 0f);
                }
            });
        }
        return root;
    }

    /**
     * The overlay of a scroll view sits hideSize percent of the screen down, a native banner at
     * the top.
     */
    public static void showNativeAdScrollView(String tag, int type, int showType, int hideSize) {
        show(tag, showType, hideSize);
    }

    public static void hideNativeAdScrollView(String tag) {
        hide(tag);
    }

    public static void showNativeBanner(String tag, int type, int showType, int adLayout) {
        // Percent 0 puts the banner overlay at the top.
        show(tag, showType, 0);
    }

    public static void hideNativeBanner(String tag) {
        hide(tag);
    }

    public static void loadNativeAd(String tag, int loadCount, ClientNativeAd.NativeAdLoadListener listener) {
        // The check uses show type 0. The view gets no click listener, so its clicks report
        // nothing.
        if (has(tag, 0)) {
            listener.onNativeAdLoadSuccess(fill(tag, inflate(R.layout.native_ad_common), null));
        } else {
            listener.onNativeAdLoadFails();
        }
    }

    public static void reLoadNativeAd(String tag, View nativeAdView, ClientNativeAd.NativeAdLoadListener listener) {
        if (has(tag, 0)) {
            // Refills the given view in place: the title is overwritten and no click listener is
            // set.
            listener.onNativeAdLoadSuccess(fill(tag, nativeAdView, null));
        } else {
            listener.onNativeAdLoadFails();
        }
    }

    static void show(String tag, int showType, int percent) {
        if (has(tag, showType)) {
            // The tag is recorded so onDestroy can remove it. As a set, showing the same tag twice
            // keeps one entry.
            overlays.add(tag);
            SdkEnv.post(new NativeScrollButtonRunnable(tag, percent));
        }
    }

    static void hide(String tag) {
        // Removal is posted even for a tag that was never shown.
        overlays.remove(tag);
        SdkEnv.post(new RemoveNativeScrollRunnable(tag));
    }

    /**
     * Tells the user, while an activity is held, when the tag has no native ad.
     */
    static boolean has(String tag, int showType) {
        boolean has = a_2.a(tag, showType);
        // The toast is posted, so has() may run off the main thread.
        if (!has && AndroidSdk.activityRef != null && AndroidSdk.activityRef.get() != null) {
            SdkEnv.post(new ToastRunnable("No native ad for " + tag));
        }
        return has;
    }

    static View inflate(int layout) {
        // With a null root, the layout's own layout_ attributes on its top view are dropped.
        // Callers add the view with their own params.
        return LayoutInflater.from(SdkEnv.env().context).inflate(layout, null);
    }

    /**
     * Puts the placeholder ad in the views of the layout that it has; with a listener, a click on
     * the view or its action reports the ad.
     */
    static View fill(String tag, View view, ClientNativeAd.NativeAdClickListener listener) {
        // Layouts without R.id.ad_title or R.id.ad_action are allowed. Those steps are skipped.
        TextView title = view.findViewById(R.id.ad_title);
        if (title != null) {
            title.setText("Ad: " + tag);
        }
        if (listener != null) {
            ClientNativeAd ad = new ClientNativeAd(tag, listener);
            view.setOnClickListener(ad);
            View action = view.findViewById(R.id.ad_action);
            if (action != null) {
                action.setOnClickListener(ad);
            }
        }
        return view;
    }
}

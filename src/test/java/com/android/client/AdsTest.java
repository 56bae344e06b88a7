/*
 * Robolectric tests of the ad calls on AndroidSdk. Each call shows a view or a dialog, the helpers
 * click it, and the test checks what reached ExampleActivity's listeners, in order, through
 * events(). Banners and native overlays are found by tag among the direct children of the decor
 * view.
 */
package com.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdsTest extends SdkTest {
    /**
     * Idles first so a dialog posted to the main looper is showing, clicks the given button on the
     * latest alert dialog, then idles again so the callbacks the click posts have run; PayTest
     * reuses this helper.
     */
    static void press(int button) {
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Counts only the decor view's direct children whose tag equals tag, so a view nested deeper
     * is not counted; calling equals on tag keeps children with a null tag from failing.
     */
    int countTagged(String tag) {
        ViewGroup frame = (ViewGroup) activity.getWindow().getDecorView();
        int count = 0;
        for (int i = 0; i < frame.getChildCount(); i++) {
            count += tag.equals(frame.getChildAt(i).getTag()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void bannerShowsOneAtATimeAndCloses() {
        // Two shows happen before a single idle, yet the test expects one banner carrying the
        // second call's tag, "Ad: level".
        AndroidSdk.showBanner(0);
        AndroidSdk.showBanner("level", 1);
        idle();
        assertEquals(1, countTagged("ad_banner"));
        TextView banner = activity.getWindow().getDecorView().findViewWithTag("ad_banner");
        assertEquals("Ad: level", banner.getText().toString());
        // The click must give exactly one "banner clicked" event, and closing must remove the
        // banner view.
        banner.performClick();
        AndroidSdk.closeBanner();
        idle();
        assertEquals(0, countTagged("ad_banner"));
        assertEquals(Arrays.asList("banner clicked"), events());
    }

    @Test
    public void fullAdAndMoreGamesReportTheirButtons() {
        AndroidSdk.showFullAd("start");
        // Positive on the full ad gives "full ad clicked" then "full ad closed"; negative on the
        // quit dialog adds one more "full ad closed"; positive on more games gives "cross ad
        // clicked".
        press(DialogInterface.BUTTON_POSITIVE);
        AndroidSdk.onQuit();
        press(DialogInterface.BUTTON_NEGATIVE);
        AndroidSdk.moreGame();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("full ad clicked", "full ad closed", "full ad closed", "cross ad clicked"), events());
    }

    @Test
    public void rewardAdFollowsConfig() {
        assertTrue(AndroidSdk.hasRewardAd());
        assertTrue(AndroidSdk.hasRewardAd("level"));
        assertFalse(AndroidSdk.hasRewardAd("shop"));
        AndroidSdk.showRewardAd(5);
        press(DialogInterface.BUTTON_POSITIVE);
        AndroidSdk.showRewardAd("level", 6);
        press(DialogInterface.BUTTON_NEGATIVE);
        // "shop" has no reward ad, so no dialog is pressed, and the expected events end with
        // "reward false 7" with no "video ad closed" after it.
        AndroidSdk.showRewardAd("shop", 7);
        assertEquals(Arrays.asList("reward true 5", "video ad closed", "reward false 6", "video ad closed", "reward false 7"), events());
    }

    @Test
    public void nativeAdsFollowConfig() {
        // Records, in order, whatever any listener hands back (views, a clicked ad, a float, the
        // "fails" marker), so one list can check the order across listener types.
        List<Object> seen = new ArrayList<Object>();
        ClientNativeAd.NativeAdLoadListener loader = new ClientNativeAd.NativeAdLoadListener() {
            public void onNativeAdLoadSuccess(View view) {
                seen.add(view);
            }

            public void onNativeAdLoadFails() {
                seen.add("fails");
            }
        };
        assertTrue(AndroidSdk.hasNativeAd("main", 0));
        // A tag without a native ad returns null and, after idle, shows a toast that names the
        // tag.
        assertNull(AndroidSdk.peekNativeAdView("shop", 0, seen::add));
        idle();
        assertEquals("No native ad for shop", ShadowToast.getTextOfLatestToast());

        View view = AndroidSdk.peekNativeAdView("main", 0, seen::add);
        assertEquals("Ad: main", ((TextView) view.findViewById(R.id.ad_title)).getText().toString());
        view.findViewById(R.id.ad_action).performClick();
        // Clicking the action view passes the ClientNativeAd for "main" to the click listener.
        assertEquals("main", ((ClientNativeAd) seen.remove(0)).tag);

        View scroll = AndroidSdk.peekNativeAdScrollView("main", 0, 100, seen::add, seen::add);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 100);
        // Scrolling far past the 100-pixel height must report 1f through the scroll listener.
        scroll.scrollTo(0, 100000);
        assertEquals(1f, seen.remove(0));

        AndroidSdk.loadNativeAd("main", 1, loader);
        // loadNativeAd gives a new view, reLoadNativeAd hands back the view it was given, and
        // "shop" ends in onNativeAdLoadFails.
        AndroidSdk.reLoadNativeAd("main", view, loader);
        AndroidSdk.loadNativeAd("shop", 1, loader);
        assertEquals("Ad: main", ((TextView) ((View) seen.get(0)).findViewById(R.id.ad_title)).getText().toString());
        assertEquals(Arrays.asList(seen.get(0), view, "fails"), seen);

        FrameLayout parent = new FrameLayout(activity);
        parent.addView(view);
        AndroidSdk.destroyNativeAdView("main", view);
        assertNull(view.getParent());
        assertEquals(R.layout.native_ad_common_large, AndroidSdk.getDefaultNativeLayoutId(true));
    }

    @Test
    public void nativeOverlaysPlaceOneButtonPerTag() {
        AndroidSdk.showNativeAdScrollView("main", 0, 25);
        AndroidSdk.showNativeBanner("main", 0, 0);
        AndroidSdk.showNativeBanner("pause", 0, 0);
        AndroidSdk.showNativeBanner("shop", 0, 0);
        idle();
        // Four requests are made, but only one native_scroll_main child results and "shop" gets
        // none.
        assertEquals(1, countTagged("native_scroll_main"));
        assertEquals(0, countTagged("native_scroll_shop"));
        AndroidSdk.hideNativeAdScrollView("main");
        AndroidSdk.hideNativeBanner("pause");
        idle();
        assertEquals(0, countTagged("native_scroll_main") + countTagged("native_scroll_pause"));
    }
}

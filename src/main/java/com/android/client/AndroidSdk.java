/*
 * Static entry point that a host activity drives through its lifecycle. onCreate(Activity,
 * Builder) wraps the Builder's optional listeners in one c_2 callback and stores the Builder and a
 * weak reference to the activity in static fields. It then hands that callback to SdkEnv, the ads
 * and payment modules and the other singletons, loads a user-center class named in config, reports
 * the launch Intent extras and finally calls onInitialized. Later lifecycle calls fan out to
 * ModuleAds, ModulePay and the objects reached through c.a() and com.support.google.b.b.a(), and
 * the remaining static methods forward ad, payment, tracking, sharing, login and config requests
 * to the same objects. When no user-center implementation is loaded, login, invite, challenge and
 * like report false or 0 through the stored callback, me() and friends() return "{}" and "[]", and
 * isLogin() returns false.
 */
package com.android.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.common.SdkCache;
import com.android.common.SdkEnv;
import com.android.common.SdkLog;
import com.support.google.a_2;
import com.support.google.ads.a_2$1;
import com.support.google.ads.a_2$2;
import com.support.google.ads.a_2$3;
import com.support.google.ads.a_2$5;
import com.support.google.ads.a_2$6;
import com.support.google.ads.i;
import com.support.google.b_2;
import com.support.google.c.c;
import com.support.google.c.c$1;
import com.support.google.c.c$2;
import com.support.google.c.c$3;
import com.support.google.c.c$4;
import com.support.google.c.c$5;
import com.support.google.c_2;
import com.support.google.d;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidSdk {

    /**
     * A weak reference, so holding it does not keep a finished activity from being collected. It
     * is replaced in onCreate(Activity, Builder) and in both resume variants, and alert() and the
     * runnables in this package read it later to find the activity currently in front.
     */
    static WeakReference<Activity> activityRef;
    /**
     * Set by onCreate(Activity, Builder); stays null if only onCreate(Context) ran.
     */
    static Builder listeners;

    /**
     * Same as passing an empty Builder. Every listener check in the callback then finds null and
     * the event is dropped, except onPaymentSystemError, whose toast does not depend on any
     * listener.
     */
    public static void onCreate(Activity activity) {
        onCreate(activity, new Builder());
    }

    /**
     * Call this before anything that reads activityRef or listeners or uses the singletons it sets
     * up. The notification-data callback and onInitialized both fire synchronously before it
     * returns, in that order.
     */
    public static void onCreate(final Activity activity, final Builder builder) {
        SdkLog.setDebug(activity);
        SdkLog.log("Debug:create");
        // Each override forwards only when the matching Builder field is set. Because the Builder
        // is captured by reference and its fields are read when an event fires, a listener set on
        // the same Builder after onCreate still receives later events.
        final c_2 sdkListener = new c_2() {
            @Override
            public final void onInitialized() {
                if (builder.sdkResultListener != null) {
                    builder.sdkResultListener.onInitialized();
                }
            }

            @Override
            public final void onReceiveServerExtra(String extra) {
                if (builder.sdkResultListener != null) {
                    builder.sdkResultListener.onReceiveServerExtra(extra);
                }
            }

            @Override
            public final void onFullAdClosed() {
                if (builder.rewardAdListener != null) {
                    builder.rewardAdListener.onFullAdClosed();
                }
            }

            @Override
            public final void onFullAdClicked() {
                if (builder.rewardAdListener != null) {
                    builder.rewardAdListener.onFullAdClicked();
                }
            }

            @Override
            public final void onVideoAdClosed() {
                if (builder.rewardAdListener != null) {
                    builder.rewardAdListener.onVideoAdClosed();
                }
            }

            @Override
            public final void onReceiveReward(boolean success, int extra) {
                if (builder.rewardAdListener != null) {
                    builder.rewardAdListener.onReceiveReward(success, extra);
                }
            }

            @Override
            public final void onBannerAdClicked() {
                if (builder.rewardAdListener != null) {
                    builder.rewardAdListener.onBannerAdClicked();
                }
            }

            @Override
            public final void onCrossAdClicked() {
                if (builder.rewardAdListener != null) {
                    builder.rewardAdListener.onCrossAdClicked();
                }
            }

            @Override
            public final void onPaymentSuccess(int extra) {
                if (builder.paymentResultListener != null) {
                    builder.paymentResultListener.onPaymentSuccess(extra);
                }
            }

            @Override
            public final void onPaymentFail(int extra) {
                if (builder.paymentResultListener != null) {
                    builder.paymentResultListener.onPaymentFail(extra);
                }
            }

            @Override
            public final void onPaymentCanceled(int extra) {
                if (builder.paymentResultListener != null) {
                    builder.paymentResultListener.onPaymentCanceled(extra);
                }
            }

            @Override
            public final void onPaymentSystemValid() {
                if (builder.paymentResultListener != null) {
                    builder.paymentResultListener.onPaymentSystemValid();
                }
            }

            @Override
            public final void onPaymentSystemError(int error, final String msg) {
                // Ignores the error code and tells no payment listener; it only queues a short
                // toast of msg through SdkEnv.post, using the environment's context rather than
                // activityRef.
                SdkEnv.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SdkEnv.env().context, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };

        // Published before any module init, so cacheUrl's callback and PayDialogRunnable can reach
        // this Builder through the static field.
        listeners = builder;
        activityRef = new WeakReference<Activity>(activity);
        SdkEnv.onCreate(activity, "android", ".cache");
        // This a_2 is the imported com.support.google.a_2, not com.support.google.ads.a_2, which
        // the ad methods below reach by full name.
        a_2.a = sdkListener;
        b_2.a().a(activity);
        SdkEnv.setAppId(b_2.a().h);
        // The object set up here is the one used as analytics in onPause, onResume, track and the
        // UM_ methods.
        com.support.google.b.b.a().a(activity);
        // The same sdkListener goes to d, ModuleAds and ModulePay, so their results all arrive
        // through the forwarding overrides above.
        d.a().a(sdkListener);
        ModuleAds.onCreate(activity, sdkListener);
        ModulePay.onCreate(activity, sdkListener);

        // User-center results are forwarded the same way. This object is both handed to a newly
        // loaded implementation and stored in userCenter.b, which login, invite, challenge and
        // like call directly when no implementation exists.
        com.support.google.c.b callback = new com.support.google.c.b() {
            @Override
            public final void onReceiveLoginResult(boolean result) {
                if (builder.userCenterListener != null) {
                    builder.userCenterListener.onReceiveLoginResult(result);
                }
            }

            @Override
            public final void onReceiveInviteResult(boolean result) {
                if (builder.userCenterListener != null) {
                    builder.userCenterListener.onReceiveInviteResult(result);
                }
            }

            @Override
            public final void onReceiveChallengeResult(int result) {
                if (builder.userCenterListener != null) {
                    builder.userCenterListener.onReceiveChallengeResult(result);
                }
            }

            @Override
            public final void onReceiveLikeResult(boolean result) {
                if (builder.userCenterListener != null) {
                    builder.userCenterListener.onReceiveLikeResult(result);
                }
            }
        };

        c userCenter = c.a();
        // Loading happens only while userCenter.a is null. An implementation left from an earlier
        // onCreate is kept and is not re-bound to this new callback object, although userCenter.b
        // is still replaced below; onDestroy is what clears it.
        if (userCenter.a == null) {
            b_2.f ucData = b_2.a().v;
            if (ucData != null) {
                // the user center implementation is chosen by name from the config
                String className = String.format("com.support.user.%s.UCenter", ucData.a);
                // For a config value of "x" the class com.support.user.x.UCenter is loaded. A
                // missing class, a class that is not a com.support.google.c.a_2 subtype
                // (asSubclass throws ClassCastException), a failing constructor or a failing
                // impl.a(...) is printed and leaves userCenter.a null, because the assignment
                // comes last.
                try {
                    Class<?> clazz = Class.forName(className);
                    Class<? extends com.support.google.c.a_2> subClazz = clazz.asSubclass(com.support.google.c.a_2.class);
                    // newInstance needs an accessible no-argument constructor on the loaded class.
                    com.support.google.c.a_2 impl = subClazz.newInstance();
                    impl.a(activity, callback);
                    userCenter.a = impl;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Set even when loading failed, so the fallback branches of login, invite, challenge and
        // like can still report a result.
        userCenter.b = callback;

        // Runs only when a result listener exists. Each Intent extra becomes one JSON field, so
        // extras {"a":1} give "{"a":1}", while a missing Intent or missing extras give "{}".
        if (builder.sdkResultListener != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                SdkLog.log("Debug:intent " + intent);
                Bundle extra = intent.getExtras();
                if (extra != null) {
                    SdkLog.log("Debug:extra " + extra);
                    JSONObject json = new JSONObject();
                    // A JSONException on one key, such as a non-finite double value, is printed
                    // and only that key is skipped; the others are still sent.
                    for (String key : extra.keySet()) {
                        try {
                            json.put(key, extra.get(key));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    builder.sdkResultListener.onReceiveNotificationData(json.toString());
                } else {
                    SdkLog.log("Debug:extra null");
                    builder.sdkResultListener.onReceiveNotificationData("{}");
                }
            } else {
                SdkLog.log("Debug:intent null");
                builder.sdkResultListener.onReceiveNotificationData("{}");
            }
        }
        // Fired last and on the calling thread, so the listener sees onReceiveNotificationData
        // before onInitialized.
        sdkListener.onInitialized();
    }

    /**
     * Lighter setup for a plain Context. It stores no activity or Builder and leaves listeners as
     * it was, skips debug setup, ModulePay and the user center, and gives d and ModuleAds null in
     * place of a callback.
     */
    public static void onCreate(Context context) {
        SdkEnv.onCreate(context, "android", ".cache");
        b_2.a().a(context);
        SdkEnv.setAppId(b_2.a().h);
        com.support.google.b.b.a().a(context);
        d.a().a(null);
        ModuleAds.onCreate(context, null);
    }

    /**
     * Ads are notified before payments here and in onStop, onPause, onResume and onDestroy.
     */
    public static void onStart() {
        SdkLog.log("Debug:start");
        ModuleAds.onStart();
        ModulePay.onStart();
    }

    public static void onStop() {
        SdkLog.log("Debug:stop");
        ModuleAds.onStop();
        ModulePay.onStop();
    }

    /**
     * Unlike onResume, the user-center and analytics hooks here are null-checked, and the activity
     * passed to analytics comes from SdkEnv.getActivity() rather than a parameter.
     */
    public static void onPause() {
        SdkLog.log("Debug:pause");
        ModuleAds.onPause();
        ModulePay.onPause();

        c userCenter = c.a();
        if (userCenter.a != null) {
            userCenter.a.a();
        }

        com.support.google.b.b analytics = com.support.google.b.b.a();
        Activity activity = SdkEnv.getActivity();
        if (analytics.b != null) {
            analytics.b.b(activity);
        }
    }

    /**
     * Refreshes activityRef first, so dialogs and views posted afterwards target the activity now
     * in front.
     */
    public static void onResume(Activity activity) {
        SdkLog.log("Debug:resume");
        activityRef = new WeakReference<Activity>(activity);
        ModuleAds.onResume(activity);
        ModulePay.onResume(activity);
        SdkEnv.onResume(activity);

        c userCenter = c.a();
        userCenter.a(activity);

        com.support.google.b.b analytics = com.support.google.b.b.a();
        analytics.b(activity);

        // Applies the platform fade animations to this activity's pending transition;
        // onResumeWithoutTransition does the same steps without this call.
        activity.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * The same steps as onResume except overridePendingTransition.
     */
    public static void onResumeWithoutTransition(Activity activity) {
        SdkLog.log("Debug:resume without transition");
        activityRef = new WeakReference<Activity>(activity);
        ModuleAds.onResume(activity);
        ModulePay.onResume(activity);
        SdkEnv.onResume(activity);
        com.support.google.b.b.a().b(activity);

        c userCenter = c.a();
        userCenter.a(activity);
    }

    /**
     * Calls b() on the user-center implementation and then drops it, so a later onCreate(Activity,
     * ...) loads a fresh one; activityRef and listeners stay set.
     */
    public static void onDestroy() {
        ModuleAds.onDestroy();
        ModulePay.onDestroy();

        c userCenter = c.a();
        if (userCenter.a != null) {
            userCenter.a.b();
            userCenter.a = null;
        }
    }

    /**
     * The user center sees every result first, then ads, then payments, whatever the requestCode.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        c userCenter = c.a();
        if (userCenter.a != null) {
            userCenter.a.a(requestCode, resultCode, data);
        }
        ModuleAds.onActivityResult(requestCode, resultCode, data);
        ModulePay.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Banner and reward-ad requests are queued through SdkEnv.post with the ads singleton and
     * their arguments, rather than calling into it on this thread.
     */
    public static void showBanner(int position) {
        com.support.google.ads.a_2 ads = com.support.google.ads.a_2.a();
        SdkEnv.post(new a_2$2(ads, position));
    }

    public static void showBanner(String placement, int position) {
        com.support.google.ads.a_2 ads = com.support.google.ads.a_2.a();
        SdkEnv.post(new a_2$3(ads, position, placement));
    }

    public static void closeBanner() {
        com.support.google.ads.a_2 ads = com.support.google.ads.a_2.a();
        SdkEnv.post(new a_2$1(ads));
    }

    public static void moreGame() {
        SdkEnv.sendEvent(i.a);
    }

    /**
     * Unlike banners and reward ads, this calls a(placement) directly on the calling thread;
     * onQuit uses the same call with placement "exit".
     */
    public static void showFullAd(String placement) {
        com.support.google.ads.a_2.a().a(placement);
    }

    public static void showRewardAd(int reward) {
        com.support.google.ads.a_2 ads = com.support.google.ads.a_2.a();
        SdkEnv.post(new a_2$5(ads, reward));
    }

    /**
     * Equivalent to hasRewardAd("default").
     */
    public static boolean hasRewardAd() {
        return com.support.google.ads.a_2.a().c.a("default");
    }

    public static void showRewardAd(String placement, int reward) {
        com.support.google.ads.a_2 ads = com.support.google.ads.a_2.a();
        SdkEnv.post(new a_2$6(ads, reward, placement));
    }

    public static boolean hasRewardAd(String placement) {
        return com.support.google.ads.a_2.a().c.a(placement);
    }

    public static boolean hasNativeAd(String tag, int showType) {
        return com.support.google.ads.a_2.a(tag, showType);
    }

    /**
     * Picks between the two common layouts; peekNativeAdView always passes the large one.
     */
    public static int getDefaultNativeLayoutId(boolean large) {
        return large ? R.layout.native_ad_common_large : R.layout.native_ad_common;
    }

    public static View peekNativeAdView(String tag, int showType, ClientNativeAd.NativeAdClickListener listener) {
        return peekNativeAdViewWithLayout(tag, showType, R.layout.native_ad_common_large, listener);
    }

    public static View peekNativeAdViewWithLayout(String tag, int showType, int layout, ClientNativeAd.NativeAdClickListener listener) {
        return ModuleAds.peekNativeAdViewWithLayout(tag, showType, layout, listener);
    }

    /**
     * These overloads all chain to the seven-argument form, filling in native_ad_common,
     * native_ad_scroller_view and a null scroll listener where the caller gives none.
     */
    public static View peekNativeAdScrollView(String tag, int showType, int hideSize, ClientNativeAd.NativeAdClickListener clickListener) {
        return peekNativeAdScrollViewWithLayout(tag, showType, hideSize, R.layout.native_ad_common, R.layout.native_ad_scroller_view, clickListener, null);
    }

    public static View peekNativeAdScrollView(String tag, int showType, int hideSize, ClientNativeAd.NativeAdClickListener clickListener, ClientNativeAd.NativeAdScrollListener scrollListener) {
        return peekNativeAdScrollViewWithLayout(tag, showType, hideSize, R.layout.native_ad_common, R.layout.native_ad_scroller_view, clickListener, scrollListener);
    }

    public static View peekNativeAdScrollViewWithLayout(String tag, int showType, int hideSize, int adLayout, ClientNativeAd.NativeAdClickListener listener, ClientNativeAd.NativeAdScrollListener scroller) {
        return peekNativeAdScrollViewWithLayout(tag, showType, hideSize, adLayout, R.layout.native_ad_scroller_view, listener, scroller);
    }

    public static View peekNativeAdScrollViewWithLayout(String tag, int showType, int hideSize, int adLayout, int scrollerLayout, ClientNativeAd.NativeAdClickListener listener, ClientNativeAd.NativeAdScrollListener scroller) {
        return ModuleAds.peekNativeAdScrollViewWithLayout(tag, showType, hideSize, adLayout, scrollerLayout, listener, scroller);
    }

    /**
     * Passes a fixed 2 ahead of showType to ModuleAds; showNativeBanner passes 3 in the same
     * position.
     */
    public static void showNativeAdScrollView(String tag, int showType, int hideSize) {
        ModuleAds.showNativeAdScrollView(tag, 2, showType, hideSize);
    }

    public static void hideNativeAdScrollView(String tag) {
        ModuleAds.hideNativeAdScrollView(tag);
    }

    public static void showNativeBanner(String tag, int showType, int adLayout) {
        ModuleAds.showNativeBanner(tag, 3, showType, adLayout);
    }

    public static void hideNativeBanner(String tag) {
        ModuleAds.hideNativeBanner(tag);
    }

    public static void destroyNativeAdView(String tag, View nativeAdView) {
        com.support.google.ads.a_2.a(tag, nativeAdView);
    }

    public static void loadNativeAd(String tag, int loadCount, ClientNativeAd.NativeAdLoadListener listener) {
        ModuleAds.loadNativeAd(tag, loadCount, listener);
    }

    public static void reLoadNativeAd(String tag, View nativeAdView, ClientNativeAd.NativeAdLoadListener listener) {
        ModuleAds.reLoadNativeAd(tag, nativeAdView, listener);
    }

    public static void track(String page, String event, String item, int result) {
        com.support.google.b.b.a().a(page, event, item, result);
    }

    /**
     * Reuses event as the item and 1 as the result, so track("menu", "open") records ("menu",
     * "open", "open", 1).
     */
    public static void track(String page, String event) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        analytics.a(page, event, event, 1);
    }

    /**
     * The single-event form goes through field a of the analytics object instead of its a(...)
     * method, and it is dropped when that field is null.
     */
    public static void track(String event) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.a != null) {
            analytics.a.a(event);
        }
    }

    public static void pay(int item) {
        ModulePay.pay(item);
    }

    public static void query(int type) {
        ModulePay.query(type);
    }

    /**
     * Shares the config value k held by b_2.a().
     */
    public static void share() {
        SdkEnv.share(b_2.a().k);
    }

    public static void rateUs() {
        SdkEnv.rateUs();
    }

    public static void toast(String msg) {
        SdkEnv.toast(msg);
    }

    public static String getExtraData() {
        return b_2.a().b();
    }

    public static void onQuit() {
        com.support.google.ads.a_2.a().a("exit");
    }

    /**
     * With an implementation, the login is queued via SdkEnv.post. Without one, the stored
     * callback gets false at once on the calling thread, and if there is no callback either,
     * nothing happens.
     */
    public static void login() {
        c userCenter = c.a();
        if (userCenter.a != null) {
            SdkEnv.post(new c$1(userCenter));
        } else if (userCenter.b != null) {
            userCenter.b.onReceiveLoginResult(false);
        }
    }

    /**
     * Has no fallback, so with no implementation nothing is reported.
     */
    public static void logout() {
        c userCenter = c.a();
        if (userCenter.a != null) {
            SdkEnv.post(new c$2(userCenter));
        }
    }

    public static boolean isLogin() {
        c userCenter = c.a();
        if (userCenter.a != null) {
            return userCenter.a.d();
        }
        return false;
    }

    public static void invite() {
        c userCenter = c.a();
        if (userCenter.a != null) {
            SdkEnv.post(new c$3(userCenter));
        } else if (userCenter.b != null) {
            userCenter.b.onReceiveInviteResult(false);
        }
    }

    /**
     * The fallback reports 0 here, where the other fallbacks report false.
     */
    public static void challenge(String uid, String tag) {
        c userCenter = c.a();
        if (userCenter.a != null) {
            SdkEnv.post(new c$5(userCenter, uid, tag));
        } else if (userCenter.b != null) {
            userCenter.b.onReceiveChallengeResult(0);
        }
    }

    /**
     * Returns an empty JSON object when no implementation is loaded, just as friends() returns an
     * empty array.
     */
    public static String me() {
        c userCenter = c.a();
        return userCenter.a == null ? "{}" : userCenter.a.h();
    }

    public static String friends() {
        c userCenter = c.a();
        return userCenter.a == null ? "[]" : userCenter.a.i();
    }

    public static void like() {
        c userCenter = c.a();
        if (userCenter.a != null) {
            SdkEnv.post(new c$4(userCenter));
        } else if (userCenter.b != null) {
            userCenter.b.onReceiveLikeResult(false);
        }
    }

    public static boolean isNetworkConnected() {
        return SdkEnv.isNetworkConnected();
    }

    public static String cacheUrl(String url) {
        return SdkCache.cache().cacheUrl(url, true);
    }

    /**
     * Result is reported by tag through the Builder's url listener; without a Builder it goes
     * nowhere.
     */
    public static void cacheUrl(int tag, String url) {
        // The listeners field is read when the callback fires rather than when the request is
        // made, so a Builder stored by a later onCreate(Activity, Builder) still receives the
        // result.
        SdkCache.cache().cacheUrl(tag, url, true, new SdkCache.CacheCallback() {
            @Override
            public void onSuccess(int tag, String str) {
                if (listeners != null && listeners.urlListener != null) {
                    listeners.urlListener.onSuccess(tag, str);
                }
            }

            @Override
            public void onFailure(int tag) {
                if (listeners != null && listeners.urlListener != null) {
                    listeners.urlListener.onFailure(tag);
                }
            }
        });
    }

    /**
     * Tags 1 to 10 map to config or device values; any other tag, or tag 2 with no user center
     * config, gives "".
     */
    public static String getConfig(int tag) {
        String config = "";
        switch (tag) {
            case 1:
                config = String.valueOf(b_2.a().h);
                break;
            case 2:
                // The null check is needed because v may be null; onCreate makes the same check.
                config = b_2.a().v == null ? "" : b_2.a().v.e;
                break;
            case 3:
                config = String.valueOf(b_2.a().f);
                break;
            case 4:
                config = String.valueOf(SdkEnv.env().screenWidth);
                break;
            case 5:
                config = String.valueOf(SdkEnv.env().screenHeight);
                break;
            case 6:
                config = SdkEnv.env().language;
                break;
            case 7:
                config = SdkEnv.env().country;
                break;
            case 8:
                config = String.valueOf(SdkEnv.env().versionCode);
                break;
            case 9:
                config = SdkEnv.env().versionName;
                break;
            case 10:
                config = SdkEnv.env().packageName;
                break;
        }
        return config;
    }

    /**
     * Only tags 8 and 9 are handled for another package, and any other tag gives "".
     */
    public static String getConfig(String packageName, int tag) {
        String config = "";
        switch (tag) {
            case 8:
                try {
                    config = String.valueOf(SdkEnv.env().context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    config = "0";
                }
                break;
            case 9:
                try {
                    // A null versionName passes through String.valueOf and becomes the string
                    // "null".
                    config = String.valueOf(SdkEnv.env().context.getPackageManager().getPackageInfo(packageName, 0).versionName);
                } catch (Exception e) {
                    e.printStackTrace();
                    config = "0.0";
                }
                break;
        }
        return config;
    }

    /**
     * The activity is re-read inside the posted runnable, so if none is held or it has been
     * collected by the time the runnable runs, the dialog is skipped without notice.
     */
    public static void alert(final String title, final String message) {
        SdkEnv.post(new Runnable() {
            @Override
            public void run() {
                if (activityRef != null && activityRef.get() != null) {
                    new AlertDialog.Builder(activityRef.get())
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, null)
                            .create().show();
                }
            }
        });
    }

    /**
     * Only the analytics object's b field is told; ads, payments and the user center are not.
     */
    public static void onKill(Activity activity) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.c(activity);
        }
    }

    /**
     * All the UM_ methods forward their arguments unchanged to analytics.b and are ignored while b
     * is null.
     */
    public static void UM_setPlayerLevel(int level) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(level);
        }
    }

    public static void UM_onEvent(String eventId) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(eventId);
        }
    }

    public static void UM_onEvent(String eventId, String label) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(eventId, label);
        }
    }

    public static void UM_onEvent(String eventId, Map<String, String> map) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(eventId, map);
        }
    }

    public static void UM_onEventValue(String eventId, Map<String, String> map, int value) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(eventId, map, value);
        }
    }

    public static void UM_onPageStart(String pageName) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.b(pageName);
        }
    }

    public static void UM_onPageEnd(String pageName) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.c(pageName);
        }
    }

    public static void UM_startLevel(String levelId) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.d(levelId);
        }
    }

    public static void UM_failLevel(String levelId) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.e(levelId);
        }
    }

    public static void UM_finishLevel(String levelId) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.f(levelId);
        }
    }

    public static void UM_pay(double money, String item, int count, double price) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(money, item, count, price);
        }
    }

    public static void UM_buy(String item, int count, double price) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(item, count, price);
        }
    }

    public static void UM_use(String item, int count, double price) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.b(item, count, price);
        }
    }

    public static void UM_bonus(String item, int count, double price, int source) {
        com.support.google.b.b analytics = com.support.google.b.b.a();
        if (analytics.b != null) {
            analytics.b.a(item, count, price, source);
        }
    }

    /**
     * Builder to handle callback
     */
    public static class Builder {
        /**
         * All five start null and are package-private; the onCreate callbacks, cacheUrl and
         * PayDialogRunnable check the one they use for null before calling it.
         */
        PaymentResultListener paymentResultListener;
        /**
         * Despite its name, it receives every ad event forwarded in onCreate, including full-ad,
         * video, banner and cross-ad events as well as rewards.
         */
        AdListener rewardAdListener;
        UserCenterListener userCenterListener;
        UrlListener urlListener;
        SdkResultListener sdkResultListener;

        /**
         * optional
         */
        public Builder setRewardAdListener(AdListener l) {
            // Each setter replaces any earlier listener, so null clears it, and returns the same
            // Builder so calls can be chained.
            rewardAdListener = l;
            return this;
        }

        /**
         * optional
         */
        public Builder setPaymentResultListener(PaymentResultListener l) {
            paymentResultListener = l;
            return this;
        }

        /**
         * optional
         */
        public Builder setUserCenterListener(UserCenterListener l) {
            this.userCenterListener = l;
            return this;
        }

        /**
         * optional
         */
        public Builder setUrlListener(UrlListener l) {
            this.urlListener = l;
            return this;
        }

        /**
         * optional
         */
        public Builder setSdkResultListener(SdkResultListener l) {
            this.sdkResultListener = l;
            return this;
        }
    }

}

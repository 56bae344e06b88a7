/*
 * Keeps one process-wide SdkEnv snapshot built by onCreate, a weak reference to the latest resumed
 * activity, and a table mapping event ids to runnables. onCreate must run before env(), setAppId,
 * isNetworkConnected, rateUs, share, toast and fixDp, because each reads the static env, which is
 * null until then. post, sendEvent and toast all route work through the main looper, so event
 * handlers and toasts run on the main thread whichever thread calls them.
 */
package com.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Device and app facts read once at start, the resumed activity, the main thread and the SDK's
 * events.
 */
public final class SdkEnv {
    static SdkEnv env;
    /**
     * Weak so a destroyed activity can be collected; getActivity then returns null.
     */
    static WeakReference<Activity> activity;
    /**
     * One handler per event id; setting the same id again replaces the earlier handler.
     */
    static final Map<Integer, Runnable> events = new HashMap<Integer, Runnable>();

    public Context context;
    public File cacheDir;
    public int appId;
    public int screenWidth;
    public int screenHeight;
    public String language;
    public String country;
    public int versionCode;
    public String versionName;
    public String packageName;

    /**
     * The cache folder is dir/cacheName inside the app's files folder.
     */
    public static void onCreate(Context context, String dir, String cacheName) {
        SdkEnv e = new SdkEnv();
        e.context = context;
        // For example dir "sdk" and cacheName "cache" give filesDir/sdk/cache; the folder is not
        // created here, SdkCache calls mkdirs before writing.
        e.cacheDir = new File(context.getFilesDir(), dir + File.separator + cacheName);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        e.screenWidth = metrics.widthPixels;
        e.screenHeight = metrics.heightPixels;
        e.language = Locale.getDefault().getLanguage();
        e.country = Locale.getDefault().getCountry();
        e.packageName = context.getPackageName();
        // If the package lookup fails, versionCode stays 0 and versionName null, and setup still
        // continues.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(e.packageName, 0);
            e.versionCode = info.versionCode;
            e.versionName = info.versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Assigned last, after all fields are set; calling onCreate again replaces the whole
        // snapshot.
        env = e;
        // An activity passed in also becomes the current activity without waiting for onResume.
        if (context instanceof Activity) {
            onResume((Activity) context);
        }
    }

    public static SdkEnv env() {
        return env;
    }

    public static void setAppId(int appId) {
        env.appId = appId;
    }

    public static void onResume(Activity a) {
        activity = new WeakReference<Activity>(a);
    }

    public static Activity getActivity() {
        return activity == null ? null : activity.get();
    }

    /**
     * Runs on the main thread, after what the main thread is doing now.
     */
    public static void post(Runnable runnable) {
        // Each call builds a new Handler on the main looper; they share one queue, so runnables
        // run in the order posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The handler of an event runs on the main thread each time the event is sent.
     */
    public static void setEventHandler(int event, Runnable handler) {
        events.put(event, handler);
    }

    public static void sendEvent(int event) {
        // An unregistered event id gives null, and the send is dropped with no error.
        Runnable handler = events.get(event);
        if (handler != null) {
            post(handler);
        }
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) env.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives false rather than throwing.
        return info != null && info.isConnected();
    }

    public static void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        start(Intent.createChooser(send, null));
    }

    public static void rateUs() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + env.packageName)));
    }

    static void start(Intent intent) {
        try {
            // NEW_TASK is needed because env.context may not be an activity; a failed start, such
            // as no app handling the market link, is only printed.
            env.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toast(final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(env.context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static int fixDp(int dp) {
        // Rounds to the nearest pixel: 50 dp at density 2.75 gives 137.5 + 0.5 = 138 px.
        return (int) (dp * env.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

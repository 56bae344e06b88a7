package com.support.google.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.SdkEnv;
import com.support.google.b_2;
import com.support.google.c_2;

/**
 * The SDK's own placeholder ads; no ad network is reached. Events go to the listener b that
 * ModuleAds.onCreate hands in, and nowhere while it is null.
 */
public class a_2 {
    /**
     * One shared instance, created when the class loads.
     */
    static final a_2 instance = new a_2();

    public c_2 b;
    /** reward ads */
    public final c c = new c();

    public static a_2 a() {
        return instance;
    }

    /**
     * Shows the full-screen ad of this placement.
     */
    public void a(String placement) {
        // Posted, so this may be called from any thread. The dialog shows whether or not the
        // config names the placement.
        SdkEnv.post(new a_2$4(this, placement));
    }

    /**
     * Whether the config has a native ad for this tag, whatever the show type.
     */
    public static boolean a(String tag, int showType) {
        // Reads the config's set, which is empty until b_2.a(Context) has loaded it.
        return b_2.a().n.contains(tag);
    }

    /**
     * Takes a native ad view out of its parent.
     */
    public static void a(String tag, View view) {
        // A null view, or one with no parent, is left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Shows a placeholder ad dialog in the resumed activity, both buttons going to listener;
     * false when there is no activity to show it in.
     */
    static boolean a(String title, String message, String open, DialogInterface.OnClickListener listener) {
        Activity activity = SdkEnv.getActivity();
        if (activity == null) {
            return false;
        }
        // The dialog is not cancelable, so only a button closes it, and every close reaches
        // listener.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(open, listener)
                .setNegativeButton("Close", listener)
                .setCancelable(false)
                .show();
        return true;
    }
}

package com.android.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Debug log of the SDK; writes only when the host app is debuggable.
 */
public final class SdkLog {
    /**
     * False until setDebug runs, so earlier messages are dropped.
     */
    static boolean debug;

    public static void setDebug(Context context) {
        debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String msg) {
        if (debug) {
            Log.d("SdkLog", msg);
        }
    }
}

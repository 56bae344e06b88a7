package com.support.google.b;

import android.util.Log;

/**
 * Stand-in for a tracking service: writes each event to the Android log under the tag
 * "Analytics" in place of sending it.
 */
public class a {
    /**
     * Always writes at info level, whatever SdkLog's debug flag is.
     */
    public void a(String event) {
        Log.i("Analytics", "track " + event);
    }

    public void a(String page, String event, String item, int result) {
        Log.i("Analytics", "track " + page + " " + event + " " + item + " " + result);
    }
}

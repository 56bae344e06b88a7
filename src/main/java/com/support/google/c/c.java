package com.support.google.c;

import android.app.Activity;

/**
 * Holds the loaded user center and the callback that reports its results.
 */
public class c {
    /**
     * Created eagerly; a() always returns this one instance.
     */
    static final c instance = new c();

    public a_2 a;
    public b b;

    public static c a() {
        return instance;
    }

    public void a(Activity activity) {
        // Does nothing while field a is null.
        if (a != null) {
            a.b(activity);
        }
    }
}

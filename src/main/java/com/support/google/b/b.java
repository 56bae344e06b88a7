package com.support.google.b;

import android.app.Activity;
import android.content.Context;

/**
 * Analytics hub: a takes track events, c every UM_ call and the activity's life. Both stay null,
 * and the calls do nothing, until a(Context) creates them.
 */
public class b {
    static final b instance = new b();

    public a a;
    public c b;

    public static b a() {
        return instance;
    }

    /**
     * Each call replaces both with new instances.
     */
    public void a(Context context) {
        a = new a();
        b = new c();
    }

    /** resume */
    public void b(Activity activity) {
        // Before a(Context) runs, resume is ignored.
        if (b != null) {
            b.a(activity);
        }
    }

    public void a(String page, String event, String item, int result) {
        if (a != null) {
            a.a(page, event, item, result);
        }
    }
}

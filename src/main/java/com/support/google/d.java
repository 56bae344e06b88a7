package com.support.google;

import com.android.common.SdkEnv;

/**
 * Hands the config's extra data to the listener, after what the main thread is doing now.
 */
public class d {
    static final d instance = new d();

    public static d a() {
        return instance;
    }

    public void a(final c_2 listener) {
        if (listener != null) {
            SdkEnv.post(new Runnable() {
                @Override
                public void run() {
                    // The extra data is read when the post runs, not when a() is called.
                    listener.onReceiveServerExtra(b_2.a().b());
                }
            });
        }
    }
}

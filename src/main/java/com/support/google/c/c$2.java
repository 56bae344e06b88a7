package com.support.google.c;

/**
 * Logout, posted to the main thread.
 */
public final class c$2 implements Runnable {
    final c a;

    public c$2(c uc) {
        a = uc;
    }

    @Override
    public void run() {
        // Does nothing while a.a is null.
        if (a.a != null) {
            a.a.e();
        }
    }
}

package com.support.google.c;

/**
 * Like, posted to the main thread.
 */
public final class c$4 implements Runnable {
    final c a;

    public c$4(c uc) {
        a = uc;
    }

    @Override
    public void run() {
        // The field is checked when run, since it may be cleared after posting.
        if (a.a != null) {
            a.a.g();
        }
    }
}

package com.support.google.c;

/**
 * Login, posted to the main thread.
 */
public final class c$1 implements Runnable {
    final c a;

    public c$1(c uc) {
        a = uc;
    }

    @Override
    public void run() {
        // Does nothing while a.a is null.
        if (a.a != null) {
            a.a.c();
        }
    }
}

package com.support.google.c;

/**
 * Invite, posted to the main thread.
 */
public final class c$3 implements Runnable {
    final c a;

    /**
     * The field is read when this runs, not when posted, so one cleared meanwhile is skipped.
     */
    public c$3(c uc) {
        a = uc;
    }

    @Override
    public void run() {
        if (a.a != null) {
            a.a.f();
        }
    }
}

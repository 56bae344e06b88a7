/*
 * Calls a(b, c) on the holder's a field with the stored uid and tag when that field is set, and
 * does nothing otherwise.
 */
package com.support.google.c;

/**
 * Challenge, posted to the main thread.
 */
public final class c$5 implements Runnable {
    final c a;
    final String b;
    final String c;

    public c$5(c uc, String uid, String tag) {
        a = uc;
        b = uid;
        c = tag;
    }

    @Override
    public void run() {
        if (a.a != null) {
            a.a.a(b, c);
        }
    }
}

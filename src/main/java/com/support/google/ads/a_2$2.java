package com.support.google.ads;

/**
 * Shows the banner of the "default" placement.
 */
public final class a_2$2 implements Runnable {
    final a_2 a;
    final int b;

    public a_2$2(a_2 ads, int position) {
        a = ads;
        b = position;
    }

    @Override
    public void run() {
        // Runs a_2$3 directly, so this must itself run on the main thread.
        new a_2$3(a, b, "default").run();
    }
}

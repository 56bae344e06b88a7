package com.support.google.ads;

/**
 * Shows the reward ad of the "default" placement.
 */
public final class a_2$5 implements Runnable {
    final a_2 a;
    final int b;

    public a_2$5(a_2 ads, int reward) {
        a = ads;
        b = reward;
    }

    @Override
    public void run() {
        // Runs a_2$6 directly, on the calling thread.
        new a_2$6(a, b, "default").run();
    }
}

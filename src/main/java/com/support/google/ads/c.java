package com.support.google.ads;

import com.support.google.b_2;

/**
 * Reward ads: the config names the placements that have one.
 */
public class c {
    public boolean a(String placement) {
        // The set is empty until the config is read, so no placement has a reward ad before then.
        return b_2.a().r.contains(placement);
    }
}

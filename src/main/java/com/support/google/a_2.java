package com.support.google;

/**
 * Holds the listener that AndroidSdk.onCreate(Activity, Builder) installs for the modules.
 */
public class a_2 {
    /**
     * Static, so one listener serves the whole process. A second install replaces it.
     */
    public static c_2 a;
}

/*
 * Each method formats its arguments into one line and passes it through log to the Android info
 * log under the tag Analytics; nothing is kept or sent anywhere else. Overloads differ only by
 * parameter types, so the first word of the line names the call: a(String, int, double) logs buy,
 * while b with the same types logs use.
 */
package com.support.google.b;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for a game analytics service: writes each call, with its arguments, to the Android
 * log under the tag "Analytics" in place of sending it.
 */
public class c {
    static void log(String call) {
        Log.i("Analytics", call);
    }

    /** resume */
    public void a(Activity activity) {
        log("resume " + activity);
    }

    /** pause */
    public void b(Activity activity) {
        log("pause " + activity);
    }

    /** kill */
    public void c(Activity activity) {
        log("kill " + activity);
    }

    public void a(int level) {
        log("level " + level);
    }

    public void a(String eventId) {
        log("event " + eventId);
    }

    public void a(String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    /**
     * The map appears in its toString form, with entries in the map's own iteration order.
     */
    public void a(String eventId, Map<String, String> map) {
        log("event " + eventId + " " + map);
    }

    public void a(String eventId, Map<String, String> map, int value) {
        log("event " + eventId + " " + map + " " + value);
    }

    public void b(String pageName) {
        log("page start " + pageName);
    }

    public void c(String pageName) {
        log("page end " + pageName);
    }

    public void d(String levelId) {
        log("level start " + levelId);
    }

    public void e(String levelId) {
        log("level fail " + levelId);
    }

    public void f(String levelId) {
        log("level finish " + levelId);
    }

    /**
     * Doubles print in Java's default form, so a(0.99, "gem", 3, 0.33) logs pay 0.99 gem 3 0.33.
     */
    public void a(double money, String item, int count, double price) {
        log("pay " + money + " " + item + " " + count + " " + price);
    }

    public void a(String item, int count, double price) {
        log("buy " + item + " " + count + " " + price);
    }

    public void b(String item, int count, double price) {
        log("use " + item + " " + count + " " + price);
    }

    public void a(String item, int count, double price, int source) {
        log("bonus " + item + " " + count + " " + price + " " + source);
    }
}

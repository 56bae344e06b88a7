package com.support.google.c;

import android.app.Activity;
import android.content.Intent;

/**
 * A user center; AndroidSdk loads one by the name in the config. Results go to the callback that
 * a(Activity, b) hands in.
 */
public abstract class a_2 {
    /**
     * Call this before the others; it hands in the callback that later results go to.
     */
    public abstract void a(Activity activity, b callback);

    /** resume */
    public abstract void b(Activity activity);

    /** pause */
    public abstract void a();

    /** destroy */
    public abstract void b();

    public abstract void a(int requestCode, int resultCode, Intent data);

    /** login */
    public abstract void c();

    /** is login */
    public abstract boolean d();

    /** logout */
    public abstract void e();

    /** invite */
    public abstract void f();

    /** like */
    public abstract void g();

    /** challenge */
    public abstract void a(String uid, String tag);

    /** me, a JSON object */
    public abstract String h();

    /** friends, a JSON array */
    public abstract String i();
}

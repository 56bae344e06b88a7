package com.support.user.local;

import android.app.Activity;
import android.content.Intent;

import com.support.google.c.a_2;
import com.support.google.c.b;

/**
 * Stand-in for a sign-in service, loaded by the name "local" in sdk_config.json: it signs the
 * player in on this device alone and answers through the callback it was given; no friends.
 * lifecycle is the last lifecycle call that reached it.
 */
public class UCenter extends a_2 {
    b callback;
    boolean login;
    public String lifecycle;

    @Override
    public void a(Activity activity, b callback) {
        this.callback = callback;
        lifecycle = "create";
    }

    @Override
    public void b(Activity activity) {
        lifecycle = "resume";
    }

    @Override
    public void a() {
        lifecycle = "pause";
    }

    @Override
    public void b() {
        lifecycle = "destroy";
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        lifecycle = "result " + requestCode;
    }

    @Override
    public void c() {
        login = true;
        callback.onReceiveLoginResult(true);
    }

    @Override
    public boolean d() {
        return login;
    }

    @Override
    public void e() {
        login = false;
    }

    @Override
    public void f() {
        callback.onReceiveInviteResult(login);
    }

    @Override
    public void g() {
        callback.onReceiveLikeResult(login);
    }

    @Override
    public void a(String uid, String tag) {
        callback.onReceiveChallengeResult(login ? 1 : 0);
    }

    @Override
    public String h() {
        return login ? "{\"id\":\"local\",\"name\":\"Player\"}" : "{}";
    }

    @Override
    public String i() {
        return "[]";
    }
}

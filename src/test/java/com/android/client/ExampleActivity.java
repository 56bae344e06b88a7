/*
 * Example game activity. onCreate starts the SDK with this activity registered for all five
 * listener roles, each lifecycle method forwards to the matching AndroidSdk call, and each
 * listener method writes one line under the "Example" log tag. SdkTest's events() reads those
 * lines, so the test expectations depend on the exact wording of every message.
 */
package com.android.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * A game's part: starts the SDK with a listener for each kind of result and forwards its life.
 */
public class ExampleActivity extends Activity implements SdkResultListener, AdListener, PaymentResultListener, UserCenterListener, UrlListener {
    /**
     * All results go through this one tag, so their order in the log is the order in which they
     * arrived.
     */
    static void log(String what) {
        Log.i("Example", what);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder names this activity as the listener for SDK results, ads, payments, the user
        // center and cached URLs.
        AndroidSdk.onCreate(this, new AndroidSdk.Builder()
                .setSdkResultListener(this)
                .setRewardAdListener(this)
                .setPaymentResultListener(this)
                .setUserCenterListener(this)
                .setUrlListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AndroidSdk.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidSdk.onResume(this);
    }

    @Override
    protected void onPause() {
        // On the way down the SDK is told before super runs; in onCreate, onStart and onResume it
        // is told after super.
        AndroidSdk.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        AndroidSdk.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AndroidSdk.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding request 5 makes the loaded user center record "result 5", which
        // ExampleActivityTest checks.
        AndroidSdk.onActivityResult(requestCode, resultCode, data);
    }

    public void onInitialized() { log("initialized"); }
    public void onReceiveServerExtra(String data) { log("server extra " + data); }
    /**
     * The data is the launch intent's extras as JSON: a "push" extra of "7" gives {"push":"7"},
     * and no intent gives {}.
     */
    public void onReceiveNotificationData(String data) { log("notification " + data); }
    public void onFullAdClosed() { log("full ad closed"); }
    public void onFullAdClicked() { log("full ad clicked"); }
    public void onVideoAdClosed() { log("video ad closed"); }
    public void onReceiveReward(boolean success, int reward) { log("reward " + success + " " + reward); }
    public void onBannerAdClicked() { log("banner clicked"); }
    public void onCrossAdClicked() { log("cross ad clicked"); }
    public void onPaymentSuccess(int item) { log("payment success " + item); }
    public void onPaymentFail(int item) { log("payment fail " + item); }
    public void onPaymentCanceled(int item) { log("payment canceled " + item); }
    public void onPaymentSystemValid() { log("payment system valid"); }
    public void onReceiveLoginResult(boolean success) { log("login " + success); }
    public void onReceiveInviteResult(boolean success) { log("invite " + success); }
    public void onReceiveChallengeResult(int result) { log("challenge " + result); }
    public void onReceiveLikeResult(boolean success) { log("like " + success); }
    /**
     * tag is the number passed to cacheUrl, and path is the local file the download was saved to.
     */
    public void onSuccess(int tag, String path) { log("cached " + tag + " " + path); }
    public void onFailure(int tag) { log("cache failed " + tag); }
}

/*
 * Listener that the SDK's modules report to: initialization, server extra data, full, video,
 * banner and cross ad events, rewards, payment results and payment-system state.
 */
package com.support.google;

/**
 * The SDK's events, as the modules report them.
 */
public interface c_2 {
    void onInitialized();

    void onReceiveServerExtra(String extra);

    void onFullAdClosed();

    void onFullAdClicked();

    void onVideoAdClosed();

    void onReceiveReward(boolean success, int extra);

    void onBannerAdClicked();

    void onCrossAdClicked();

    void onPaymentSuccess(int extra);

    void onPaymentFail(int extra);

    void onPaymentCanceled(int extra);

    void onPaymentSystemValid();

    void onPaymentSystemError(int error, String msg);
}

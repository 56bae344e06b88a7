/*
 * Callbacks for ad events: full-screen and video closes, clicks, rewards, banner and
 * cross-promotion clicks.
 */
package com.android.client;

public interface AdListener {
    void onFullAdClosed();

    void onFullAdClicked();

    void onVideoAdClosed();

    void onReceiveReward(boolean success, int reward);

    void onBannerAdClicked();

    void onCrossAdClicked();
}

/*
 * Callbacks for the user center's login, invite and like outcomes as booleans, and challenge
 * outcome as an integer.
 */
package com.android.client;

public interface UserCenterListener {
    void onReceiveLoginResult(boolean success);

    void onReceiveInviteResult(boolean success);

    void onReceiveChallengeResult(int result);

    void onReceiveLikeResult(boolean success);
}

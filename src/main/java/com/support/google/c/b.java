/*
 * Declares the same four result methods, with the same names and parameter types, as
 * UserCenterListener.
 */
package com.support.google.c;

/**
 * Results of the user center.
 */
public interface b {
    void onReceiveLoginResult(boolean result);

    void onReceiveInviteResult(boolean result);

    void onReceiveChallengeResult(int result);

    void onReceiveLikeResult(boolean result);
}

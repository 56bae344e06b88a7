/*
 * Callbacks for SDK initialization and for server extra and notification data as strings.
 */
package com.android.client;

public interface SdkResultListener {
    void onInitialized();

    void onReceiveServerExtra(String data);

    void onReceiveNotificationData(String data);
}

/*
 * Callbacks for a payment item's success, failure or cancellation, and payment system validity.
 */
package com.android.client;

public interface PaymentResultListener {
    void onPaymentSuccess(int item);

    void onPaymentFail(int item);

    void onPaymentCanceled(int item);

    void onPaymentSystemValid();
}

/*
 * Shows a dialog for the given amount whose three buttons report success, failure or cancellation
 * of that same amount to the payment listener of the Builder stored in AndroidSdk.listeners.
 * setCancelable(false) stops back presses and outside touches from dismissing it without a button.
 */
package com.android.client;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class PayDialogRunnable implements Runnable {
    final int amount;

    PayDialogRunnable(int amount) {
        this.amount = amount;
    }

    @Override
    public void run() {
        // ModulePay.pay posts this only while a live activity is held.
        new AlertDialog.Builder(AndroidSdk.activityRef.get())
                .setTitle("Pay")
                .setMessage("Pay : " + amount)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    // For a dialog built with amount 5, this calls onPaymentSuccess(5); with no
                    // stored Builder or no payment listener, the click only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (AndroidSdk.listeners != null && AndroidSdk.listeners.paymentResultListener != null) {
                            AndroidSdk.listeners.paymentResultListener.onPaymentSuccess(amount);
                        }
                    }
                })
                .setNeutralButton("Try Failure", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (AndroidSdk.listeners != null && AndroidSdk.listeners.paymentResultListener != null) {
                            AndroidSdk.listeners.paymentResultListener.onPaymentFail(amount);
                        }
                    }
                })
                .setCancelable(false)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (AndroidSdk.listeners != null && AndroidSdk.listeners.paymentResultListener != null) {
                            AndroidSdk.listeners.paymentResultListener.onPaymentCanceled(amount);
                        }
                    }
                })
                .show();
    }
}

/*
 * Reports a tagged request's outcome: a path on success, only the tag on failure.
 */
package com.android.client;

public interface UrlListener {
    void onSuccess(int tag, String path);

    void onFailure(int tag);
}

package com.android.client;

import android.view.View;

/**
 * A placeholder native ad that ModuleAds puts in a view; a click on the view reports it.
 */
public class ClientNativeAd implements View.OnClickListener {
    /**
     * One ad is made per filled view. The view and its action button share it.
     */
    public final String tag;
    final NativeAdClickListener listener;

    /**
     * Only ModuleAds.fill creates one, and only when it has a listener.
     */
    ClientNativeAd(String tag, NativeAdClickListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // listener is never null here, because fill makes an ad only when it has a listener.
        listener.onNativeAdClicked(this);
    }

    public interface NativeAdClickListener {
        void onNativeAdClicked(ClientNativeAd ad);
    }

    public interface NativeAdScrollListener {
        /**
         * position goes from 0, at the top, to 1, scrolled to the end.
         */
        void onNativeAdScrolled(float position);
    }

    public interface NativeAdLoadListener {
        void onNativeAdLoadSuccess(View view);

        void onNativeAdLoadFails();
    }
}

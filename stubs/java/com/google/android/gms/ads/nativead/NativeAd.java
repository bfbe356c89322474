// Stand-in for Google Mobile Ads (NativeAd), written for local runs: no ad network here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** The stand-in's native ads carry no assets: every asset is absent (null). */
public abstract class NativeAd {
    protected NativeAd() {
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for Google Mobile Ads (AdSize), written for local runs: no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

/** The stand-in banner draws nothing, so a size asks for no room and carries nothing. */
public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}

// Stand-in for Google Mobile Ads (MobileAds), written for local runs: no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start: the stand-in ads need no set-up. */
    public static void initialize(Context context) {
    }
}

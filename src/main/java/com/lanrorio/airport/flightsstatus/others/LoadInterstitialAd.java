/*
 * Holds a single interstitial ad in a static slot shared by all callers. Loading fills the slot
 * asynchronously on success and empties it on failure, and callers read it or clear it after use.
 */
package com.lanrorio.airport.flightsstatus.others;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class LoadInterstitialAd {


    /**
     * One slot for the whole process; each successful load overwrites whatever ad was held before.
     */
    private static InterstitialAd mInterstitialAd;

    //loading interstitialAd
    public static void loadInterstitialAd(Context context, String adId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

    }

    /**
     * Returns null until a load succeeds, after a failed load, or after the slot is cleared.
     */
    public static InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public static void setInterstitialAdNull() {
        mInterstitialAd = null;
    }

}

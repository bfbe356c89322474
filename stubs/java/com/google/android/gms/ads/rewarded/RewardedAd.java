// Stand-in for Google Mobile Ads (RewardedAd), written for local runs: no ad network here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class RewardedAd extends FullScreenAdStandIn {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedAdLoadCallback callback) {
        load(adUnitId, () -> callback.onAdLoaded(new RewardedAd(adUnitId)), callback::onAdFailedToLoad);
    }

    /** The reward is reported after the ad showed and before it is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showFullScreen(() -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}

// Stand-in for Google Mobile Ads, written for local runs: no ad network here. Not a class of the
// library: the shared part of the stand-in interstitial, app-open and rewarded ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Every callback comes later on the main looper, never inside the call. A load succeeds unless the
 * ad unit id is empty. Shown, an ad reports that it showed, then (for a rewarded ad) the reward,
 * then that it was dismissed; an ad shows once, a second show fails.
 */
public abstract class FullScreenAdStandIn {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            post(() -> onFailed.accept(new LoadAdError(1, "Invalid request: the ad unit id is empty.")));
        } else {
            post(onLoaded);
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The callback is read when each report is due, so one set after show() still hears it. */
    protected void showFullScreen(Runnable onShowing) {
        if (shown) {
            post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(2, "The ad has already been shown."));
                }
            });
            return;
        }
        shown = true;
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        if (onShowing != null) {
            post(onShowing);
        }
        post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

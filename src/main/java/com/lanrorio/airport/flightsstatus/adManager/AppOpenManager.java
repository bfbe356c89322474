package com.lanrorio.airport.flightsstatus.adManager;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanrorio.airport.flightsstatus.App;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private boolean isLoadingAd = false;
    private Activity currentActivity;
    /**
     * Static, so the flag is shared by every instance. It is set only once the ad is actually on
     * screen and cleared when the ad is dismissed; while it is set, showAdIfAvailable returns
     * early.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd appOpenAd = null;
    private long loadTime = 0;

    public AppOpenManager(App myApplication) {
        // Track the current activity through the activity lifecycle callbacks.
        myApplication.registerActivityLifecycleCallbacks(this);
        // Register this observer with the ProcessLifecycleOwner class to detect lifecycle events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ProcessLifecycleOwner.onStart() is a lifecycle method that runs when the app comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Premium users never get app open ads. This is checked on every foreground event.
        if (!PremiumPrefsManager.INSTANCE.getIsPremium()){
            showAdIfAvailable();
        }
        Log.d(LOG_TAG, "onStart:" + PremiumPrefsManager.INSTANCE.getIsPremium());
    }

    /**
     * Loads an app open ad unless one is already loading or available.
     */

    private void fetchAd(Context context) {
        // At most one load request is in flight, and an ad that is still fresh is never replaced.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        Log.d(LOG_TAG, "loading ad");

        isLoadingAd = true;
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "App Open Ad loaded successfully");
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the flag lets the next foreground event or dismissal try again;
                        // a failed load is not retried here.
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "App Open Ad failed to load");
                    }
                };

        AdRequest adRequest = getAdRequest();
        AppOpenAd.load(context, Constants.INSTANCE.getADMOB_APP_OPEN_AD_ID(), adRequest, loadCallback);


    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Whether an ad is loaded and was loaded less than n hours ago.
     */

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    private void showAdIfAvailable() {

        Log.d(LOG_TAG, "Show Ad if available.");
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        // Skipped while an interstitial or a native ad is up, so two ads never stack.
        if (AdHelper.INSTANCE.isInterstitialAdShowing()) {
            return;
        }

        if (Constants.INSTANCE.isNativeAdShown()) {
            return;
        }


        Dialog dialog;
        if (currentActivity != null) {
            dialog = new Dialog(currentActivity, android.R.style.Theme_Light);

        } else {
            dialog = new Dialog(App.getContext(), android.R.style.Theme_Light);
        }

        final View progressView = LayoutInflater.from(App.getContext()).inflate(R.layout.app_open_ad_bg_loading, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);


        dialog.setContentView(progressView);
        TextView loadingTxt = dialog.findViewById(R.id.loadingTxt);


        // On the splash screen, the layout's own text is left as it is.
        if (currentActivity != null) {
            if (!(currentActivity instanceof SplashQtrActivity)) {
                String loadingAd = currentActivity.getResources().getString(R.string.loading_ad);
                loadingTxt.setText(loadingAd);
            }
        }


        if (isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;


                            // After dismissal the next ad is preloaded, except while the splash
                            // screen is current.
                            if (currentActivity != null) {
                                if (!(currentActivity instanceof SplashQtrActivity)) {
                                    fetchAd(currentActivity);
                                }
                            }


                            if (currentActivity != null) {
                                if (!(currentActivity instanceof SplashQtrActivity)) {
                                    String loadingContent = currentActivity.getResources().getString(R.string.loading_content);
                                    loadingTxt.setText(loadingContent);
                                }
                            }


                            // The dialog closes 500 ms after the ad, so the loading text stays
                            // visible briefly. If currentActivity is null, isFinishing throws, and
                            // the catch below dismisses the dialog at once.
                            try {
                                if (!currentActivity.isFinishing()) {
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                        try {
                                            dialog.dismiss();
                                        } catch (RuntimeException e) {
                                            // If the dialog cannot be dismissed, the current
                                            // activity is relaunched in place.
                                            refreshActivity();
                                        }
                                    }, 500);
                                }

                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                try {
                                    dialog.dismiss();
                                } catch (RuntimeException ex) {
                                    refreshActivity();
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            if (currentActivity != null && !(currentActivity instanceof SplashQtrActivity)) {
                                fetchAd(currentActivity);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            // The ad is shown only over a non-splash activity; otherwise the loaded ad is kept for
            // a later start. The dialog goes up first and the ad follows 500 ms later, so the
            // loading screen is already behind it.
            if (currentActivity != null) {

                if (!(currentActivity instanceof SplashQtrActivity)) {
                    try {

                        if (!currentActivity.isFinishing()) {
                            dialog.show();
                        }

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            appOpenAd.show(currentActivity);
                        }, 500);


                    } catch (RuntimeException e) {
                        // If showing the dialog throws, the ad is shown at once without the
                        // loading backdrop.
                        appOpenAd.show(currentActivity);
                    }

                }
            }


        } else {
            Log.d(LOG_TAG, "Can not show ad.");


            // No fresh ad is ready, so one is requested for the next foreground event, never from
            // the splash screen.
            if (currentActivity != null) {
                if (!(currentActivity instanceof SplashQtrActivity)) {
                    fetchAd(currentActivity);
                }
            }

        }

    }


    /**
     * Relaunches the current activity with its own intent, using CLEAR_TOP, NEW_TASK and
     * NO_ANIMATION. The zero transitions set before and after startActivity keep the refresh from
     * animating.
     */
    private void refreshActivity() {
        if (currentActivity != null) {
            Intent intent = currentActivity.getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            currentActivity.overridePendingTransition(0, 0);
            currentActivity.startActivity(intent);
            currentActivity.overridePendingTransition(0, 0);
        }
    }

    private boolean wasLoadTimeLessThanNHoursAgo() {
        // Example: 4 × 3,600,000 = 14,400,000 ms. An ad stays usable until 14,400,000 ms after
        // loadTime, which is in epoch milliseconds.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both started and resumed update the reference, so it follows the activity currently in
        // front.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one, so currentActivity can
        // be null until the next start or resume.
        currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


}

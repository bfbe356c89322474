/*
 * Runs the app-open ad: it loads one ad at a time, keeps it for up to four hours, and shows it
 * when the whole app returns to the foreground or when a caller passes an activity. The
 * constructor hooks the instance into both the process lifecycle (foreground events) and the
 * per-activity callbacks, which keep currentActivity pointing at the most recently started or
 * resumed activity. showAdIfAvailable reads that reference to pick a context and a target, and
 * fetchAd refills the ad after it is dismissed or fails. Showing is skipped while an ad is already
 * on screen or while MainQtrActivity reports an interstitial as visible.
 */
package com.lanrorio.airport.flightsstatus.others;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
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
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.prefrences.Constants;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private boolean isLoadingAd = false;
    /**
     * Static, so it is shared by every instance; it is set when the ad's full-screen content
     * appears and cleared on dismissal, and it blocks any second show in between.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    /**
     * Wall-clock milliseconds of the last successful load; it stays 0 until the first load
     * succeeds and drives the four-hour expiry.
     */
    private long loadTime = 0;

    /**
     * Activity callbacks are registered only when an application is given, but the process
     * observer is always added, so onStart runs on every return to the foreground either way.
     */
    public AppOpenManager(App myApplication) {
        if (myApplication != null) {
            myApplication.registerActivityLifecycleCallbacks(this);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Fires for the whole process, not for a single activity; passing null means an ad can appear
     * only through the delayed path that targets currentActivity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable(null);
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Only one load runs at a time: isLoadingAd is set here and cleared in both callbacks, and a
     * load is skipped while an unexpired ad is still held.
     */
    public void fetchAd(Context context) {
        // Have unused ad, no need to fetch another.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        Log.d(LOG_TAG, "loading ad");
        isLoadingAd = true;
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {

                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        AppOpenManager.this.isLoadingAd = false;
                        Log.d(LOG_TAG, "App Open Ad loaded successfully");

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AppOpenManager.this.isLoadingAd = false;
                        Log.d(LOG_TAG, "App Open Ad failed to load");
                    }
                };

        AdRequest adRequest = getAdRequest();
        // Requests a portrait ad; the result arrives asynchronously in loadCallback.
        AppOpenAd.load(context, Constants.ADMOB_APP_OPEN_AD_ID, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Needs both a loaded ad and a load time under four hours old; the null check comes first, so
     * loadTime 0 never counts on its own.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    public void showAdIfAvailable(Activity activity) {
        Log.d(LOG_TAG, "Show Ad if available.");


        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        if (MainQtrActivity.isInterstitialVisible) {
            return;
        }

        // The dialog is built before availability is known; it uses the current activity's context
        // when one is tracked and the application context otherwise.
        Dialog loadingDialog;
        if (currentActivity != null) {
            loadingDialog = new Dialog(currentActivity, android.R.style.Theme_Light);
        } else {
            loadingDialog = new Dialog(App.getContext(), android.R.style.Theme_Light);
        }

        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);

        @SuppressLint("InflateParams") View view = LayoutInflater.from(App.getContext()).inflate(R.layout.app_open_ad_bg_loading, null, false);
        loadingDialog.setContentView(view);
        TextView loadingTxt = loadingDialog.findViewById(R.id.loadingTxt);

        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            // Refetching prefers the tracked activity unless it is the splash screen, then falls
            // back to the passed activity; if neither can be used, no load starts.
            if (currentActivity != null && !(currentActivity instanceof SplashQtrActivity)) {
                fetchAd(currentActivity);
            } else {
                if (activity != null) {
                    fetchAd(activity);
                }
            }
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenManager.this.appOpenAd = null;
                        // Clearing the flag and reloading right after dismissal means an ad is
                        // ready for the next foreground event.
                        isShowingAd = false;
                        if (currentActivity != null && !(currentActivity instanceof SplashQtrActivity)) {
                            AppOpenManager.this.fetchAd(currentActivity);
                        }

                        // The message changes first and the dialog closes 500 ms later, so the
                        // loading screen stays briefly behind the closing ad.
                        loadingTxt.setText("Loading Content...");
                        new Handler(Looper.getMainLooper()).postDelayed(loadingDialog::dismiss, 500);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Dropping the ad makes isAdAvailable false, so the next call reloads
                        // instead of retrying the same ad.
                        AppOpenManager.this.appOpenAd = null;
                        if (currentActivity != null && !(currentActivity instanceof SplashQtrActivity)) {
                            AppOpenManager.this.fetchAd(currentActivity);
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        isShowingAd = true;
                    }
                };
        // When the splash flag is set, none of these callbacks are attached, so this manager
        // neither updates isShowingAd nor refetches after that show.
        if (!SplashQtrActivity.isSplashAppOpenAd) {
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        }

        // An explicit activity shows the ad at once, without the loading dialog.
        if (activity != null) {
            appOpenAd.show(activity);
        } else {
            // The foreground path works only for a tracked, non-splash activity. It shows the
            // dialog, then the ad 500 ms later, and schedules the ad even if the dialog throws a
            // RuntimeException. With no such activity, nothing is shown and the ad is kept.
            if (currentActivity != null && !(currentActivity instanceof SplashQtrActivity)) {
                try {
                    loadingDialog.show();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> appOpenAd.show(currentActivity), 500);
                } catch (RuntimeException se) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> appOpenAd.show(currentActivity), 500);
                }

            }
        }

    }

    /**
     * May return null when no ad is loaded or the last one was dismissed or failed.
     */
    public AppOpenAd getAppOpenAd() {
        return appOpenAd;
    }

    /**
     * The limit is 4 × 60 × 60 × 1000 = 14,400,000 ms. An ad loaded 3 hours ago (10,800,000 ms)
     * passes; one loaded 5 hours ago (18,000,000 ms) fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        return (dateDifference < (4 * 60 * 60 * 1000));
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both update the reference, so it follows whichever activity came
        // forward last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears the reference; the next start or resume sets it again.
        currentActivity = null;
    }
}

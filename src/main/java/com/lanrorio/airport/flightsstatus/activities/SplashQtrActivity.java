/*
 * Runs the app's launch screen. Once the ad-consent check ends, whether it succeeded or failed, it
 * loads airport rows from a bundled CSV into the local database, fetches remote configuration and
 * builds the shared Retrofit client. It then waits for either an interstitial ad result or a
 * 15-second timeout, and isAdResponse lets only the first of these navigate. On first launch the
 * ad is shown, then a language dialog, then onboarding or the user agreement. On later launches a
 * continue button appears; it shows any loaded ad, then opens the purchase fragment for
 * non-premium users or the main screen for premium users. Billing is connected at start, and
 * prices and subscription state are checked 3 seconds later.
 */
package com.lanrorio.airport.flightsstatus.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.adManager.AdHelper;
import com.lanrorio.airport.flightsstatus.api.QtrAPI;
import com.lanrorio.airport.flightsstatus.databinding.ActivitySplashBinding;
import com.lanrorio.airport.flightsstatus.inAppPurchase.FragmentClickListener;
import com.lanrorio.airport.flightsstatus.inAppPurchase.InAppBillingHelper;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumStatusChangeListener;
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper;
import com.lanrorio.airport.flightsstatus.locale.SelectLanguageDialog;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;
import com.lanrorio.airport.flightsstatus.utils.Constants;
import com.lanrorio.airport.flightsstatus.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both listener callbacks below do the same thing: they open MainQtrActivity and finish this
 * screen, whatever premium value is reported.
 */
public class SplashQtrActivity extends AppCompatActivity implements FragmentClickListener, PremiumStatusChangeListener {
    private ActivitySplashBinding binding;
    boolean isSeenPrivacy;
    boolean firstLaunch;
    public int mCheckedItem;
    private InterstitialAd interstitialAd;
    private final ArrayList<CustomModelQtr> mCustomObjList = new ArrayList<>();
    private static final String TAG = "inSplashActivity";
    private InAppBillingHelper inAppBillingHelper;
    private SelectLanguageDialog selectLanguageDialog;
    /**
     * Static fields set by initRetrofit; they keep the last built client until initRetrofit is
     * called again.
     */
    public static QtrAPI api;
    public static Retrofit retrofit;
    public static boolean isSplashAppOpenAd = false;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Stays null until a remote config fetch succeeds in initFirebaseConfig; a failed fetch leaves
     * its previous value in place.
     */
    public static String AviationAPIKey;
    /**
     * Set once the interstitial has either loaded or failed, or the 15-second fallback in
     * checkFirstLaunch has run, so only the first of them moves to the next screen.
     */
    private Boolean isAdResponse = false;
    /**
     * Guards initializeMobileAdsSdk so the SDK starts, and the interstitial load is scheduled, at
     * most once per activity instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private ConsentInformation consentInformation;
    private AppDatabase mDb;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language is applied before the base context is attached, so every resource
        // this activity loads resolves in that locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.Companion.getLanguageCode()));
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.INSTANCE.setLightStatusBars(getWindow(), true);

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.piracy_checker_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        //initialise billing client here
        InAppBillingHelper.INSTANCE.initialiseBillingClient(SplashQtrActivity.this);
        //establish connection to the Play Store
        InAppBillingHelper.INSTANCE.establishConnection();
        // Runs 3 seconds after the connection request. Prices are re-fetched only when a stored
        // price is an empty string; a null price does not trigger the fetch.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            //fetch sub prices if the monthly or yearly price is still empty
            String monthlyPrice = Constants.INSTANCE.getMonthly_price();
            String yearlyPrice = Constants.INSTANCE.getYearly_price();
            if ((monthlyPrice != null && monthlyPrice.isEmpty()) || (yearlyPrice != null && yearlyPrice.isEmpty())) {
                InAppBillingHelper.INSTANCE.getPrices();
            }
            //verify if a purchased subscription is active
            InAppBillingHelper.INSTANCE.purchasedSubVerification();
        }, 3000);
        //Ads Consent
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // splashOnCreateCode runs on every path: after the form step, with or without permission
        // to request ads, and when the info update itself fails. Without permission the SDK is
        // never started, no interstitial is requested, and the 15-second fallback alone drives
        // navigation.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                    splashOnCreateCode();
                                } else {
                                    splashOnCreateCode();
                                }
                            }
                    );
                },
                formError -> splashOnCreateCode()
        );
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so the first call sees false and continues, and every
        // later call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this);
        // The ad request is scheduled 3 seconds after SDK initialization starts, not after it
        // completes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadInterstitialAd(), 3000);
    }

    private void splashOnCreateCode() {
        // These preferences are read before checkFirstLaunch and the click listener, because both
        // branch on firstLaunch and isSeenPrivacy.
        mCheckedItem = AppPreferences.Companion.getCheckedItem();
        firstLaunch = AppPreferences.Companion.isFirstLaunch();
        isSeenPrivacy = AppPreferences.Companion.isSeenPrivacy();

        selectLanguageDialog = new SelectLanguageDialog(this, this);



        mDb = AppDatabase.getInstance(this);
        // Parses the CSV on the calling thread; only the database write is moved to the disk
        // executor.
        readCSV();

        initFirebaseConfig();
        initRetrofit();
        // Starts the 15-second fallback timer. It is independent of the ad load scheduled in
        // initializeMobileAdsSdk, and whichever finishes first sets isAdResponse.
        checkFirstLaunch();

        // The ad container is shown only on first launch and is otherwise kept invisible.
        if (firstLaunch) {
            binding.actionContainAd.setVisibility(View.VISIBLE);
        } else {
            binding.actionContainAd.setVisibility(View.INVISIBLE);
        }

        // The button appears only on later launches. It shows an interstitial if one is held, and
        // after that ad is dismissed or fails to show, it continues.
        binding.btnContinueSplash.setOnClickListener(v -> showInterstitialAd(this, () -> {
            if (!PremiumPrefsManager.INSTANCE.getIsPremium()) {
                Utils.INSTANCE.addInAppFragment(this, binding.fragmentContainer);
            } else {
                launchMainActivity();
            }

        }));
    }

    /**
     * Uses 15-second read and connect timeouts and the base URL held in Constants at call time.
     * Because it is static, it can be called again to rebuild the shared api instance.
     */
    public static void initRetrofit() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder().baseUrl(Constants.INSTANCE.getURL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        api = retrofit.create(QtrAPI.class);
    }

    /**
     * Returns true only when the installing package is one of the two listed names. An app with no
     * recorded installer gets null and returns false.
     */
    boolean verifyInstallerId(Context context) {
        // A list with valid installers package name
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        // The package name of the app that has installed your app
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer);
    }

    private void checkFirstLaunch() {
            // Fallback for when no ad response arrives within 15 seconds, such as for premium
            // users, when ads were not allowed, or on a slow load. The finishing and destroyed
            // checks keep it from touching an activity that is already gone. A response arriving
            // after this has run no longer calls moveToNextScreen.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!(isAdResponse) && !isFinishing() && !isDestroyed()) {
                    isAdResponse = true;
                    Constants.INSTANCE.setInterstitialCountClick();
                    if (firstLaunch) {
                        selectLanguageDialog.showSelectLanguageDialog(true, () -> {
                            Utils.INSTANCE.openActivity(this, isSeenPrivacy ? OnboardingActivity.class : UserAgreementActivity.class, true, bundle -> null);
                            return null;
                        });
                    } else {
                        binding.animationView.cancelAnimation();
                        binding.animationView.setVisibility(View.INVISIBLE);
                        binding.btnContinueSplash.setVisibility(View.VISIBLE);
                    }
                }
            }, 15000);
    }

    /**
     * finish removes the splash from the back stack, so pressing back from the main screen does
     * not return here.
     */
    private void launchMainActivity() {
        startActivity(new Intent(this, MainQtrActivity.class));
        finish();
    }

    /**
     * onAdDismiss runs exactly once on each path: immediately when no ad is held, or from the
     * callback after the ad is dismissed or fails to show. In both callback cases the field is
     * cleared, so the same ad is never shown twice.
     */
    public void showInterstitialAd(Activity activity, Runnable onAdDismiss) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    onAdDismiss.run();
                    interstitialAd = null;
                    AdHelper.INSTANCE.setInterstitialAdShowing(false);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    onAdDismiss.run();
                    interstitialAd = null;
                    AdHelper.INSTANCE.setInterstitialAdShowing(false);
                    Log.d("addd", "onAdFailedToShowFullScreenContent: " + adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    AdHelper.INSTANCE.setInterstitialAdShowing(true);
                }
            });
        } else {
            onAdDismiss.run();
        }
    }

    /**
     * For premium users no request is sent and the field is cleared, so the 15-second fallback in
     * checkFirstLaunch handles navigation. The ad unit ID is read when this runs, so it is
     * whatever initFirebaseConfig has set by then.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (!PremiumPrefsManager.INSTANCE.getIsPremium()) {
            InterstitialAd.load(this, Constants.INSTANCE.getADMOB_SPLASH_INTERSTITIAL_AD_ID(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The ad is stored even when it arrives after the fallback has run, so the
                    // continue button can still show it on a later launch.
                    SplashQtrActivity.this.interstitialAd = interstitialAd;

                    if (isAdResponse) {
                        return;
                    }
                    isAdResponse = true;
                    Log.v("AdInterstitial", "AdMob Interstitial Ad Successfully Loaded!");
                    moveToNextScreen();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.i(TAG, loadAdError.getMessage());
                    // Clears the activity's field; this callback has no ad parameter of its own.
                    interstitialAd = null;
                    if (isAdResponse) {
                        return;
                    }
                    isAdResponse = true;
                    Log.v("AdInterstitial", "AdMob Interstitial Ad Failed to Load! " + loadAdError);
                    moveToNextScreen();
                }
            });
        } else {
            interstitialAd = null;
        }
    }

    private void moveToNextScreen() {
        // This call is also made in the timeout path, so it happens once, whichever response wins.
        Constants.INSTANCE.setInterstitialCountClick();
        // First launch shows the ad, then the language dialog, then the user agreement until it has
        // been agreed to, then onboarding. Later launches reveal the continue button instead.
        if (firstLaunch) {
            showInterstitialAd(this, () -> selectLanguageDialog.showSelectLanguageDialog(true, () -> {
                Utils.INSTANCE.openActivity(this, isSeenPrivacy ? OnboardingActivity.class : UserAgreementActivity.class, true, bundle -> null);
                return null;
            }));
        } else {
            binding.animationView.cancelAnimation();
            binding.animationView.setVisibility(View.INVISIBLE);
            binding.btnContinueSplash.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("Recycle")
    private void readCSV() {
        // Each row is split on every comma with no quote handling. For example, "A,B,C,D,E" gives
        // city A, country B, ICAO C, IATA D and airport E. A row with fewer than five fields
        // throws, which ends parsing before the database write is queued.
        try (InputStream is = getAssets().open("airports.csv");
             InputStreamReader isr = new InputStreamReader(is);
             BufferedReader reader = new BufferedReader(isr)) {
            // skip the header line
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String str[] = line.split(",");
                CustomModelQtr modelQtr = new CustomModelQtr();
                modelQtr.setCity(str[0]);
                modelQtr.setCountry(str[1]);
                modelQtr.setIcao(str[2]);
                modelQtr.setIata(str[3]);
                modelQtr.setAirport(str[4]);
                mCustomObjList.add(modelQtr);
            }
            // Each run empties the table and then inserts the freshly parsed list, so the database
            // holds only the current CSV contents. The order matters: reversing the two calls
            // would delete the new rows.
            AppExecutors.getInstance().diskIO().execute(() -> {
                mDb.customDAO().nukeTable();

                mDb.customDAO().insertAllList(mCustomObjList);
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing asset or a short row, is reported with the same
            // message, and the existing table contents are left as they were.
            Toast.makeText(this, getString(R.string.path_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    private void initFirebaseConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetches are throttled to at most once every 60 seconds. The XML defaults apply to
        // getString and getBoolean until a fetched config is activated.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Set default Remote Config parameter values.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(SplashQtrActivity.this, task -> {
                    // Nothing is assigned when the fetch fails. Ad unit IDs are copied only when
                    // show_ads is true, so with show_ads false the earlier ID values remain.
                    if (task.isSuccessful()) {
                        AviationAPIKey = mFirebaseRemoteConfig.getString("aviation_edge_key");
                        Constants.INSTANCE.setAMADEUS_CLIENT_ID(mFirebaseRemoteConfig.getString("amadeus_client_id"));
                        Constants.INSTANCE.setAMADEUS_CLIENT_SECRET(mFirebaseRemoteConfig.getString("amadeus_client_secret"));
                        // This SHOW_ADS flag belongs to the prefrences Constants class, which is
                        // separate from the utils Constants object used for the IDs.
                        com.lanrorio.airport.flightsstatus.prefrences.Constants.SHOW_ADS = mFirebaseRemoteConfig.getBoolean("show_ads");
                        if (com.lanrorio.airport.flightsstatus.prefrences.Constants.SHOW_ADS) {
                            Constants.INSTANCE.setADMOB_APP_ID(mFirebaseRemoteConfig.getString("admob_app_id"));
                            Constants.INSTANCE.setADMOB_APP_OPEN_AD_ID(mFirebaseRemoteConfig.getString("admob_app_open_ad_id"));
                            Constants.INSTANCE.setADMOB_SPLASH_NATIVE_AD_ID(mFirebaseRemoteConfig.getString("admob_splash_native_ad_id"));
                            Constants.INSTANCE.setADMOB_SPLASH_ADAPTIVE_BANNER_AD_ID(mFirebaseRemoteConfig.getString("admob_splash_adaptive_banner_id"));
                            Constants.INSTANCE.setADMOB_SPLASH_INLINE_ADAPTIVE_BANNER_AD_ID(mFirebaseRemoteConfig.getString("admob_splash_inline_adaptive_banner_id"));
                            Constants.INSTANCE.setADMOB_SPLASH_INTERSTITIAL_AD_ID(mFirebaseRemoteConfig.getString("admob_splash_interstitial_ad_id"));
                            Constants.INSTANCE.setADMOB_MAIN_ADAPTIVE_BANNER_AD_ID(mFirebaseRemoteConfig.getString("admob_main_adaptive_banner_id"));
                            Constants.INSTANCE.setADMOB_MAIN_INLINE_ADAPTIVE_BANNER_AD_ID(mFirebaseRemoteConfig.getString("admob_main_inline_adaptive_banner_id"));
                            Constants.INSTANCE.setADMOB_MAIN_INTERSTITIAL_AD_ID(mFirebaseRemoteConfig.getString("admob_main_interstitial_ad_id"));
                            Constants.INSTANCE.setADMOB_MAIN_NATIVE_AD_ID(mFirebaseRemoteConfig.getString("admob_main_native_ad_id"));
                            Constants.INSTANCE.setADMOB_REWARDED_AD_ID(mFirebaseRemoteConfig.getString("admob_rewarded_ad_id"));
                            Log.d("remote", "fetched ids");
                        }
                    }
                });
    }

    /**
     * Opens the main screen and finishes the splash.
     */
    @Override
    public void itemClicked() {
        startActivity(new Intent(SplashQtrActivity.this, MainQtrActivity.class));
        finish();
    }

    /**
     * Navigates whether isPremium is true or false, so any premium status change reported to this
     * screen leaves the splash.
     */
    @Override
    public void onPremiumStatusChanged(boolean isPremium) {
        startActivity(new Intent(SplashQtrActivity.this, MainQtrActivity.class));
        finish();
    }
}

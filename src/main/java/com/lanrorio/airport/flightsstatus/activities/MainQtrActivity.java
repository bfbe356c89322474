/*
 * Runs the app's main screen. It holds a three-page pager for flights, airports and cheap flights,
 * a navigation drawer, a premium overlay fragment and the consent and privacy controls. On create
 * it shows a loading dialog that cannot be cancelled; a timer, onApiResponseError or onDestroy
 * dismisses it. The radio group sets the pager page, the title, the drawer icon and the drawer
 * lock. The back press and the drawer icon undo state in a fixed order: the premium overlay first,
 * then a non-flights tab returns to flights, then an open drawer closes, and last the exit dialog
 * shows. isPremiumVisible is shared by loadInAppPurchaseFragment, the back callback and
 * itemClicked.
 */
package com.lanrorio.airport.flightsstatus.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.adManager.AdHelper;
import com.lanrorio.airport.flightsstatus.adapter.HomePageAdapter;
import com.lanrorio.airport.flightsstatus.api.ApiResponseListener;
import com.lanrorio.airport.flightsstatus.databinding.ActivityMainBinding;
import com.lanrorio.airport.flightsstatus.databinding.LoadingFlightsDialogBinding;
import com.lanrorio.airport.flightsstatus.databinding.UserPrivacyDialogBinding;
import com.lanrorio.airport.flightsstatus.fragment.InAppPurchaseFragment;
import com.lanrorio.airport.flightsstatus.inAppPurchase.FragmentClickListener;
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper;
import com.lanrorio.airport.flightsstatus.locale.SelectLanguageDialog;
import com.lanrorio.airport.flightsstatus.others.ExitBottomSheetQtr;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;
import com.lanrorio.airport.flightsstatus.utils.Constants;
import com.lanrorio.airport.flightsstatus.utils.Utils;

import java.util.Objects;

public class MainQtrActivity extends AppCompatActivity implements ExitBottomSheetQtr.ExitBottomSheetListener, ApiResponseListener, FragmentClickListener {
    private ActivityMainBinding binding;
    /**
     * loadInAppPurchaseFragment sets this to true; the back callback and itemClicked set it back
     * to false. The back handler checks it first, so an open premium overlay closes before any tab
     * or drawer change.
     */
    public Boolean isPremiumVisible = false;
    private SelectLanguageDialog selectLanguageDialog;
    private ActionBarDrawerToggle drawerToggle;
    private AlertDialog alertDialog;
    /**
     * A caller registers this through setLocationTurnedOn, and it stays null until then.
     * onActivityResult checks it for null before notifying it.
     */
    private LocationTurnedOn locationTurnedOn;
    /**
     * One instance lives as long as the activity. The back callback and itemClicked remove this
     * same instance from the fragment manager.
     */
    private final InAppPurchaseFragment fragment = new InAppPurchaseFragment();
    public static int clickCounter = 0;
    private ConsentInformation consentInformation;
    public static boolean isInterstitialVisible = false;
    public DrawerLayout drawerLayout;
    /**
     * Gives the starting selection for changeLangDialogMain. An int field defaults to 0, which is
     * the first entry, English.
     */
    public int mCheckedItem;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context in the saved language's locale before any resources are loaded.
        // Strings and layouts then use the chosen language from the start.
        super.attachBaseContext(LocaleHelper.setLocale(base, AppPreferences.Companion.getLanguageCode()));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("activityStatus", "onCreate(MainQtrActivity): called " + Constants.INSTANCE.getDestroying());

        // Sets FLAG_NOT_TOUCHABLE on the window, so the window gets no touch events while this
        // flag is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Lays content out behind the status bar and keeps the layout stable when system bars show
        // or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Records that the first launch is over.
        AppPreferences.Companion.setFirstLaunch(false);
        // The loading dialog is built and shown before the content view is set. It cannot be
        // cancelled, so back cannot close it. Its transparent window background leaves only the
        // inflated layout visible.
        alertDialog = new AlertDialog.Builder(MainQtrActivity.this).create();
        LoadingFlightsDialogBinding loadingFlightsDialogBinding = LoadingFlightsDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(loadingFlightsDialogBinding.getRoot());
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The drawer's translate item uses this dialog.
        selectLanguageDialog = new SelectLanguageDialog(this, this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Builds consent request parameters with no extra settings.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Asks the User Messaging Platform for the current consent status. If that succeeds, it
        // loads and shows the consent form only when one is required. In the form callback, the
        // GDPR icon becomes visible when privacy options are required, so the user can reopen the
        // form later. The request error handler does nothing.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        loadAndShowError -> {
                            // Consent has been gathered.
                            if (isPrivacyOptionsRequired()) {
                                binding.icGdpr.setVisibility(View.VISIBLE);
                                Log.e("checkPrivacyStatus", "$isPrivacyOptionsRequired");
                            } else {
                                binding.icGdpr.setVisibility(View.GONE);
                                Log.e("checkPrivacyStatus", "$isPrivacyOptionsRequired");

                            }
                        }
                ),
                requestConsentError -> {
                    // Consent gathering failed.
                });

        // Compares the saved locale with the one the context reports now. If they differ, for
        // example saved "fr" against current "en", it applies the saved language code and restarts
        // the activity so the views are inflated again in that language.
        String langCode = LocaleHelper.getLocale(this);
        if (!Objects.equals(AppPreferences.Companion.getLOCALE(), langCode)) {
            LocaleHelper.setLocale(this, AppPreferences.Companion.getLanguageCode());
            refreshActivity();
        }

        // Dismisses the dialog if nothing else has: after 5000 ms on API 28 and above, after 15000
        // ms on older versions. The isShowing check skips a dialog that onApiResponseError has
        // already closed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }, 5000);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }, 15000);
        }

        // The pager gets its adapter here, before the radio listener that calls setCurrentItem is
        // attached.
        setupTabs();
        initDrawerMain();

        // This callback is enabled when created, so it handles every back press for this activity.
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

        binding.icGdpr.setOnClickListener(v -> {
            // Opens the privacy options form from the consent library. A form error is only
            // logged.
            UserMessagingPlatform.showPrivacyOptionsForm(
                    this,
                    formError -> {
                        if (formError != null) {
                            Log.d("formError","FormError: " + formError);
                        }
                    }
            );
        });

        binding.icPremium.setOnClickListener(v -> {
            loadInAppPurchaseFragment();
        });

        // Flights is checked before the change listener is attached, so this first check does not
        // run the listener's page, title and drawer updates.
        binding.radioGroup.check(R.id.rb_flights);
        // Each tab tap asks AdHelper to show an interstitial. The completion callback only returns
        // null; the radio group listener below changes the page, not this callback.
        binding.rbFlights.setOnClickListener(v -> AdHelper.INSTANCE.showInterstitialAd(this,Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(),binding.flFragmentContainer, () -> null));
        binding.rbAirports.setOnClickListener(v -> AdHelper.INSTANCE.showInterstitialAd(this,Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(),binding.flFragmentContainer, () -> null));
        binding.rbCheapFlights.setOnClickListener(v -> AdHelper.INSTANCE.showInterstitialAd(this,Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(),binding.flFragmentContainer, () -> null));

        // Keeps the pager page, title, drawer icon and drawer lock matched to the checked button.
        // Flights gives page 0, the hamburger icon and an unlocked drawer. Airports gives page 1
        // and cheap flights gives page 2; both show the back arrow and lock the drawer closed.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup1, itemId) -> {
            if (itemId == R.id.rb_flights) {
                binding.viewPager.setCurrentItem(0);
                binding.title.setText(R.string.flights_tracker);
                binding.icDrawer.setImageResource(R.drawable.hamburger_icon);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                Log.d("radiobutton", "flights clicked");
            } else if (itemId == R.id.rb_airports) {
                binding.viewPager.setCurrentItem(1);
                binding.title.setText(R.string.airports);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                binding.icDrawer.setImageResource(R.drawable.round_arrow_back);
                Log.d("radiobutton", "airport clicked");
            } else if (itemId == R.id.rb_cheap_flights) {
                binding.viewPager.setCurrentItem(2);
                binding.title.setText(R.string.cheap_flights);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                binding.icDrawer.setImageResource(R.drawable.round_arrow_back);
                Log.d("radiobutton", "cheap flights clicked");
            }
        });

        // The same icon opens the menu on the flights tab and works as a back arrow on the other
        // tabs.
        binding.icDrawer.setOnClickListener(v -> backPressedHere());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("activityStatus", "onPause: (MainQtrActivity): called");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("activityStatus", "onResume: (MainQtrActivity): called");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d("activityStatus", "onDestroy(MainQtrActivity): called");
        // Dismisses the loading dialog so it is not left attached to the window of a destroyed
        // activity.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onApiResponseError() {
        Log.d("markers", "api response error");
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            Log.d("markers", "loading dialog dismissed");
        }
    }

    /**
     * Only forwards to the base class. setupTabs registers it.
     */
    private final ViewPager2.OnPageChangeCallback homePageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    };

    /**
     * Gives callers the radio group so they can read or change the checked tab.
     */
    public RadioGroup getRadioGroup() {
        return binding.radioGroup;
    }

    /**
     * The drawer icon click runs this. On any tab other than flights it sets page 0, the title and
     * the icon, then checks rb_flights. That check also fires the change listener, which unlocks
     * the drawer. On the flights tab it opens the drawer.
     */
    private void backPressedHere() {
        if (binding.radioGroup.getCheckedRadioButtonId() != R.id.rb_flights) {
            binding.viewPager.setCurrentItem(0);
            binding.title.setText(R.string.flights_tracker);
            binding.icDrawer.setImageResource(R.drawable.hamburger_icon);
            binding.radioGroup.check(R.id.rb_flights);
        } else {
            drawerLayout.open();
        }
    }

    /**
     * Applies only the first matching case, in this order: the premium overlay, a non-flights tab,
     * an open drawer, then the exit dialog.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isPremiumVisible) {
                // commitAllowingStateLoss lets the removal run even after the activity state has
                // been saved. The cost is that the removal may be lost if that state is restored.
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                binding.flFragmentContainer.setVisibility(View.GONE);
                isPremiumVisible = false;
                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
            } else if (binding.radioGroup.getCheckedRadioButtonId() != R.id.rb_flights) {
                binding.viewPager.setCurrentItem(0);
                binding.title.setText(R.string.flights_tracker);
                binding.icDrawer.setImageResource(R.drawable.hamburger_icon);
                binding.radioGroup.check(R.id.rb_flights);
            } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            } else {
                // Reached only on the flights tab with the drawer closed and no overlay. It shows
                // the exit dialog instead of finishing directly.
                Utils.INSTANCE.appExitDialog(MainQtrActivity.this);
            }
        }
    };

    /**
     * The adapter is built with the activity's fragment manager and lifecycle.
     */
    private void setupTabs() {
        binding.viewPager.setAdapter(new HomePageAdapter(
                this, getSupportFragmentManager(), getLifecycle()
        ));
        binding.viewPager.registerOnPageChangeCallback(homePageChangeCallback);
        // Swiping is turned off so the page cannot change without the radio group, title and icon
        // changing too. Pages change only through setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Returns true when the consent library reports privacy options as REQUIRED. The status is
     * read once the consent info update has returned.
     */
    private boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Restarts the activity with its own intent. The NO_ANIMATION flag and
     * overridePendingTransition(0, 0), called both before and after, turn off the transitions so
     * the restart looks instant. setFlags replaces any flags the intent already had.
     */
    private void refreshActivity() {
        Intent intent = getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 98 with RESULT_OK notifies the location listener. Other codes and
        // results are ignored.
        if (requestCode == 98){
            if (resultCode == RESULT_OK) {
                if (locationTurnedOn != null) {
                    locationTurnedOn.onLocationTurnedOn();
                }
            }
        }
    }

    /**
     * Tells its implementer that the result for request code 98 came back as RESULT_OK.
     */
    public interface LocationTurnedOn {
        void onLocationTurnedOn();
    }

    @SuppressLint("CutPasteId")
    private void initDrawerMain() {
        // This is the drawer view from the binding, looked up by id. It must be set before
        // backPressedHere or the back callback uses it.
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle's own indicator is turned off because icDrawer takes its place. The toggle is
        // still kept in sync in onPostCreate and onConfigurationChanged.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        drawerToggle.setDrawerIndicatorEnabled(false);

        // Closes the drawer, then shows an interstitial whose completion callback does nothing.
        binding.navDrawer.findViewById(R.id.txv_tracking).setOnClickListener(v -> {
            drawerLayout.close();
            AdHelper.INSTANCE.showInterstitialAd(this,Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(),binding.flFragmentContainer, () -> null);
        });

        binding.navDrawer.findViewById(R.id.txv_airport).setOnClickListener(v -> {
            drawerLayout.close();
            // openAirports runs inside the callback given to AdHelper, so the tab switch happens
            // when AdHelper invokes it.
            AdHelper.INSTANCE.showInterstitialAd(this,Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(),binding.flFragmentContainer, () -> {
                openAirports();
                return null;
            });

        });

        binding.navDrawer.findViewById(R.id.txv_cheap_flights).setOnClickListener(v -> {
            drawerLayout.close();
            // The switch to cheap flights is deferred in the same way, through the AdHelper
            // callback.
            AdHelper.INSTANCE.showInterstitialAd(this,Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(),binding.flFragmentContainer, () -> {
                openCheapFlights();
                return null;
            });
        });

        binding.navDrawer.findViewById(R.id.translate).setOnClickListener(v -> {
            drawerLayout.close();
            AdHelper.INSTANCE.showInterstitialAd(this,Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(),binding.flFragmentContainer, () -> {
                // The language dialog opens from the ad callback, with false and a callback that
                // does nothing.
                selectLanguageDialog.showSelectLanguageDialog(false, () -> null);
                return null;
            });
        });

        // The next items act right away and then close the drawer; no ad is shown first.
        binding.navDrawer.findViewById(R.id.txv_privacy).setOnClickListener(view -> {
            privacyPolicyDialog();
            drawerLayout.closeDrawers();
        });

        binding.navDrawer.findViewById(R.id.txv_rate_us).setOnClickListener(view -> {
            Utils.INSTANCE.showRateUsDialog(this, binding);
            drawerLayout.closeDrawers();
        });

        binding.navDrawer.findViewById(R.id.txv_share_app).setOnClickListener(view -> {
            shareApp();
            drawerLayout.closeDrawers();
        });

        binding.navDrawer.findViewById(R.id.txv_more_apps).setOnClickListener(view -> {
            moreApps();
            drawerLayout.closeDrawers();
        });

        binding.navDrawer.findViewById(R.id.txv_feedback).setOnClickListener(view -> {
            composeEmail();
            drawerLayout.closeDrawers();
        });

        // The back icon inside the drawer only closes it.
        binding.navDrawer.findViewById(R.id.iv_back).setOnClickListener(view -> drawerLayout.closeDrawers());

        binding.navDrawer.findViewById(R.id.txv_exit).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Utils.INSTANCE.appExitDialog(this);
        });

        // Builds the version label as name followed by the code in brackets, so versionName X with
        // code 7 gives "X(7)". If the package lookup fails, the stack trace is printed and the
        // label stays unset.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            ((TextView)binding.navDrawer.findViewById(R.id.app_version)).setText(getString(R.string.app_version)+version + "(" + verCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * lang and listItems are parallel arrays of 41 entries each, and index i in one matches index
     * i in the other. The single-element arrays let the dialog lambdas change values they capture
     * as effectively final.
     */
    private void changeLangDialogMain() {
        final String[] myLang = {""};
        final String[] lang = {"en", "af", "ar", "bg", "ca", "zh", "hr", "cs", "da", "nl", "et", "fil", "fi", "fr", "de", "el", "iw", "hi", "hu", "is", "in", "it", "ja", "ko", "lv", "lt", "ms", "no", "fa", "pl", "pt", "ro", "ru", "sl", "es", "sv", "th", "tr", "uk", "ur", "vi"};
        final String[] listItems = {"English - en (default)", "Afrikaans – Afrikaans", "Arabic -العربية ", "Bulgarian – български", "Catalan –català", "Chinese - 中文", "Croatian – Cruatu", "Czech – čeština", "Danish –dansk", "Dutch –Nederlands", "Estonian – eesti keel", "Filipino – Filipino", "Finnish – Suomalainen", "French – Français", "German – Deutsch", "Greek – Ελληνικά", "Hebrew – עִבְרִית", "Hindi - हिन्दी", "Hungarian – Magyar", "Icelandic – íslenskur", "Indonesian – bahasa Indonesia", "Italian –Italiano", "Japanese –日本", "Korean – 한국인", "Latvian – latviski", "Lithuanian – lietuvių", "Malay -Melayu", "Norwegian – norsk", "Persian - فارسى", "Polish – Polski", "Portuguese – Português", "Romanian – Romena", "Russian - Русский язык", "Slovenian – Slovenščina", "Spanish -Español", "Swedish – svenska", "Thai – ไทย", "Turkish-Türk", "Ukrainian – українська", "Urdu - اردو", "Vietnamese – Tiếng Việt"};
        final int[] checkedItem = {mCheckedItem};

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.WideDialog);
        mBuilder.setTitle(R.string.select_language);
        // A tap only records the chosen index. Nothing is saved until Apply is pressed.
        mBuilder.setSingleChoiceItems(listItems, checkedItem[0], (dialogInterface, which) -> {
            checkedItem[0] = which;
        }).setPositiveButton(R.string.apply_text, (dialogInterface, i) -> {
            // Maps the chosen index to the code at the same position. For example, index 13 gives
            // lang[13] "fr" with the label "French – Français".
            switch (checkedItem[0]) {
                case 0:
                    myLang[0] = lang[0];
                    break;
                case 1:
                    myLang[0] = lang[1];
                    break;
                case 2:
                    myLang[0] = lang[2];
                    break;
                case 3:
                    myLang[0] = lang[3];
                    break;
                case 4:
                    myLang[0] = lang[4];
                    break;
                case 5:
                    myLang[0] = lang[5];
                    break;
                case 6:
                    myLang[0] = lang[6];
                    break;
                case 7:
                    myLang[0] = lang[7];
                    break;
                case 8:
                    myLang[0] = lang[8];
                    break;
                case 9:
                    myLang[0] = lang[9];
                    break;
                case 10:
                    myLang[0] = lang[10];
                    break;
                case 11:
                    myLang[0] = lang[11];
                    break;
                case 12:
                    myLang[0] = lang[12];
                    break;
                case 13:
                    myLang[0] = lang[13];
                    break;
                case 14:
                    myLang[0] = lang[14];
                    break;
                case 15:
                    myLang[0] = lang[15];
                    break;
                case 16:
                    myLang[0] = lang[16];
                    break;
                case 17:
                    myLang[0] = lang[17];
                    break;
                case 18:
                    myLang[0] = lang[18];
                    break;
                case 19:
                    myLang[0] = lang[19];
                    break;
                case 20:
                    myLang[0] = lang[20];
                    break;
                case 21:
                    myLang[0] = lang[21];
                    break;
                case 22:
                    myLang[0] = lang[22];
                    break;
                case 23:
                    myLang[0] = lang[23];
                    break;
                case 24:
                    myLang[0] = lang[24];
                    break;
                case 25:
                    myLang[0] = lang[25];
                    break;
                case 26:
                    myLang[0] = lang[26];
                    break;
                case 27:
                    myLang[0] = lang[27];
                    break;
                case 28:
                    myLang[0] = lang[28];
                    break;
                case 29:
                    myLang[0] = lang[29];
                    break;
                case 30:
                    myLang[0] = lang[30];
                    break;
                case 31:
                    myLang[0] = lang[31];
                    break;
                case 32:
                    myLang[0] = lang[32];
                    break;
                case 33:
                    myLang[0] = lang[33];
                    break;
                case 34:
                    myLang[0] = lang[34];
                    break;
                case 35:
                    myLang[0] = lang[35];
                    break;
                case 36:
                    myLang[0] = lang[36];
                    break;
                case 37:
                    myLang[0] = lang[37];
                    break;
                case 38:
                    myLang[0] = lang[38];
                    break;
                case 39:
                    myLang[0] = lang[39];
                    break;
                case 40:
                    myLang[0] = lang[40];
                    break;

                // Any index outside 0 to 40 leaves the code as the empty string it started with.
                default:
                    break;
            }

            // Saves the code, the index and the label after 400 ms, then finishes and restarts the
            // activity 200 ms later. The restart comes about 600 ms after Apply. The no-argument
            // Handler uses the looper of the thread running this click callback, which is the main
            // thread.
            new Handler().postDelayed(() -> {
                int selectedLangIndex = checkedItem[0];
                String selectedLang = listItems[selectedLangIndex];
                String selectedLangCode = myLang[0];
                saveLangLocal(selectedLangCode, selectedLangIndex, selectedLang);
                new Handler().postDelayed(() -> {
                    finish();
                    startActivity(getIntent());
                }, 200);

            }, 400);
            // Closes the dialog at once; the delayed save and restart run after it is gone.
            dialogInterface.dismiss();
        }).setNegativeButton(R.string.cancel_text, (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    private void saveLangLocal(String lcode, int i, String selectedLang) {
        // Writes three keys to the private "QtrPreferences" file. apply() saves in the background
        // and does not report failure.
        SharedPreferences.Editor editor = getSharedPreferences("QtrPreferences", MODE_PRIVATE).edit();
        editor.putString("My_Lang_Code", lcode);
        editor.putInt("checkedItem", i);
        editor.putString("My_Lang", selectedLang);
        editor.apply();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle after the saved state is restored, so its indicator matches whether the
        // drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the configuration change on to the drawer toggle.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onExitButtonClicked() {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        finishAffinity();
    }

    /**
     * Shows the privacy dialog. Its local alertDialog hides the loading-dialog field. It cannot be
     * cancelled, so only the close button dismisses it.
     */
    private void privacyPolicyDialog() {
        View view = getLayoutInflater().inflate(R.layout.user_privacy_dialog, null, false);
        UserPrivacyDialogBinding dialogBinding = UserPrivacyDialogBinding.bind(view);

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setTitle(null)
                .create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);

        // Loads a native ad into the dialog's ad views before the dialog is shown.
        AdHelper.INSTANCE.loadAdMobNativeAd(this,dialogBinding.nativeAdvancedLayout.nativeAdView,dialogBinding.adUnifiedLayout,dialogBinding.nativeAdContainer,dialogBinding.nativeAdvancedLayout, Constants.INSTANCE.getADMOB_MAIN_NATIVE_AD_ID());

        dialogBinding.txvPrivacyPolicy.setOnClickListener(v -> {
            // Opens the privacy policy page in whatever app handles ACTION_VIEW for the URI.
            Uri uri = Uri.parse("http://appmaker.example/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        dialogBinding.closeButton.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
    }

    public void composeEmail() {
        // Adds kernel version, incremental build, API level, manufacturer and model, so feedback
        // arrives with device details.
        String deviceInfo = "Device Info:" + "\n OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")" + "\n OS API Level: " + android.os.Build.VERSION.SDK_INT + "\n Device: " + android.os.Build.MANUFACTURER + "\n Model (and Product): " + android.os.Build.MODEL + " (" + Build.MANUFACTURER + ")";
        String subject = getString(R.string.app_name);
        String body = deviceInfo + "\n\n" + "Kindly tell us how we can help!" + "\n\n";

        // The subject and body are joined straight into the mailto URI. The chooser lists the apps
        // that handle ACTION_SENDTO.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
                + "info@appmaker.example" + "?subject=" + subject + "&body=" + body)), getString(R.string.app_name)));
    }

    /**
     * Shares a plain-text message with the app name as subject and a store link built from the
     * package name.
     */
    public void shareApp() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String sAux = "\nLet me recommend you Qatar Realtime Flight Tracking App. Try it now!" + "\n\n";
        sAux += "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
        i.putExtra(Intent.EXTRA_TEXT, sAux);
        startActivity(Intent.createChooser(i, "Share with..."));
    }

    @SuppressLint("IntentReset")
    private void moreApps() {
        try {
            // Tries the store app's market: search first. If no app handles it,
            // ActivityNotFoundException triggers the https web fallback.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Developer\u2122")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Developer\u2122")));
        }
    }

    /**
     * FragmentClickListener callback from the premium fragment. It closes the overlay the same way
     * the back handler's first case does.
     */
    @Override
    public void itemClicked() {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        binding.flFragmentContainer.setVisibility(View.GONE);
        isPremiumVisible = false;
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }

    /**
     * The location listener set here is notified from onActivityResult.
     */
    public void setLocationTurnedOn(LocationTurnedOn locationTurnedOn) {
        this.locationTurnedOn = locationTurnedOn;
    }

    /**
     * Checking the airports button also fires the radio group listener, which locks the drawer
     * closed. The lines after it set the same page, title and icon directly.
     */
    private void openAirports() {
        binding.rbAirports.setChecked(true);
        binding.viewPager.setCurrentItem(1);
        binding.title.setText(R.string.airports);
        binding.icDrawer.setImageResource(R.drawable.round_arrow_back);
    }
    /**
     * Checking the cheap-flights button fires the radio group listener in the same way, locking
     * the drawer closed.
     */
    private void openCheapFlights() {
        binding.rbCheapFlights.setChecked(true);
        binding.viewPager.setCurrentItem(2);
        binding.title.setText(R.string.cheap_flights);
        binding.icDrawer.setImageResource(R.drawable.round_arrow_back);
    }


    /**
     * Inflates the privacy_menu resource into a popup anchored to the given view and shows it.
     */
    private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.inflate(R.menu.privacy_menu);
        popup.show();
    }

    /**
     * Utils adds the fragment into the container. The flag is then set so the next back press
     * removes the overlay before anything else.
     */
    public void loadInAppPurchaseFragment() {
        Utils.INSTANCE.addInAppFragment(this, binding.flFragmentContainer);
        isPremiumVisible = true;
    }
}

/*
 * Checks the start sequence from the launcher activity: the manifest's launcher and application
 * class, and first launches that load keys and data, ask for a language and move on to the
 * agreement or onboarding. It also covers later launches, which go through the purchase screen or,
 * for a premium user, straight to the main screen. Each test starts from newUser's fresh state and
 * sets the flags it needs before building the splash. It then lets five seconds of app time pass
 * for the splash's start-up work and follows the started activity with next.
 */
package com.lanrorio.airport.flightsstatus;

import static com.lanrorio.airport.flightsstatus.ShellTestSupport.idle;
import static com.lanrorio.airport.flightsstatus.ShellTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.OnboardingActivity;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.UserAgreementActivity;
import com.lanrorio.airport.flightsstatus.fragment.InAppPurchaseFragment;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** The start sequence from the launcher activity, on a first and on a later launch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        ShellTestSupport.newUser();
    }

    @Test
    public void theManifestsLauncherIsTheSplashUnderTheRealApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The application under test is the app's own App class rather than a default one.
        assertTrue(app instanceof App);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashQtrActivity.class.getName(), launcher.getComponent().getClassName());
        // Built from the launcher intent itself, so the splash is created exactly as a launcher
        // tap would create it.
        SplashQtrActivity splash = Robolectric.buildActivity(SplashQtrActivity.class, launcher).setup().get();
        assertTrue(splash.findViewById(R.id.animationView).isShown());
    }

    @Test
    public void firstLaunchLoadsTheDataThenAsksTheLanguageThenTheAgreement() throws Exception {
        // The key and API that newUser set up are cleared, so the checks below show the splash
        // setting them again during its start-up.
        SplashQtrActivity.AviationAPIKey = null;
        SplashQtrActivity.api = null;
        SplashQtrActivity splash = Robolectric.buildActivity(SplashQtrActivity.class).setup().get();
        // The ad container is visible on a first launch; on a later launch it is invisible.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.action_contain_ad).getVisibility());
        idle(5);

        assertEquals("local-aviation-key", SplashQtrActivity.AviationAPIKey);
        // After start-up, Constants holds the client secret and the splash holds the key and a
        // built API.
        assertEquals("local-client-secret", Constants.INSTANCE.getAMADEUS_CLIENT_SECRET());
        assertNotNull(SplashQtrActivity.api);
        // Runs the lookup on the database's disk executor and waits up to ten seconds for the row
        // stored under DOH.
        FutureTask<CustomModelQtr> doha = new FutureTask<>(() -> AppDatabase.getInstance(splash).customDAO().getByIata("DOH"));
        AppExecutors.getInstance().diskIO().execute(doha);
        assertEquals("Doha", doha.get(10, TimeUnit.SECONDS).getCity());

        // Once the data is in, the language dialog shows; picking French stores both the code fr
        // and the name French, and select moves on to the agreement.
        Dialog language = ShadowDialog.getLatestDialog();
        assertTrue(language.isShowing());
        language.findViewById(R.id.french).performClick();
        language.findViewById(R.id.btn_select).performClick();
        assertEquals("fr", AppPreferences.Companion.getLanguageCode());
        assertEquals("French", AppPreferences.Companion.getLANGUAGE());
        next(splash, UserAgreementActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchGoesStraightToOnboardingOnceTheAgreementWasAccepted() {
        // With the agreement already accepted, select with the default language leads straight to
        // onboarding.
        AppPreferences.Companion.setPrivacySeen(true);
        SplashQtrActivity splash = Robolectric.buildActivity(SplashQtrActivity.class).setup().get();
        idle(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_select).performClick();
        next(splash, OnboardingActivity.class);
    }

    @Test
    public void laterLaunchContinuesToThePurchaseScreenThenTheMainScreen() {
        AppPreferences.Companion.setFirstLaunch(false);
        SplashQtrActivity splash = Robolectric.buildActivity(SplashQtrActivity.class).setup().get();
        idle(5);
        // On a later launch there is no ad container and no language dialog, only the Continue
        // button.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.action_contain_ad).getVisibility());
        View proceed = splash.findViewById(R.id.btn_continue_splash);
        assertEquals(View.VISIBLE, proceed.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        proceed.performClick();
        idle(1);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.fragmentContainer).getVisibility());
        // Continue puts the purchase fragment in the splash's container; closing it starts the
        // main screen.
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof InAppPurchaseFragment);
        splash.findViewById(R.id.rl_close).performClick();
        next(splash, MainQtrActivity.class);
    }

    @Test
    public void laterLaunchOfAPremiumUserContinuesStraightToTheMainScreen() {
        AppPreferences.Companion.setFirstLaunch(false);
        PremiumPrefsManager.INSTANCE.setIsPremium(true);
        // A recorded yearly purchase backs the premium flag for the splash's start-up.
        BillingClient.addPurchaseForTest("premium_yearly");
        SplashQtrActivity splash = Robolectric.buildActivity(SplashQtrActivity.class).setup().get();
        idle(5);
        // Continue is still invisible after five seconds, and eleven more seconds pass before it
        // is tapped.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.btn_continue_splash).getVisibility());
        idle(11);
        splash.findViewById(R.id.btn_continue_splash).performClick();
        next(splash, MainQtrActivity.class);
        // The purchase container was never shown, and the user is still premium after start-up.
        assertEquals(View.GONE, splash.findViewById(R.id.fragmentContainer).getVisibility());
        assertTrue(PremiumPrefsManager.INSTANCE.getIsPremium());
    }
}

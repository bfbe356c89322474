package com.lanrorio.airport.flightsstatus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import org.robolectric.Robolectric;

import java.time.Duration;

import localapi.FlightStatusServer;

/** What the start-and-shell tests share: a fresh user, app time, and following startActivity. */
final class ShellTestSupport {
    private static FlightStatusServer flightStatus;

    private ShellTestSupport() {
    }

    /**
     * A user who has never opened the app (the app keeps some of this state in static fields), with
     * the flight-status API that the main screen calls served on this machine.
     */
    static void newUser() {
        if (flightStatus != null) {
            flightStatus.stop();
        }
        flightStatus = FlightStatusServer.start(0, "local-aviation-key");
        Constants.INSTANCE.setURL(flightStatus.baseUrl());
        SplashQtrActivity.AviationAPIKey = "local-aviation-key";
        SplashQtrActivity.initRetrofit();
        AppPreferences.Companion.setFirstLaunch(true);
        AppPreferences.Companion.setPrivacySeen(false);
        AppPreferences.Companion.setLanguageCode("en");
        AppPreferences.Companion.setLANGUAGE("English");
        PremiumPrefsManager.INSTANCE.setIsPremium(false);
        BillingClient.clearPurchasesForTest();
        Constants.INSTANCE.setCountClick(2);
        Constants.INSTANCE.setNativeAdShown(false);
    }

    static void idle(long seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The activity that [from] started, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}

package com.lanrorio.airport.flightsstatus.status;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import localapi.FlightStatusServer;

/**
 * The replacement server on the tests' own data (src/test/resources/flight-status-test.json: LH400
 * FRA-JFK and LH180 FRA-BER in the air, LH400 also sold as UA8840, BA903 LHR-FRA on the ground),
 * the app pointed at it, and waiting for the app's replies on the main looper.
 */
public final class FlightStatusSupport {
    static final String KEY = "test-key";

    private FlightStatusSupport() {
    }

    /** Starts the server, points the app's client and key at it, seeds the airport table, empties the recent one. */
    public static FlightStatusServer start() {
        FlightStatusServer server = FlightStatusServer.start(0, KEY, Paths.get("src/test/resources/flight-status-test.json"));
        Constants.INSTANCE.setURL(server.baseUrl());
        SplashQtrActivity.AviationAPIKey = KEY;
        SplashQtrActivity.initRetrofit();
        Constants.INSTANCE.setMapsDraw(true);
        PremiumPrefsManager.INSTANCE.setIsPremium(false);
        // Not an interstitial's turn: AdHelper would put the purchase screen before the next step.
        Constants.INSTANCE.setCountClick(2);
        List<CustomModelQtr> rows = new ArrayList<>();
        for (String[] r : new String[][]{{"FRA", "Frankfurt", "Germany", "Frankfurt am Main"},
                {"JFK", "New York", "United States", "John F. Kennedy International"},
                {"BER", "Berlin", "Germany", "Berlin Brandenburg"}, {"LHR", "London", "United Kingdom", "Heathrow"}}) {
            CustomModelQtr row = new CustomModelQtr();
            row.setIata(r[0]);
            row.setCity(r[1]);
            row.setCountry(r[2]);
            row.setAirport(r[3]);
            rows.add(row);
        }
        offMain(() -> {
            AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
            db.customDAO().insertAllList(rows);
            db.airportDAO().nukeTable();
            return null;
        });
        return server;
    }

    /** Room refuses the main thread, which is the test's. */
    static <T> T offMain(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with the app's clock, until the condition holds. */
    public static void until(String what, BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The app ignores taps within a second of the last (and of the clock's start). */
    public static void aSecondLater() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

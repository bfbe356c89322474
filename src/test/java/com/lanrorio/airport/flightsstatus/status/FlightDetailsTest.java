/*
 * Opens the flight details screen for LH180 with the extras the departures board sends, and waits
 * until the schedule, the live position and the aircraft replies have all reached the views. The
 * tests read the filled text fields, open the map overlay and check its markers and lines, press
 * back from the map, and share. For the share test only, MediaStoreOnDevice is registered under
 * the media-store authority, so the app's image insert and file write have a provider to reach.
 */
package com.lanrorio.airport.flightsstatus.status;

import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.aSecondLater;
import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.FlightDetailsQtrActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.stream.Collectors;

import localapi.FlightStatusServer;

/**
 * LH180 Frankfurt-Berlin as opened from Frankfurt's departures: schedule, live data, map, share.
 * (Print is left out: Robolectric publishes no print service.)
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsTest {
    /**
     * Started before each test and stopped after it, so every test gets its own server and freshly
     * seeded tables.
     */
    private FlightStatusServer server;
    private FlightDetailsQtrActivity details;

    @Before
    public void openLh180() {
        server = FlightStatusSupport.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightDetailsQtrActivity.class)
                .putExtra("iata_code", "FRA").putExtra("type", "departure").putExtra("flight_number", "180");
        details = Robolectric.buildActivity(FlightDetailsQtrActivity.class, intent).setup().get();
        // The aircraft type and the arrival city come from different replies, so waiting for both
        // means the screen has finished loading before any test reads it.
        until("the schedule, live position and aircraft", () -> text(R.id.type_aircraft).equals("Airbus A320")
                && text(R.id.arr_city).equals("Berlin"));
        // Keeps the first tap in a test a second clear of the clock's start, so the app does not
        // ignore it.
        aSecondLater();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailsShowScheduleAirportsAndLiveData() {
        assertNull("its own header, no action bar over it", details.getSupportActionBar());
        assertEquals("Lufthansa", text(R.id.aircraft_name));
        assertEquals("LH180", text(R.id.flight_number));
        assertEquals("ACTIVE", text(R.id.flight_status));
        assertEquals("FRA", text(R.id.from_airport_icao));
        assertEquals("BER", text(R.id.to_airport_icao));
        assertEquals("1", text(R.id.from_terminal));
        assertEquals("A18", text(R.id.from_gate));
        assertEquals("--", text(R.id.to_terminal));
        assertEquals("B12", text(R.id.to_gate));
        // Travel time is shown as two-digit hours and minutes with unit letters.
        assertEquals("01h 10m", text(R.id.travel_time));
        assertEquals("Frankfurt", text(R.id.dep_city));
        assertEquals("Germany", text(R.id.dep_country));
        assertEquals("Berlin Brandenburg", text(R.id.arr_airport));
        assertEquals("D-AIZA", text(R.id.registration));
        assertEquals("7200", text(R.id.altitude));
    }

    @Test
    public void showInMapDrawsThePlaneBothAirportsAndTheLinesBetween() {
        details.findViewById(R.id.iv_map).performClick();
        // Idling the main looper commits the map fragment so its container can be checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.flFragment).getVisibility());
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) details.findViewById(R.id.flFragment).findViewById(R.id.googleMap)).getMapAsync(m -> map[0] = m);
        // Markers are awaited together with the lines; they are sorted by title so the order in
        // which the app adds them does not matter.
        until("the route", () -> map[0] != null && map[0].getPolylines().size() == 2);
        assertEquals("[LH180, arrival, departure]",
                map[0].getMarkers().stream().map(Marker::getTitle).sorted().collect(Collectors.toList()).toString());
    }

    @Test
    public void backFromTheMapBeforeTheFlightArrivesShowsTheDetails() throws InterruptedException {
        details.findViewById(R.id.iv_map).performClick();
        // Committing the map fragment right away lets the back press pop it instead of finishing
        // the activity.
        details.getSupportFragmentManager().executePendingTransactions();
        details.onBackPressed();
        // Real time lets background threads deliver, and aSecondLater then runs a second of app
        // clock so any work they post to the main looper runs before the check.
        Thread.sleep(1000);
        aSecondLater();
        assertEquals(View.VISIBLE, details.findViewById(R.id.scroll).getVisibility());
    }

    /** The device's media store, which takes the shared image (Robolectric has none). */
    public static class MediaStoreOnDevice extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File image = File.createTempFile("shared", ".jpg");
                // parseMode turns the mode string the app passes into ParcelFileDescriptor mode
                // flags.
                return ParcelFileDescriptor.open(image, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so the IOException is wrapped in
                // one.
                throw new FileNotFoundException(e.toString());
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void shareOffersAnImageOfTheDetails() {
        // Registered before the tap, because the share writes its image through the media store.
        Robolectric.setupContentProvider(MediaStoreOnDevice.class, MediaStore.AUTHORITY);
        details.findViewById(R.id.iv_share).performClick();
        // getNextStartedActivity takes the intent off the list, unlike peek.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, which carries the image.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The shared image's uri belongs to the media-store authority, and so to the provider
        // registered above.
        assertEquals(MediaStore.AUTHORITY, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals(View.VISIBLE, details.findViewById(R.id.button_layout).getVisibility());
    }
}

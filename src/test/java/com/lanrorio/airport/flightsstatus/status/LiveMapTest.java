/*
 * Runs the main activity's flights tab against a local flight status server, which is started
 * before each test and stopped after it. Setup waits for the map view, gets the GoogleMap through
 * getMapAsync, then waits for two markers and a hidden progress bar, so each test starts with both
 * planes placed. One test zooms out, checks that the planes hide and that the floating button
 * brings them back. The other taps a plane and follows its route, its bottom sheet, the ad choice
 * dialog and the intent to the details screen.
 */
package com.lanrorio.airport.flightsstatus.status;

import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.FlightDetailsQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localapi.FlightStatusServer;

/** The flights tab: the live flights as plane markers, hidden when zoomed out, and a tapped plane. */
@RunWith(RobolectricTestRunner.class)
public class LiveMapTest {
    private FlightStatusServer server;
    private MainQtrActivity main;
    private GoogleMap map;

    @Before
    public void openTheFlightsTab() {
        server = FlightStatusSupport.start();
        main = Robolectric.buildActivity(MainQtrActivity.class).setup().get();
        // getMapAsync can only be called once the map view exists; before that, findViewById gives
        // null and the next line would throw.
        until("the map", () -> main.findViewById(R.id.googleMap) != null);
        ((MapView) main.findViewById(R.id.googleMap)).getMapAsync(m -> map = m);
        until("the planes", () -> map != null && map.getMarkers().size() == 2
                && main.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    private Marker marker(String title) {
        // orElseThrow throws NoSuchElementException when no marker has that title, so a missing
        // plane fails the test here rather than later with a null.
        return map.getMarkers().stream().filter(m -> title.equals(m.getTitle())).findFirst().orElseThrow();
    }

    @Test
    public void thePlanesAreHiddenWhenZoomedOutAndTheButtonShowsThemAgain() {
        // The tolerance of 0.5 accepts any rotation from 265.0 to 266.0.
        assertEquals(265.5f, marker("LH400").getRotation(), 0.5f);
        View fab = main.findViewById(R.id.fab);
        // Zoom level 5 is far enough out for the tab to hide both planes and show the button.
        map.performCameraGesture(CameraUpdateFactory.zoomTo(5));
        // The OR makes the assertion fail if either plane is still visible.
        assertFalse(marker("LH400").isVisible() || marker("LH180").isVisible());
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        assertTrue(marker("LH400").isVisible() && marker("LH180").isVisible());
        assertEquals(View.GONE, fab.getVisibility());
    }

    @Test
    public void aTappedPlaneShowsItsRouteAndSheetWhoseButtonLeadsToTheDetailsThroughTheAd() {
        map.performMarkerClick(marker("LH400"));
        // Tapping adds markers titled departure and arrival, one per airport, and a line for each,
        // so two polylines signal that the route has been drawn.
        until("both airports and lines", () -> map.getPolylines().size() == 2);
        assertEquals(50.0333, marker("departure").getPosition().latitude, 1e-4);
        assertEquals(40.6398, marker("arrival").getPosition().latitude, 1e-4);
        until("the sheet", () -> sheet() != null && sheet().getView() != null);
        View sheet = sheet().getView();
        assertEquals("LH400", text(sheet, R.id.flight_iata));
        assertEquals("en-route", text(sheet, R.id.flight_status));
        assertEquals("FRA", text(sheet, R.id.from_airport_icao));
        assertEquals("JFK", text(sheet, R.id.to_airport_icao));
        assertEquals("Frankfurt am Main", text(sheet, R.id.from_airport_name));
        assertEquals("John F. Kennedy International", text(sheet, R.id.to_airport_name));

        sheet.findViewById(R.id.flight_detail_btn).performClick();
        // The detail button opens a dialog first, and getLatestDialog returns the most recently
        // shown one.
        Dialog adChoice = ShadowDialog.getLatestDialog();
        adChoice.findViewById(R.id.btnWatchAd).performClick();
        // peekNextStartedActivity does not remove the intent, so it can still be read afterwards.
        until("the details", () -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent details = FlightStatusSupport.started(main, FlightDetailsQtrActivity.class);
        // The flight number carries only the digits of LH400, and iata_code is the arrival
        // airport.
        assertEquals("400", details.getStringExtra("flight_number"));
        assertEquals("JFK", details.getStringExtra("iata_code"));
        assertEquals("BottomSheet", details.getStringExtra("context"));
    }

    private Fragment sheet() {
        // This returns null until the sheet fragment has been added, which is why the wait checks
        // for null before reading its view.
        return main.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet");
    }

    private static String text(View root, int id) {
        // The cast throws ClassCastException if the id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

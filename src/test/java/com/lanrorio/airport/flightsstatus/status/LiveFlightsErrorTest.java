/*
 * Checks that the main screen's live-flights request fails gracefully in two ways: with the server
 * running but given the wrong key, and with the server stopped. Each run builds a fresh main
 * screen and waits for the failure toast, then expects a map with no markers and a hidden progress
 * bar.
 */
package com.lanrorio.airport.flightsstatus.status;

import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localapi.FlightStatusServer;

/** The live-flights call's error path: a refused key or no server gives an error, told on the map. */
@RunWith(RobolectricTestRunner.class)
public class LiveFlightsErrorTest {

    private void theMapTellsTheFlightsFailed() {
        // Clears earlier toasts, so a toast left over from the first run cannot satisfy the second
        // run's wait.
        ShadowToast.reset();
        MainQtrActivity main = Robolectric.buildActivity(MainQtrActivity.class).setup().get();
        String failed = main.getString(R.string.loading_failed_flights);
        until("the failure", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.googleMap)).getMapAsync(m -> map[0] = m);
        until("the map", () -> map[0] != null);
        assertTrue(map[0].getMarkers().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aRefusedKeyOrAnUnreachableServerEndsTheLoadingWithAMessage() {
        FlightStatusServer server = FlightStatusSupport.start();
        try {
            // Overrides the correct key that start has just set.
            SplashQtrActivity.AviationAPIKey = "not-the-key";
            theMapTellsTheFlightsFailed();
        } finally {
            // Stopping in finally shuts the server down even if the first run fails, and
            // guarantees that the second run finds no server.
            server.stop();
        }
        // Restores the correct key, so the second failure can only come from the stopped server.
        SplashQtrActivity.AviationAPIKey = FlightStatusSupport.KEY;
        theMapTellsTheFlightsFailed();
    }
}

/*
 * Opens the arrivals and departures screen for Frankfurt with the same three extras the airport
 * list sends, and checks its two board pages against the local server. page finds a board
 * fragment's view, rows counts that page's adapter items, and row scrolls to a position and waits
 * for its view holder to be bound. The tests cover the board rows together with the city names
 * taken from the airport table seeded in start, each page's own search box, and the dialog a row
 * tap opens before the flight details. All waits go through until, and aSecondLater spaces taps so
 * the app does not ignore them.
 */
package com.lanrorio.airport.flightsstatus.status;

import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.aSecondLater;
import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.started;
import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.ArrDepQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.FlightDetailsQtrActivity;
import com.lanrorio.airport.flightsstatus.fragment.ArrivalQtrFragment;
import com.lanrorio.airport.flightsstatus.fragment.DepartureQtrFragment;
import com.lanrorio.airport.flightsstatus.fragment.InAppPurchaseFragment;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;

import localapi.FlightStatusServer;

/** Frankfurt's arrivals and departures, their search box, and the rewarded-ad choice before details. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalsDeparturesTest {
    /**
     * Started before each test and stopped after it, so every test gets its own server and freshly
     * seeded tables.
     */
    private FlightStatusServer server;
    private ArrDepQtrActivity screen;

    @Before
    public void openFrankfurt() {
        server = FlightStatusSupport.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArrDepQtrActivity.class)
                .putExtra("airport_iata", "FRA").putExtra("name_airport", "Frankfurt am Main").putExtra("iso_country", "DE");
        screen = Robolectric.buildActivity(ArrDepQtrActivity.class, intent).setup().get();
        // The arrivals page is filled first; the test data has one arrival at Frankfurt, the BA903
        // from London.
        until("the arrivals", () -> rows(ArrivalQtrFragment.class) == 1);
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /**
     * Returns the first fragment of the given type whose view exists, or null while none is ready.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /**
     * Returns -1 while the page, its list or the adapter is missing, so a wait for 0 rows after a
     * search cannot pass on a page that has not loaded yet.
     */
    private int rows(Class<? extends Fragment> type) {
        View page = page(type);
        RecyclerView list = page == null ? null : page.findViewById(R.id.flight_card_recycler);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private View row(Class<? extends Fragment> type, int position) {
        // Throws if the page is missing, so callers use it only after a rows wait has succeeded.
        RecyclerView list = page(type).findViewById(R.id.flight_card_recycler);
        // Scrolling makes the RecyclerView bind a holder for a row that is off screen; the holder
        // appears only after a layout pass, which until drives.
        list.scrollToPosition(position);
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void showDepartures() {
        ((BottomNavigationView) screen.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.departure);
        // Three departures in the test data: LH400, its UA8840 codeshare and LH180.
        until("the departures", () -> rows(DepartureQtrFragment.class) == 3);
    }

    /** Types into a page's search box; the filter answers on its own thread. */
    private void search(Class<? extends Fragment> type, String query, int rowsFound) {
        ((SearchView) page(type).findViewById(R.id.search_view)).setQuery(query, false);
        until(rowsFound + " rows for " + query, () -> rows(type) == rowsFound);
    }

    @Test
    public void theBoardsShowTheTimetableWithCitiesFromTheAirportTable() {
        assertNull("its own header, no action bar over it", screen.getSupportActionBar());
        // The header shows the airport name extra as its title and the IATA extra as its subtitle.
        assertEquals("Frankfurt am Main", text(screen.findViewById(R.id.app_bar_layout), R.id.title));
        assertEquals("FRA", text(screen.findViewById(R.id.app_bar_layout), R.id.sub_title));
        View ba903 = row(ArrivalQtrFragment.class, 0);
        // Flights show up before the city names, which come from a separate airport-table lookup,
        // so the row is polled until the city and country code fill in.
        until("the cities", () -> text(ba903, R.id.from_airport_name).equals("London, GB"));
        assertEquals("British Airways", text(ba903, R.id.aircraft_iata));
        // Despite its id, this view shows the three-letter IATA code from the test data.
        assertEquals("LHR", text(ba903, R.id.from_airport_icao));
        assertEquals("FRA", text(ba903, R.id.to_airport_icao));
        assertEquals("Frankfurt, DE", text(ba903, R.id.to_airport_name));
        assertEquals("BA903", text(ba903, R.id.flight_number));
        // Only checked for being non-empty, since the status text is not pinned by this test.
        assertFalse(text(ba903, R.id.flight_status).isEmpty());

        // A slow disk: the airport table answers only after the departures are shown.
        CountDownLatch slowDisk = new CountDownLatch(1);
        // The task occupies a disk-executor thread until the latch is counted down below.
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                slowDisk.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared when it threw.
                Thread.currentThread().interrupt();
            }
        });
        showDepartures();
        assertEquals("LH400", text(row(DepartureQtrFragment.class, 0), R.id.flight_number));
        assertEquals("UA8840", text(row(DepartureQtrFragment.class, 1), R.id.flight_number));
        // Departure rows are expected in the order LH400, UA8840, LH180, so the third row is
        // LH180, which is in the air.
        assertEquals("active", text(row(DepartureQtrFragment.class, 2), R.id.flight_status));
        slowDisk.countDown();
        // The row is fetched again on every poll, since its holder can be rebound while the cities
        // arrive.
        until("the cities", () -> text(row(DepartureQtrFragment.class, 2), R.id.to_airport_name).equals("Berlin, DE"));
    }

    @Test
    public void theSearchBoxFiltersByFlightNumber() {
        showDepartures();
        // The lower-case "lh" matches both LH400 and LH180, so the match ignores letter case.
        search(DepartureQtrFragment.class, "lh", 2);
        search(DepartureQtrFragment.class, "UA88", 1);
        search(DepartureQtrFragment.class, "zz9", 0);
        // With nothing found, the page shows its result view instead of leaving a blank list.
        assertEquals(View.VISIBLE, page(DepartureQtrFragment.class).findViewById(R.id.result).getVisibility());
        // Clearing the query brings back all three departures.
        search(DepartureQtrFragment.class, "", 3);
        // Each page shows its own empty result.
        search(ArrivalQtrFragment.class, "zz9", 0);
        assertEquals(View.VISIBLE, page(ArrivalQtrFragment.class).findViewById(R.id.result).getVisibility());
        // Searching on the arrivals page leaves the departures list visible, which shows that each
        // page keeps its own filter state.
        assertEquals(View.VISIBLE, page(DepartureQtrFragment.class).findViewById(R.id.flight_card_recycler).getVisibility());
    }

    @Test
    public void aFlightFoundBySearchOpensItsDetailsOnceTheRewardedAdIsWatched() {
        showDepartures();
        // A bare number matches inside flight codes; only LH180 contains "180".
        search(DepartureQtrFragment.class, "180", 1);
        // Searching involves no tap, so this second keeps the row tap clear of the last tap and of
        // the clock's start.
        aSecondLater();
        row(DepartureQtrFragment.class, 0).performClick();
        // Choosing to watch the rewarded ad is what leads to the details screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWatchAd).performClick();
        until("the details", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent details = started(screen, FlightDetailsQtrActivity.class);
        // The details intent carries the flight number without its airline prefix, the board's
        // airport and the page type.
        assertEquals("180", details.getStringExtra("flight_number"));
        assertEquals("FRA", details.getStringExtra("iata_code"));
        assertEquals("departure", details.getStringExtra("type"));
    }

    @Test
    public void theAdChoiceCancelsOrOpensThePurchaseScreen() {
        // The first tap must fall at least a second after the clock's start, or the app ignores
        // it.
        aSecondLater();
        row(ArrivalQtrFragment.class, 0).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btn_cancel_rewardedAd).performClick();
        // Cancel closes the dialog and starts nothing.
        assertFalse(choice.isShowing());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        // The second row tap must be a second after the first, or it is ignored.
        aSecondLater();
        row(ArrivalQtrFragment.class, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGetPremium).performClick();
        // Running the main looper commits the purchase fragment's transaction before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragmentContainer) instanceof InAppPurchaseFragment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_fragmentContainer).getVisibility());
    }
}

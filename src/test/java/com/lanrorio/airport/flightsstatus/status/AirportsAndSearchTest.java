/*
 * Checks the main screen's airports tab, the airport search screen it opens, and the search
 * screen's back button, all against the local flight-status server. Before each test the server is
 * started, which also seeds the airport table and empties the recent-airports table, and the
 * airports tab is opened with its list filled. Tests then tap rows, type queries or press back,
 * and check the next started intent, the recent table, a toast, or the map's markers. Room calls
 * go through offMain, and every asynchronous result is awaited with until, which advances the
 * app's clock on the main looper.
 */
package com.lanrorio.airport.flightsstatus.status;

import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.offMain;
import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.started;
import static com.lanrorio.airport.flightsstatus.status.FlightStatusSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.ArrDepQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SearchQtrActivity;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AirportQtrDAO;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import localapi.FlightStatusServer;

/** The airports tab, the airport search it opens, and the search screen's back rule. */
@RunWith(RobolectricTestRunner.class)
public class AirportsAndSearchTest {
    /**
     * Started before each test and stopped after it, so every test gets its own server and freshly
     * seeded tables.
     */
    private FlightStatusServer server;
    private MainQtrActivity main;

    @Before
    public void openTheAirportsTab() {
        // Must run before the activity is built, because it points the app's client and key at
        // this server before the first request goes out.
        server = FlightStatusSupport.start();
        main = Robolectric.buildActivity(MainQtrActivity.class).setup().get();
        main.findViewById(R.id.rb_airports).performClick();
        // The list view can be null until the tab's layout is in place, so the null check comes
        // before the child count; after 300 rounds of 100 ms of app clock the wait fails the test.
        until("the airports", () -> list(main) != null && list(main).getChildCount() > 0);
        // The app ignores taps within a second of the last one and of the clock's start, so
        // without this the first row tap would be dropped.
        FlightStatusSupport.aSecondLater();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /**
     * Both the main and the search screens use this id for their airport list, so the helper takes
     * either activity and returns null while the view is absent.
     */
    private static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.airport_recycler);
    }

    /**
     * The recent-airports DAO; its calls must be wrapped in offMain because Room refuses the main
     * thread, which is the test's thread.
     */
    private static AirportQtrDAO recent() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).airportDAO();
    }

    /**
     * Throws a NullPointerException if the row has no bound view holder yet, so callers wait for
     * the holder before reading.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedAirportOpensItsArrivalsAndDeparturesAndIsStoredAsRecent() {
        assertEquals(36, list(main).getAdapter().getItemCount());
        assertEquals("US", row(list(main), 0, R.id.country));
        // peekNextStartedActivity leaves the intent in place, so started can still take it and
        // check its target.
        list(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        until("the airport's screen", () -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent arrDep = started(main, ArrDepQtrActivity.class);
        assertEquals("ATL", arrDep.getStringExtra("airport_iata"));
        // The recent-airport write happens off the main thread, so the table is polled; start
        // emptied it, so a single row can only come from this tap.
        until("the recent airport", () -> offMain(recent()::getAll).size() == 1);
        assertEquals("ATL", offMain(recent()::getAll).get(0).getCodeIataAirport());
    }

    private SearchQtrActivity openSearch() {
        // Spaces each opening tap a second from the last one, which matters when the back test
        // opens the search screen five times in a row.
        FlightStatusSupport.aSecondLater();
        main.findViewById(R.id.search_view_txt).performClick();
        // Robolectric records the started intent but does not launch the activity, so the test
        // builds the search screen from that intent.
        SearchQtrActivity search = Robolectric.buildActivity(SearchQtrActivity.class, started(main, SearchQtrActivity.class)).setup().get();
        until("the server's airports", () -> list(search).getAdapter() != null && list(search).getAdapter().getItemCount() == 6);
        return search;
    }

    @Test
    public void theSearchFiltersTheServersAirportsAndATapOpensThatAirport() {
        SearchQtrActivity search = openSearch();
        assertNull("its own header, no action bar over it", search.getSupportActionBar());
        SearchView field = search.findViewById(R.id.search_view);
        // Passing false only changes the text without submitting it; the filter reacts to the text
        // as it changes.
        field.setQuery("GERMANY", false);
        until("two German airports", () -> list(search).getAdapter().getItemCount() == 2);
        // This query differs from the last in letter case and in the field it targets (a city
        // rather than a country), yet is still expected to narrow the list to one row.
        field.setQuery("lon", false);
        until("London's airport", () -> list(search).getAdapter().getItemCount() == 1);
        // The adapter count changes before the row is laid out, so the test waits for its view
        // holder before reading its text.
        until("its row", () -> list(search).findViewHolderForAdapterPosition(0) != null);
        assertEquals("Heathrow", row(list(search), 0, R.id.title_airport));
        list(search).findViewHolderForAdapterPosition(0).itemView.performClick();
        until("the airport's screen", () -> org.robolectric.Shadows.shadowOf(search).peekNextStartedActivity() != null);
        Intent arrDep = started(search, ArrDepQtrActivity.class);
        assertEquals("LHR", arrDep.getStringExtra("airport_iata"));
        assertEquals("Heathrow", arrDep.getStringExtra("name_airport"));
        assertEquals("GB", arrDep.getStringExtra("iso_country"));
    }

    @Test
    public void clearRecentEmptiesTheRecentTable() {
        // Only the IATA code is set; that is enough to put one row in the recent table.
        AirportModelQtr airport = new AirportModelQtr();
        airport.setCodeIataAirport("FRA");
        offMain(() -> {
            recent().insertAirport(airport);
            // Callable needs a return value, so the insert returns null.
            return null;
        });
        SearchQtrActivity search = openSearch();
        search.findViewById(R.id.clear_recent).performClick();
        // Clearing runs off the main thread, so the table is polled until it is empty.
        until("an empty recent table", () -> offMain(recent()::getAll).isEmpty());
        assertEquals(search.getString(R.string.recent_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFifthBackOnTheSearchScreenRestartsTheMainScreenWhichDrawsTheFlightsAgain() {
        // The back counter and the map flag live in a shared singleton that outlives each test, so
        // they are reset before counting.
        Constants.INSTANCE.setBackBtnClickCount(0);
        Constants.INSTANCE.setMapsDraw(false);
        // Presses one to four only finish the search screen and start nothing.
        for (int back = 1; back < 5; back++) {
            SearchQtrActivity search = openSearch();
            search.findViewById(R.id.back_btn).performClick();
            assertTrue(search.isFinishing());
            assertFalse(org.robolectric.Shadows.shadowOf(search).peekNextStartedActivity() != null);
        }
        // The fifth press takes the other branch and restarts the main screen.
        SearchQtrActivity search = openSearch();
        search.findViewById(R.id.back_btn).performClick();
        Intent again = started(search, MainQtrActivity.class);
        // CLEAR_TOP makes the new main screen replace the activities above it instead of stacking
        // another copy.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // After the fifth press the counter is back at 0, so counting starts over for the next
        // cycle.
        assertEquals(0, Constants.INSTANCE.getBackBtnClickCount());
        MainQtrActivity restarted = Robolectric.buildActivity(MainQtrActivity.class, again).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        until("the map", () -> restarted.findViewById(R.id.googleMap) != null);
        ((MapView) restarted.findViewById(R.id.googleMap)).getMapAsync(m -> map[0] = m);
        // Two markers, one for each of the two planes in the air in the test data.
        until("the planes again", () -> map[0] != null && map[0].getMarkers().size() == 2);
    }
}

/*
 * Runs the results and offer-details screens against a local travel API server, starting them with
 * the same extras the forms send. Before each screen is built, the Amadeus production host and the
 * client credentials are pointed at that server, and stop() restores the host. search() idles the
 * main looper until either the offer list or the empty state shows, so each test starts with the
 * answer on screen. The assertions compare views with the adapter's current FlightOfferSearch list
 * rather than with fixed values.
 */
package com.lanrorio.airport.flightsstatus.cheap

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amadeus.android.Amadeus
import com.amadeus.android.domain.resources.FlightOfferSearch
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.activities.FlightSearchActivity
import com.lanrorio.airport.flightsstatus.activities.FlightSearchDetailActivity
import com.lanrorio.airport.flightsstatus.adapter.SearchFlightAdapter
import com.lanrorio.airport.flightsstatus.model.AddingFlightModel
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils
import com.skydoves.androidveil.VeilRecyclerFrameView
import localapi.TravelApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The results screen and the offer details, against the travel server started here. */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    private lateinit var server: TravelApiServer
    /**
     * Captured when the instance is built, before start() overwrites it.
     */
    private val productionHost = Amadeus.Builder.Hosts.PRODUCTION.value
    /**
     * Ten days ahead so the date is always in the future; the error test goes three days back
     * instead.
     */
    private val day = LocalDate.now().plusDays(10).toString()

    @Before
    fun start() {
        server = TravelApiServer.start(0, "local-client-id", "local-client-secret")
        Amadeus.Builder.Hosts.PRODUCTION.value = server.baseUrl()
        Constants.AMADEUS_CLIENT_ID = "local-client-id"
        Constants.AMADEUS_CLIENT_SECRET = "local-client-secret"
    }

    @After
    fun stop() {
        Amadeus.Builder.Hosts.PRODUCTION.value = productionHost
        server.stop()
    }

    /** The results screen as a form opens it, once the search has answered. */
    private fun search(extras: Intent.() -> Unit): FlightSearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity::class.java).apply(extras)
        val screen = Robolectric.buildActivity(FlightSearchActivity::class.java, intent).setup().get()
        // Sleeps 20 ms between looper idles so the search has time to answer; after 15 s the loop
        // fails with "no answer".
        val end = System.currentTimeMillis() + 15_000
        while (screen.findViewById<View>(R.id.cl_hsv).visibility != View.VISIBLE &&
            screen.findViewById<View>(R.id.ll_empty_list).visibility != View.VISIBLE) {
            assertTrue("no answer", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        }
        return screen
    }

    /**
     * One adult, economy, no return date.
     */
    private fun oneWay(from: String, to: String, date: String = day) = search {
        putExtra("departure", from).putExtra("arrival", to).putExtra("departure_date", date)
        putExtra("adults", 1).putExtra("children", 0).putExtra("infants", 0).putExtra("cabin", "ECONOMY")
    }

    private fun list(screen: FlightSearchActivity) =
        screen.findViewById<VeilRecyclerFrameView>(R.id.veilRecyclerView).getRecyclerView()

    /**
     * The offers in the order the list shows them.
     */
    private fun offers(screen: FlightSearchActivity) = (list(screen).adapter as SearchFlightAdapter).currentList

    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

    private fun text(screen: Activity, id: Int) = text(screen.window.decorView, id)

    @Test
    fun aSearchShowsTheOffersWithAirlineItinerariesStopsAndPrice() {
        val screen = search {
            putExtra("departure", "CDG").putExtra("arrival", "MAD").putExtra("departure_date", day)
            // A return date gives every offer two itineraries.
            putExtra("return_date", LocalDate.parse(day).plusDays(4).toString())
            putExtra("adults", 2).putExtra("children", 1).putExtra("infants", 0).putExtra("cabin", "BUSINESS")
        }
        assertEquals("CDG" to "MAD", text(screen, R.id.airportCode_from) to text(screen, R.id.airportCode_to))
        val offers = offers(screen)
        assertTrue(offers.isNotEmpty())
        // Results arrive sorted by grand total.
        assertEquals(offers.sortedBy { it.price!!.grandTotal }, offers)
        assertTrue(offers.all { it.itineraries!!.size == 2 })
        shadowOf(getMainLooper()).idle()
        val card = list(screen).getChildAt(0)
        // The price is the grand total string with a dollar prefix.
        assertEquals("$" + offers[0].price!!.grandTotal, text(card, R.id.flight_cost))
        val carrier = offers[0].itineraries!![0].segments!![0].carrierCode!!
        // The airline name comes from Constants.airlineMap by carrier code and is compared without
        // case.
        assertEquals((Constants.airlineMap[carrier] as String).lowercase(), text(card, R.id.airline).lowercase())
        val rows = card.findViewById<RecyclerView>(R.id.rv_sub_flights)
        // One row per itinerary, outbound then return, so the second row starts at MAD.
        assertEquals(2, rows.childCount)
        assertEquals("MAD", text(rows.getChildAt(1), R.id.from_airport_icao))
        val outbound = offers[0].itineraries!![0].segments!!
        val stops = rows.getChildAt(0).findViewById<android.widget.LinearLayout>(R.id.ll_stops)
        // A direct itinerary shows "Non Stop"; otherwise the first stop label is the first
        // segment's arrival code.
        assertEquals(if (outbound.size == 1) "Non Stop" else outbound[0].arrival!!.iataCode,
            (stops.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aMultiCitySearchGivesOneItineraryPerLegForTheTravelersAndCabinAsked() {
        fun airport(code: String) = AirportModelQtr().apply { codeIataAirport = code; nameAirport = code }
        // Legs go as an ArrayList extra of AddingFlightModel, and the second leg starts where the
        // first ends.
        val legs = arrayListOf(AddingFlightModel(airport("CDG"), airport("JFK"), day, ""),
            AddingFlightModel(airport("JFK"), airport("LHR"), LocalDate.parse(day).plusDays(3).toString(), ""))
        val screen = search {
            putExtra("multiCity", true).putExtra("flightList", legs)
            putExtra("adults", 2).putExtra("children", 1).putExtra("infants", 1).putExtra("cabin", "FIRST")
        }
        val offers = offers(screen)
        assertTrue(offers.isNotEmpty())
        assertTrue(offers.all { it.itineraries!!.size == 2 })
        for (offer in offers) {
            // Two adults, one child and one infant give four traveler pricings in that order, the
            // infant as HELD_INFANT.
            assertEquals(listOf("ADULT", "ADULT", "CHILD", "HELD_INFANT"), offer.travelerPricings!!.map { it.travelerType })
            assertTrue(offer.travelerPricings!![0].fareDetailsBySegment!!.all { it.cabin == "FIRST" })
        }
        val codes = screen.findViewById<android.widget.LinearLayout>(R.id.ll_codes)
        // The header lists each airport of the chain once: CDG, JFK, LHR.
        assertEquals(listOf("CDG", "JFK", "LHR"), (0 until codes.childCount).map { codes.getChildAt(it) }
            .filterIsInstance<TextView>().map { it.text.toString() })
        // Each row shows its itinerary's own duration, across the time zones.
        shadowOf(getMainLooper()).idle()
        val rows = list(screen).getChildAt(0).findViewById<RecyclerView>(R.id.rv_sub_flights)
        assertEquals(offers[0].itineraries!!.map { Utils.formatDuration(it.duration!!) },
            (0 until rows.childCount).map { text(rows.getChildAt(it), R.id.travel_time) })
    }

    @Test
    fun noOfferShowsTheEmptyStateWhoseButtonGoesBack() {
        // This pair gets no offers, so the empty state shows instead of the list.
        val screen = oneWay("AMS", "MUC")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_hsv).visibility)
        // The empty state's button finishes the screen.
        screen.findViewById<View>(R.id.btn_try_again).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anErrorShowsTheEmptyStateAndTheServersMessage() {
        // A past date draws an error whose message, mentioning "past", is shown as a toast.
        val screen = oneWay("CDG", "MAD", LocalDate.now().minusDays(3).toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_empty_list).visibility)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("past", ignoreCase = true))
    }

    @Test
    fun theSortButtonsOrderByPriceStopsDepartureAndShortestDuration() {
        val screen = oneWay("LHR", "JFK")
        /** The order that the list shows once the button's sort has reached it. */
        fun <T : Comparable<T>> order(button: Int, key: (FlightOfferSearch) -> T): List<T> {
            screen.findViewById<View>(button).performClick()
            val end = System.currentTimeMillis() + 2_000
            var keys = offers(screen).map(key)
            while (keys != keys.sorted() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(getMainLooper()).idle()
                keys = offers(screen).map(key)
            }
            return keys
        }
        fun first(offer: FlightOfferSearch) = offer.itineraries!!.first()
        val minutes = order(R.id.btn_duration) { Utils.durationMinutes(first(it).duration!!) }
        assertEquals(minutes.sorted(), minutes)
        // Different first and last durations keep the check from passing on equal values.
        assertTrue(minutes.first() < minutes.last())
        val stops = order(R.id.btn_stops) { first(it).segments!!.size }
        assertEquals(stops.sorted(), stops)
        // Departure times are ISO strings of one format, so string order is time order.
        val departures = order(R.id.btn_time) { first(it).segments!!.first().departure!!.at!! }
        assertEquals(departures.sorted(), departures)
        val prices = order(R.id.btn_price) { it.price!!.grandTotal }
        assertEquals(prices.sorted(), prices)
    }

    @Test
    fun anOfferOpensItsDetailsWithAirportNamesLayoversPrintAndShare() {
        val results = oneWay("CDG", "JFK")
        shadowOf(getMainLooper()).idle()
        // The first one-stop offer gives a details screen with two segments and a layover.
        val offer = offers(results).first { it.itineraries!![0].segments!!.size == 2 }
        val index = offers(results).indexOf(offer)
        // Scrolling first makes sure a view holder exists at that position.
        list(results).scrollToPosition(index)
        shadowOf(getMainLooper()).idle()
        list(results).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val intent = shadowOf(results).nextStartedActivity
        assertEquals(FlightSearchDetailActivity::class.java.name, intent.component!!.className)

        val details = Robolectric.buildActivity(FlightSearchDetailActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        val itinerary = offer.itineraries!![0]
        assertEquals(Utils.formatDuration(itinerary.duration!!), text(details, R.id.total_duration))
        assertEquals("$" + offer.price!!.grandTotal, text(details, R.id.flight_cost))
        assertEquals("CDG" to "JFK", text(details, R.id.airportCode_from) to text(details, R.id.airportCode_to))
        assertEquals(offer.numberOfBookableSeats.toString(), text(details, R.id.txv_remaining_seats))
        val segments = details.findViewById<RecyclerView>(R.id.rv_all_flight_detail).getChildAt(0)
            .findViewById<RecyclerView>(R.id.rv_flight_detail)
        assertEquals(2, segments.childCount)
        // The details screen puts one space before the code, unlike the form's two.
        assertEquals("Charles de Gaulle (CDG)", text(segments.getChildAt(0), R.id.txv_airport_name_departure))
        // Only the first of the two segments has a layover card after it.
        assertEquals(View.VISIBLE, segments.getChildAt(0).findViewById<View>(R.id.cv_rest_time).visibility)
        assertEquals(View.GONE, segments.getChildAt(1).findViewById<View>(R.id.cv_rest_time).visibility)
        assertEquals("John F. Kennedy International (JFK)", text(segments.getChildAt(1), R.id.txv_airport_name_arrival))
        assertEquals(itinerary.segments!!.map { Utils.formatDuration(it.duration!!) },
            (0..1).map { text(segments.getChildAt(it), R.id.txv_duration) })

        // Share wraps a PNG stream intent in a chooser.
        details.findViewById<View>(R.id.iv_share).performClick()
        val chooser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) != null)
        details.findViewById<View>(R.id.iv_print).performClick()
        // The buttons stay out of the picture until the delayed print has captured it.
        assertEquals(View.GONE, details.findViewById<View>(R.id.btn_layout).visibility)
        // Three seconds covers the delayed print; after it, the print button is enabled again and
        // the buttons are back.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertTrue(details.findViewById<View>(R.id.iv_print).isEnabled)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.btn_layout).visibility)
    }
}

/*
 * Drives the main screen's cheap-flights tab under Robolectric by clicking through the one-way,
 * round-trip and multi-city forms, then checks what they show and what the search intent carries.
 * Each test starts a local flight-status server and a local travel API server, points the Amadeus
 * production host and client credentials at the travel server, and resets the shared premium flag
 * and passenger counts. The @After method restores the host and stops both servers. Visits to the
 * airport picker and the calendar are wrapped in away(), which stops the main activity and brings
 * it back, so the form takes in their results on return as it would on a device.
 */
package com.lanrorio.airport.flightsstatus.cheap

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amadeus.android.Amadeus
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.activities.CalendarActivity
import com.lanrorio.airport.flightsstatus.activities.FlightSearchActivity
import com.lanrorio.airport.flightsstatus.activities.FlightSearchDetailActivity
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity
import com.lanrorio.airport.flightsstatus.activities.SearchQtrActivity
import com.lanrorio.airport.flightsstatus.fragment.CheapFlightFragment
import com.lanrorio.airport.flightsstatus.fragment.MultiCityFragment
import com.lanrorio.airport.flightsstatus.fragment.OneWayFragment
import com.lanrorio.airport.flightsstatus.fragment.TwoWayFragment
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager
import com.lanrorio.airport.flightsstatus.model.AddingFlightModel
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr
import com.lanrorio.airport.flightsstatus.rangedatepicker.CalendarCellView
import com.lanrorio.airport.flightsstatus.status.FlightStatusSupport
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.skydoves.androidveil.VeilRecyclerFrameView
import localapi.FlightStatusServer
import localapi.TravelApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

/** The cheap-flights tab of the main screen and its three search forms, filled by clicks. */
@RunWith(RobolectricTestRunner::class)
class CheapFlightFormsTest {
    /**
     * Set anew by openTab in each test; away() drives this controller's lifecycle.
     */
    private lateinit var screen: ActivityController<MainQtrActivity>
    private lateinit var main: MainQtrActivity

    private lateinit var server: FlightStatusServer
    private lateinit var travel: TravelApiServer
    /**
     * Read when the instance is built, before newStart overwrites it. JUnit builds a fresh
     * instance for each test, so stop() always restores the host as it was before that test.
     */
    private val productionHost = Amadeus.Builder.Hosts.PRODUCTION.value

    /**
     * What a new start of the app has: no premium, the forms' passengers at one adult, and the
     * airports the picker lists and the flight offers served on this machine.
     */
    @Before
    fun newStart() {
        server = FlightStatusSupport.start()
        // The port is passed as 0 and the address is read back from baseUrl, so the Amadeus host
        // follows wherever the server listens.
        travel = TravelApiServer.start(0, "local-client-id", "local-client-secret")
        Amadeus.Builder.Hosts.PRODUCTION.value = travel.baseUrl()
        // Same pair the travel server was started with.
        Constants.AMADEUS_CLIENT_ID = "local-client-id"
        Constants.AMADEUS_CLIENT_SECRET = "local-client-secret"
        // These live in shared static state that outlives a test, so every test resets them; with
        // premium off, the banner container is expected to be visible.
        PremiumPrefsManager.isPremium = false
        // The passenger dialog starts from these counts, so one adult increment later gives 2
        // adults.
        Utils.adult = 1; Utils.children = 0; Utils.infant = 0
    }

    @After
    fun stop() {
        // Restored before the servers stop, so no later code reaches a stopped local server
        // through the Amadeus host.
        Amadeus.Builder.Hosts.PRODUCTION.value = productionHost
        travel.stop()
        server.stop()
    }

    /** The main screen on its cheap-flights tab; the form it shows. */
    private fun openTab(): Fragment {
        // setup() creates, starts and resumes the activity and makes it visible.
        screen = Robolectric.buildActivity(MainQtrActivity::class.java).setup()
        main = screen.get()
        main.findViewById<View>(R.id.rb_cheap_flights).performClick()
        // Idling runs the pending fragment transaction, so form() finds the new form.
        shadowOf(getMainLooper()).idle()
        return form()
    }

    /**
     * Throws if the cheap-flights fragment is not attached, failing the test at the first lookup.
     */
    private fun tab() = main.supportFragmentManager.fragments.first { it is CheapFlightFragment }

    /**
     * The form is whichever fragment currently sits in the tab's inner container; !! fails the
     * test when it is empty.
     */
    private fun form(): Fragment = tab().childFragmentManager.findFragmentById(R.id.fragment_container2)!!

    private fun click(parent: View, id: Int) = tap(parent.findViewById(id))

    private fun tap(view: View) {
        view.performClick()
        // Idling after each click lets posted work such as fragment swaps, dialog changes and
        // toasts finish before the next assertion.
        shadowOf(getMainLooper()).idle()
    }

    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

    /**
     * Fills only the fields the multi-city form reads here; the country is derived from the code,
     * e.g. "Country of FRA".
     */
    private fun airport(code: String, name: String) = AirportModelQtr().apply {
        codeIataAirport = code
        nameAirport = name
        nameCountry = "Country of $code"
    }

    /** The main screen is left for another one, which does [there] before the user comes back. */
    private fun away(there: () -> Unit) {
        // [there] runs while the main screen is stopped, so whatever the form does on coming back
        // happens in the restart and resume that follow.
        screen.pause().stop()
        there()
        screen.restart().start().resume()
        shadowOf(getMainLooper()).idle()
    }

    /** The airport picker the form opened, with the key it gave: [code] typed and its row tapped. */
    private fun pick(key: String, code: String) = away {
        // Consumes the picker launch of the click just before, and checks that the form passed its
        // key.
        val picker = shadowOf(main).nextStartedActivity
        assertEquals(SearchQtrActivity::class.java.name, picker.component!!.className)
        assertEquals(key, picker.getStringExtra("key"))
        // The real picker is built from that same intent, so it sees the form's "key" extra.
        val search = Robolectric.buildActivity(SearchQtrActivity::class.java, picker).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.airport_recycler)
        // More than one row means the server's airports have loaded; typing the code then filters
        // the list down to exactly one row, the one to tap.
        FlightStatusSupport.until("the server's airports") { (list.adapter?.itemCount ?: 0) > 1 }
        search.findViewById<SearchView>(R.id.search_view).setQuery(code, false)
        FlightStatusSupport.until("the row of $code") { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        FlightStatusSupport.aSecondLater()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker finishing is the sign that it has handed the airport over; away() then brings
        // the main screen back.
        FlightStatusSupport.until("the picker to close") { search.isFinishing }
    }

    /** The calendar the form opened answers [date]. */
    private fun answerCalendar(date: String) = away {
        // receiveResult delivers the answer as if CalendarActivity had finished, with the date
        // under "selected_date" in the yyyy-MM-dd form the real calendar returns.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(CalendarActivity::class.java.name, request.intent.component!!.className)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("selected_date", date))
    }

    @Test
    fun theRadioButtonsShowTheMatchingForm() {
        // One-way is the default form; each radio button replaces the form in the same container.
        assertTrue(openTab() is OneWayFragment)
        click(tab().requireView(), R.id.rb_two_way)
        assertTrue(form() is TwoWayFragment)
        click(tab().requireView(), R.id.rb_multi_city)
        assertTrue(form() is MultiCityFragment)
        click(tab().requireView(), R.id.rb_one_way)
        assertTrue(form() is OneWayFragment)
        assertEquals(View.VISIBLE, tab().requireView().findViewById<View>(R.id.adaptiveBannerAdContainer).visibility)
    }

    @Test
    fun airportsComeBackFromThePickerAndTheDestinationWaitsForTheOrigin() {
        val form = openTab().requireView()
        // A drop-off tap before any departure only shows a toast and launches nothing, so
        // nextStartedActivity is null.
        click(form, R.id.mcv_drop_off)
        assertEquals(main.getString(R.string.first_select_departure_location), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)

        click(form, R.id.mcv_departure)
        pick("departure", "FRA")
        // The form puts two spaces between the name and the parenthesised code; the details screen
        // uses one.
        assertEquals("Frankfurt am Main  (FRA)", text(form, R.id.txv_airport_name_departure))
        assertEquals("Germany", text(form, R.id.txv_country_departure))

        click(form, R.id.mcv_drop_off)
        pick("dropOff", "LHR")
        assertEquals("Heathrow  (LHR)", text(form, R.id.txv_airport_name_drop_off))
        // The chosen codes are also stored in the shared Utils fields.
        assertEquals("FRA" to "LHR", Utils.departureAirportCode to Utils.arrivalAirportCode)
    }

    @Test
    fun aTappedDayOfTheCalendarIsTheChosenDate() {
        // Built on its own, since only its returned result is under test.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val today = Calendar.getInstance()
        val cells = ArrayList<CalendarCellView>()
        // Walks the view tree depth-first, because the cells sit at varying depths inside nested
        // groups.
        fun collect(view: View) {
            if (view is CalendarCellView) cells.add(view)
            else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(calendar.findViewById(R.id.calendar_view))
        // Blank cells are dropped, so the list holds only numbered days in display order.
        val days = cells.filter { it.dayOfMonthTextView.text.isNotEmpty() }
        // Only after the 1st is the first numbered day earlier than today. Tapping it must leave
        // the calendar open; on the 1st this step is skipped.
        if (today.get(Calendar.DAY_OF_MONTH) > 1) {
            days.first().performClick()
            assertFalse(calendar.isFinishing)
        }
        // first{} takes the earliest cell with today's number; tapping it finishes the activity
        // with RESULT_OK.
        days.first { it.dayOfMonthTextView.text == today.get(Calendar.DAY_OF_MONTH).toString() }.performClick()
        assertTrue(calendar.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).resultCode)
        // Locale.ENGLISH keeps the expected digits ASCII whatever the default locale.
        val expected = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(today.time)
        assertEquals(expected, shadowOf(calendar).resultIntent.getStringExtra("selected_date"))
    }

    @Test
    fun theReturnAndALaterLegMayNotBeBeforeTheDateBeforeThem() {
        openTab()
        click(tab().requireView(), R.id.rb_two_way)
        val roundTrip = form().requireView()
        click(roundTrip, R.id.mcv_return_date)
        // A return date cannot be picked before a departure date exists.
        assertEquals(main.getString(R.string.first_select_departure_date), ShadowToast.getTextOfLatestToast())
        click(roundTrip, R.id.mcv_departure_date)
        answerCalendar("2030-03-10")
        click(roundTrip, R.id.mcv_return_date)
        // A return one day before departure is refused: the field stays empty and the toast asks
        // for a later date.
        answerCalendar("2030-03-09")
        assertEquals("", text(roundTrip, R.id.txv_return_date))
        assertEquals(main.getString(R.string.return_date_greater), ShadowToast.getTextOfLatestToast())
        click(roundTrip, R.id.mcv_return_date)
        // The same day as departure is accepted, as compareDates treats equal dates as in order.
        answerCalendar("2030-03-10")
        assertEquals("2030-03-10", text(roundTrip, R.id.txv_return_date))

        click(tab().requireView(), R.id.rb_multi_city)
        // The multi-city form starts with two legs, so child 1 exists. A leg's date needs the
        // previous leg's date first.
        val legs = form().requireView().findViewById<RecyclerView>(R.id.adding_flight_recyclerview)
        click(legs.getChildAt(1), R.id.mcv_departure_date)
        // This toast is compared as literal English text rather than as a resource.
        assertEquals("First select previous flight departure date", ShadowToast.getTextOfLatestToast())
        click(legs.getChildAt(0), R.id.mcv_departure_date)
        answerCalendar("2030-03-10")
        click(legs.getChildAt(1), R.id.mcv_departure_date)
        // Two days before the previous leg is refused and the field stays blank; two days after is
        // accepted.
        answerCalendar("2030-03-08")
        assertEquals(main.getString(R.string.departure_date_greater), ShadowToast.getTextOfLatestToast())
        assertEquals("", text(legs.getChildAt(1), R.id.txv_departure_date))
        click(legs.getChildAt(1), R.id.mcv_departure_date)
        answerCalendar("2030-03-12")
        assertEquals("2030-03-12", text(legs.getChildAt(1), R.id.txv_departure_date))
    }

    /** Confirms the passenger dialog after tapping [increments], then the cabin dialog on [cabin]. */
    private fun choosePassengersAndCabin(form: View, increments: List<Int>, cabin: Int) {
        // Each dialog is fetched as the latest one right after its tap, so the passenger dialog is
        // confirmed before the cabin tap opens the next.
        click(form, R.id.mcv_passenger)
        val passengers = ShadowDialog.getLatestDialog()
        increments.forEach { tap(passengers.findViewById(it)) }
        tap(passengers.findViewById(R.id.btn_confirm_selection))
        click(form, R.id.mcv_cabin)
        val cabins = ShadowDialog.getLatestDialog()
        tap(cabins.findViewById(cabin))
        tap(cabins.findViewById(R.id.btn_confirm_selection))
    }

    @Test
    fun theSearchSendsThePassengersAndCabinTheFormShowsAndItsOffersNameThePickedAirports() {
        val form = openTab().requireView()
        choosePassengersAndCabin(form, listOf(R.id.btnAdultIncrement, R.id.btnInfantsIncrement), R.id.rb_business_class)
        // One adult from newStart plus one increment, plus one infant, gives "2 Adults, 1 Infant",
        // plural only for counts above one.
        assertEquals("2 Adults, 1 Infant", text(form, R.id.txv_passenger))
        assertEquals(main.getString(R.string.business_class), text(form, R.id.txv_cabin))

        // Choosing the airports and the date leaves the form for other screens and back.
        click(form, R.id.mcv_departure)
        pick("departure", "ATL")
        click(form, R.id.mcv_drop_off)
        pick("dropOff", "DXB")
        // Ten days ahead keeps the date in the future whenever the test runs.
        val day = LocalDate.now().plusDays(10).toString()
        click(form, R.id.mcv_departure_date)
        answerCalendar(day)
        // Drops the picker and calendar launches still recorded, so the next started activity is
        // the search.
        shadowOf(main).clearNextStartedActivities()
        click(form, R.id.btn_search_flights)
        val search = shadowOf(main).nextStartedActivity
        assertEquals(FlightSearchActivity::class.java.name, search.component!!.className)
        // Codes and date are read with getStringExtra, counts with getIntExtra where -1 marks a
        // missing extra, and the cabin in upper case.
        assertEquals(listOf("ATL", "DXB", day, 2, 0, 1, "BUSINESS"),
            listOf("departure", "arrival", "departure_date").map { search.getStringExtra(it) } +
                listOf("adults", "children", "infants").map { search.getIntExtra(it, -1) } + search.getStringExtra("cabin"))

        // The travel server has offers between the two; the first one's details name every airport of its segments.
        val results = Robolectric.buildActivity(FlightSearchActivity::class.java, search).setup().get()
        // The horizontal-scroll container becomes visible once offers have loaded.
        FlightStatusSupport.until("the offers") { results.findViewById<View>(R.id.cl_hsv).visibility == View.VISIBLE }
        results.findViewById<VeilRecyclerFrameView>(R.id.veilRecyclerView).getRecyclerView()
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Details are built from the intent the results screen started on the tap.
        val details = Robolectric.buildActivity(FlightSearchDetailActivity::class.java, shadowOf(results).nextStartedActivity).setup().get()
        shadowOf(getMainLooper()).idle()
        val segments = details.findViewById<RecyclerView>(R.id.rv_all_flight_detail).getChildAt(0)
            .findViewById<RecyclerView>(R.id.rv_flight_detail)
        // Each segment row adds its departure name and then its arrival name, so first() is the
        // origin and last() the final destination, however many stops there are.
        val names = (0 until segments.childCount).flatMap { i ->
            listOf(R.id.txv_airport_name_departure, R.id.txv_airport_name_arrival).map { text(segments.getChildAt(i), it) }
        }
        assertEquals("Hartsfield-Jackson Atlanta International (ATL)", names.first())
        assertEquals("Dubai International (DXB)", names.last())
        // No segment airport may show "N/A"; the whole list is the failure message.
        assertFalse(names.toString(), "N/A" in names)
    }

    @Test
    fun multiCityLegsChainAndNumberTwoToSixAndTheSearchSendsThePassengersAndCabin() {
        openTab()
        click(tab().requireView(), R.id.rb_multi_city)
        val form = form().requireView()
        val legs = form.findViewById<RecyclerView>(R.id.adding_flight_recyclerview)
        // The first leg has no close button, so it cannot be removed.
        assertEquals(View.GONE, legs.getChildAt(0).findViewById<View>(R.id.btnClose).visibility)

        click(legs.getChildAt(0), R.id.mcv_departure)
        // Multi-city legs send their own picker keys.
        assertEquals("departure_multi_city", shadowOf(main).nextStartedActivity.getStringExtra("key"))
        // Instead of running the picker, the airport is written straight into Utils.multiCityData
        // while away: true after a departure tap, false after a drop-off tap.
        away { Utils.multiCityData(true, airport("CDG", "Charles de Gaulle")) }
        click(legs.getChildAt(0), R.id.mcv_drop_off)
        assertEquals("dropOff_multi_city", shadowOf(main).nextStartedActivity.getStringExtra("key"))
        away { Utils.multiCityData(false, airport("FRA", "Frankfurt")) }
        // The first leg's destination becomes the second leg's origin, which is what chains the
        // legs.
        assertEquals("Frankfurt  (FRA)", text(legs.getChildAt(1), R.id.txv_airport_name_departure))
        click(legs.getChildAt(1), R.id.mcv_drop_off)
        away { Utils.multiCityData(false, airport("MAD", "Madrid")) }
        click(legs.getChildAt(0), R.id.mcv_departure_date)
        answerCalendar("2030-03-10")
        click(legs.getChildAt(1), R.id.mcv_departure_date)
        answerCalendar("2030-03-12")
        // One adult plus one increment and one child gives "2 Adults, 1 Child".
        choosePassengersAndCabin(form, listOf(R.id.btnAdultIncrement, R.id.btnChildrenIncrement), R.id.rb_first_class)
        assertEquals("2 Adults, 1 Child", text(form, R.id.txv_passenger))
        shadowOf(main).clearNextStartedActivities()
        click(form, R.id.btn_search_flights)
        val search = shadowOf(main).nextStartedActivity
        // Only counts and cabin are checked here.
        assertEquals(listOf(2, 1, 0, "FIRST"),
            listOf("adults", "children", "infants").map { search.getIntExtra(it, -1) } + search.getStringExtra("cabin"))

        // Four more legs on top of two make six, and at six the add button hides.
        repeat(4) { click(form, R.id.add_one_more_flight) }
        assertEquals(6, legs.adapter!!.itemCount)
        assertEquals(View.GONE, form.findViewById<View>(R.id.add_one_more_flight).visibility)
        click(legs.getChildAt(5), R.id.btnClose)
        // Idling for a second lets the delayed removal finish.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(5, legs.adapter!!.itemCount)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.add_one_more_flight).visibility)
        // Legs three to five are still empty, so the search is refused with a toast.
        click(form, R.id.btn_search_flights)
        assertEquals(main.getString(R.string.fill_required_fields), ShadowToast.getTextOfLatestToast())
        @Suppress("UNCHECKED_CAST")
        val sent = (form() as MultiCityFragment).flightList as List<AddingFlightModel>
        assertEquals("FRA", sent[1].dataDeparture.codeIataAirport)
    }
}

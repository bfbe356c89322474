/*
 * Drives the client against a local TravelApiServer. Before each test the server starts and the
 * production host's URL is pointed at it; after each test the URL is put back and the server
 * stopped. Searches check each offer's route and dates, traveler pricing and a parcel round trip.
 * The error test covers bad parameters, a wrong secret and a stopped server.
 */
package com.amadeus.android

import android.app.Application
import android.os.Parcel
import com.amadeus.android.domain.resources.FlightOfferSearch
import kotlinx.coroutines.runBlocking
import localapi.TravelApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The client as the app builds it, pointed at the replacement server and its data file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelClientTest {
    private lateinit var server: TravelApiServer
    /**
     * Saved before start overwrites the shared, mutable host value, so stop can restore it for
     * later tests.
     */
    private val productionHost = Amadeus.Builder.Hosts.PRODUCTION.value
    /**
     * Ten days ahead keeps every search date in the future; only the error test uses yesterday.
     */
    private val day = LocalDate.now().plusDays(10)

    @Before
    fun start() {
        server = TravelApiServer.start(0, "test-id", "test-secret")
        Amadeus.Builder.Hosts.PRODUCTION.value = server.baseUrl()
    }

    @After
    fun stop() {
        Amadeus.Builder.Hosts.PRODUCTION.value = productionHost
        server.stop()
    }

    /**
     * The default secret matches the one the server was started with; any other gets a 401.
     */
    private fun client(secret: String = "test-secret") = Amadeus.Builder(RuntimeEnvironment.getApplication())
        .setClientId("test-id")
        .setClientSecret(secret)
        .setHostName(Amadeus.Builder.Hosts.PRODUCTION)
        .build()

    /**
     * One Triple per itinerary, collapsing connections: first departure airport, last arrival
     * airport and the date part of the first departure, "2030-01-11T08:00:00" giving "2030-01-11".
     */
    private fun route(offer: FlightOfferSearch) = offer.itineraries!!.map { itinerary ->
        val segments = itinerary.segments!!
        Triple(segments.first().departure!!.iataCode, segments.last().arrival!!.iataCode,
            segments.first().departure!!.at!!.substring(0, 10))
    }

    @Test
    fun oneWaySearchGivesPricedOffersThatSurviveAParcel() = runBlocking {
        // The arguments are 2 adults, no return date, 1 child and 1 infant, matching the four
        // traveler types asserted below.
        val result = client().shopping.flightOffersSearch.get("CDG", "MAD", day.toString(), 2, null, 1, 1, "ECONOMY")
        // Casts to Success, so an Error result fails the test here with a ClassCastException.
        result as ApiResult.Success
        assertTrue(result.data.isNotEmpty())
        val carriers = result.dictionaries!!["carriers"] as Map<*, *>
        for (offer in result.data) {
            assertEquals(listOf(Triple("CDG", "MAD", day.toString())), route(offer))
            assertEquals(listOf("ADULT", "ADULT", "CHILD", "HELD_INFANT"), offer.travelerPricings!!.map { it.travelerType })
            assertEquals(offer.travelerPricings!!.sumOf { it.price!!.total }, offer.price!!.grandTotal, 0.01)
            assertTrue(offer.itineraries!![0].segments!!.all { it.carrierCode in carriers })
        }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(result.data[0], 0)
        // Rewinds to the start, since reading begins at the current position, which is after the
        // written data.
        parcel.setDataPosition(0)
        assertEquals(result.data[0], parcel.readParcelable(FlightOfferSearch::class.java.classLoader))
    }

    @Test
    fun roundTripSearchGivesOutboundAndReturnInTheCabin() = runBlocking {
        val back = day.plusDays(4)
        // One adult, a return four days later and no children or infants. Each offer must have the
        // outbound and then the return itinerary.
        val result = client().shopping.flightOffersSearch.get("MAD", "JFK", day.toString(), 1, back.toString(), 0, 0, "BUSINESS")
        result as ApiResult.Success
        assertTrue(result.data.isNotEmpty())
        for (offer in result.data) {
            assertEquals(listOf(Triple("MAD", "JFK", day.toString()), Triple("JFK", "MAD", back.toString())), route(offer))
            assertTrue(offer.travelerPricings!![0].fareDetailsBySegment!!.all { it.cabin == "BUSINESS" })
        }
    }

    @Test
    fun multiCitySearchByBodyGivesOneItineraryPerLeg() = runBlocking {
        val legs = listOf(Triple("CDG", "MAD", day), Triple("MAD", "FCO", day.plusDays(3)), Triple("FCO", "CDG", day.plusDays(6)))
        // Legs get ids 1 to 3 by index, and each offer must list its itineraries in the same leg
        // order.
        val body = mapOf(
            "originDestinations" to legs.mapIndexed { i, (from, to, date) ->
                mapOf("id" to "${i + 1}", "originLocationCode" to from, "destinationLocationCode" to to,
                    "departureDateTimeRange" to mapOf("date" to date.toString()))
            },
            "travelers" to listOf(mapOf("id" to "1", "travelerType" to "ADULT", "fareOptions" to listOf("STANDARD"))),
            "sources" to listOf("GDS"),
            "searchCriteria" to mapOf("maxFlightOffers" to 50)
        )
        val result = client().shopping.flightOffersSearch.post(body)
        result as ApiResult.Success
        assertTrue(result.data.isNotEmpty())
        val expected = legs.map { (from, to, date) -> Triple(from, to, date.toString()) }
        result.data.forEach { assertEquals(expected, route(it)) }
    }

    @Test
    fun badRequestsComeBackAsErrorsWithTheirIssues() = runBlocking {
        val search = client().shopping.flightOffersSearch
        // XYZ and yesterday's date each yield one 400 error, destination first and date second.
        val result = search.get("CDG", "XYZ", LocalDate.now().minusDays(1).toString(), 1)
        result as ApiResult.Error
        assertEquals(listOf("destinationLocationCode", "departureDate"), result.errors.map { it.source?.parameter })
        assertTrue(result.errors.all { it.status == 400 })

        val refused = client(secret = "wrong").shopping.flightOffersSearch.get("CDG", "MAD", day.toString(), 1)
        assertEquals(401, (refused as ApiResult.Error).errors.single().status)

        // With the server stopped the call can't connect, and the error's title carries the
        // exception name.
        server.stop()
        val offline = client().shopping.flightOffersSearch.get("CDG", "MAD", day.toString(), 1)
        assertTrue((offline as ApiResult.Error).errors.single().title!!.contains("ConnectException"))
    }

    @Test
    fun tripPurposeOfAShortWeekdayTripIsBusiness() = runBlocking {
        // The first Monday strictly after day, so the trip runs Monday to Wednesday.
        val monday = day.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        val result = client().travel.tripPurpose.get("CDG", "MAD", monday.toString(), monday.plusDays(2).toString())
        result as ApiResult.Success
        assertEquals("BUSINESS", result.data.result)
        assertEquals("trip-purpose", result.data.subType)
        assertTrue(result.data.probability!!.toDouble() > 0.5)
    }
}

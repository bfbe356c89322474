/*
 * Runs a flight-offer search against the Amadeus API and shows the offers in a veiled RecyclerView
 * that the user can re-sort. onCreate reads the passenger counts and cabin from the intent, then
 * branches on the "multiCity" extra: oneWayAndTwoWay sends a GET search for one route with an
 * optional return date, and multiCity builds a header from a serialized list of legs and POSTs a
 * full request body. Both paths run in a main-dispatcher scope that onDestroy cancels, keep the
 * raw offers in flightList, store the carrier and aircraft dictionaries in Constants, and pass a
 * price-sorted copy to setRecycler. The four sort buttons later re-sort flightList and resubmit it
 * to the adapter that setRecycler creates.
 */
package com.lanrorio.airport.flightsstatus.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amadeus.android.Amadeus
import com.amadeus.android.ApiResult
import com.amadeus.android.domain.resources.FlightOfferSearch
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.adapter.SearchFlightAdapter
import com.lanrorio.airport.flightsstatus.databinding.ActivityFlightSearchBinding
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper
import com.lanrorio.airport.flightsstatus.model.AddingFlightModel
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale

class FlightSearchActivity : AppCompatActivity() {
    private var isMultiCitySearch = false
    private lateinit var binding: ActivityFlightSearchBinding

    private var departure: String = ""
    private var arrival: String = ""
    private var departureDate: String = ""
    private var adult: Int = 1
    private var children: Int = 0
    private var infant: Int = 0
    private var cabin: String = ""

    private lateinit var nonStopText: TextView
    private lateinit var stopText: TextView
    private lateinit var searchFlightAdapter: SearchFlightAdapter
    private lateinit var stopLayout: LinearLayout
    private var flightListMultiCity: ArrayList<AddingFlightModel> = arrayListOf()
    /**
     * Offers exactly as the API returned them; every sort button starts again from this list, not
     * from the previous sort.
     */
    private var flightList: List<FlightOfferSearch> = arrayListOf()
    /**
     * The list currently shown, in its current order; it is replaced on each sort and after each
     * successful search.
     */
    private var sortedFlights : List<FlightOfferSearch> = arrayListOf()
    private lateinit var amadeus: Amadeus

    // Job and CoroutineScope on the main dispatcher for the API calls
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Cancelling the supervisor job first stops a pending search from resuming and touching the
     * binding after the activity is gone.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * Wraps the base context in the language stored in AppPreferences, so resources and date
     * formatting in this screen use that locale; it runs before onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.getLanguageCode()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        stopLayout = LinearLayout(this)
        stopText = TextView(this)
        nonStopText = TextView(this)

        amadeus = Amadeus.Builder(this)
            .setClientId(Constants.AMADEUS_CLIENT_ID)
            .setClientSecret(Constants.AMADEUS_CLIENT_SECRET)
            .setHostName(Amadeus.Builder.Hosts.PRODUCTION)
            .build()
        println(
            "AMADEUS_CLIENT_ID: ${Constants.AMADEUS_CLIENT_ID}"
        )

        Log.d(
            "apiKey",
            "AMADEUS_CLIENT_ID: ${Constants.AMADEUS_CLIENT_ID}"
        )

        // Picks the branch further down; a missing extra means a single route, one-way or return.
        isMultiCitySearch = intent.getBooleanExtra("multiCity", false)

        val layoutManager = LinearLayoutManager(this)
        binding.veilRecyclerView.setLayoutManager(layoutManager)
        // Shows 15 placeholder rows until a result arrives; unVeil is called on success in
        // setRecycler and directly on empty or error results.
        binding.veilRecyclerView.addVeiledItems(15)

        binding.backBtn.setOnClickListener {
            finish()
        }
        val buttons = listOf(
            binding.btnPrice,
            binding.btnStops,
            binding.btnTime,
            binding.btnDuration
        )
        // Each tap resets all four buttons to the unselected style, highlights the tapped one,
        // then re-sorts; submitList needs searchFlightAdapter, which is assigned only in
        // setRecycler after a non-empty result.
        buttons.forEach { button ->
            button.setOnClickListener {
                buttons.forEach { it.setBackgroundResource(R.drawable.btn_not_clicked_bg) }
                buttons.forEach { it.setTextColor(getColor(R.color.grey_2)) }
                button.setBackgroundResource(R.drawable.btn_clicked_bg)
                button.setTextColor(getColor(R.color.white))

                // apply sortings
                when (button.id) {
                    R.id.btn_price -> {
                        sortedFlights = flightList.sortedBy { it.price?.grandTotal }
                        searchFlightAdapter.submitList(sortedFlights)
                    }

                    R.id.btn_stops -> {
                        Log.d("listData", "Before Submission: ${sortedFlights.size}")
                        // Orders by the segment count of the first itinerary, so non-stop offers
                        // come first; ties are broken by the joined arrival codes of every segment
                        // except the last, which are the stopover airports. For JFK→LHR→CDG the
                        // key is (2, "LHR"), and a non-stop offer has (1, "").
                        sortedFlights = flightList.sortedWith(
                            compareBy(
                                { it.itineraries?.first()?.segments?.size },
                                { it.itineraries?.first()?.segments?.dropLast(1)?.mapNotNull { it.arrival?.iataCode }?.joinToString() }
                            )
                        )
                        Log.d("listData", "After Submission: ${sortedFlights.size}")
                        searchFlightAdapter.submitList(sortedFlights)
                    }

                    R.id.btn_time -> {
                        // Orders by the departure time of the first segment of the first
                        // itinerary.
                        sortedFlights = flightList.sortedBy { it.itineraries?.first()?.segments?.first()?.departure?.at }
                        searchFlightAdapter.submitList(sortedFlights)
                    }

                    R.id.btn_duration -> {
                        // Orders by the value Utils.durationMinutes returns for the first
                        // itinerary's duration string.
                        sortedFlights = flightList.sortedBy {
                            Utils.durationMinutes(it.itineraries?.first()?.duration!!)
                        }
                        searchFlightAdapter.submitList(sortedFlights)
                    }

                }
            }
        }

        // Both kinds of search read the passengers and cabin from these extras.
        adult = intent.getIntExtra("adults", 1)
        children = intent.getIntExtra("children", 0)
        infant = intent.getIntExtra("infants", 0)
        // The launching intent must supply "cabin"; both search paths send it to the API.
        cabin = intent.getStringExtra("cabin")!!

        // The multi-city header uses the code and date rows built in multiCity, so the
        // single-route code, arrow and date views are hidden.
        if (isMultiCitySearch == true) {
            multiCity()
            binding.llCodes.visibility = View.VISIBLE
            binding.llDeparturesDates.visibility = View.VISIBLE
            binding.departureDate.visibility = View.GONE
            binding.imvArrow.visibility = View.GONE
            binding.airportCodeTo.visibility = View.GONE
            binding.airportCodeFrom.visibility = View.GONE
        }else{
            oneWayAndTwoWay()
        }

        binding.btnTryAgain.setOnClickListener {
            finish()
        }
    }

    /**
     * Creates a new adapter each time it is called. A tap on an offer opens
     * FlightSearchDetailActivity with that offer as the "model" parcelable.
     */
    private fun setRecycler(flightList: List<FlightOfferSearch>) {
        searchFlightAdapter = SearchFlightAdapter(this) { position, model ->
            Utils.openActivity(this, FlightSearchDetailActivity::class.java, false) {
                putParcelable("model", model)
            }
        }
        binding.veilRecyclerView.setAdapter(searchFlightAdapter)
        binding.veilRecyclerView.unVeil()
        searchFlightAdapter.submitList(flightList)
        // first() needs a non-empty list; both callers reach this only in their non-empty branch.
        Log.d("itinerariesSize", flightList.first().itineraries!!.size.toString())
    }

    private fun oneWayAndTwoWay() {

        departure = intent.getStringExtra("departure") ?: ""
        arrival = intent.getStringExtra("arrival") ?: ""
        departureDate = intent.getStringExtra("departure_date") ?: ""
        // Kept in the shared Utils.returnDate rather than a field here; null, when the extra is
        // absent, means a one-way search and is passed as such to the API.
        Utils.returnDate = intent.getStringExtra("return_date")


        binding.airportCodeFrom.text = departure
        binding.airportCodeTo.text = arrival
        // A return trip shows "departure - return" with a two-way arrow, and a one-way trip shows
        // the single date with a forward arrow. Both dates are formatted in the locale from
        // LocaleHelper.
        if (Utils.returnDate != null) {
            binding.departureDate.text = "${Utils.formatDate(this, departureDate, Locale(LocaleHelper.getLocale(this)))} - ${
                Utils.formatDate(this,
                    Utils.returnDate!!, Locale(LocaleHelper.getLocale(this)))}"
            binding.imvArrow.setImageResource(R.drawable.arrow_both_sides_2)
        }else {
            binding.departureDate.text = Utils.formatDate(this, departureDate, Locale(LocaleHelper.getLocale(this)))
            binding.imvArrow.setImageResource(R.drawable.round_arrow_forward)
        }
        scope.launch {
            val response = amadeus.shopping.flightOffersSearch.get(
                departure,
                arrival,
                departureDate,
                adult,
                Utils.returnDate,
                children,
                infant,
                cabin
            )
            // On success the offers are kept in flightList; on error the veil is removed, the
            // empty-list view is shown and the errors text appears in a toast.
            if (response is ApiResult.Success) {
                Log.d("Result", "airline: ${response.dictionaries?.get("carriers")}")
                Log.d("Result", response.data.toString())
                flightList = response.data
                if (flightList.isEmpty()) {
                    binding.veilRecyclerView.unVeil()
                    binding.llEmptyList.visibility = View.VISIBLE
                    binding.clHsv.visibility = View.GONE
                } else {
                    // The carrier and aircraft dictionaries from the response go into shared maps
                    // in Constants, and these are only set when offers came back.
                    Constants.airlineMap = response.dictionaries?.get("carriers") as Map<String, Any>
                    Constants.airCraftCode =
                        response.dictionaries?.get("aircraft") as Map<String, Any>
                    binding.llEmptyList.visibility = View.GONE
                    binding.clHsv.visibility = View.VISIBLE
                    binding.clHsv.animation =
                        AnimationUtils.loadAnimation(this@FlightSearchActivity, R.anim.left_anim)

                    // The first list shown is ordered by grand total price, the same order as the
                    // price button.
                    sortedFlights= flightList.sortedBy { it.price?.grandTotal }

                    setRecycler(sortedFlights)
                }
            } else if (response is ApiResult.Error) {
                binding.veilRecyclerView.unVeil()
                binding.clHsv.visibility = View.GONE
                binding.llEmptyList.visibility = View.VISIBLE
                val responseErrorMessage = response.errors.toString()
                Log.d("Result", responseErrorMessage)
                Toast.makeText(
                    this@FlightSearchActivity,
                    responseErrorMessage,
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

    }

    private fun multiCity() {
        // Unchecked cast of the serialized legs; each leg supplies a departure airport, a drop-off
        // airport and a departure date.
        flightListMultiCity =
            intent.getSerializableExtra("flightList") as ArrayList<AddingFlightModel>
        Log.d("flightListMultiCitySize", flightListMultiCity.size.toString())

        // Builds two header rows from the legs. For legs A→B and B→C the codes row reads A → B → C
        // and the dates row reads d1 - d2; only the last leg adds its drop-off code.
        for ((index, flight) in flightListMultiCity.withIndex()) {
            // Add TextView for departure IATA code
            val textView = TextView(this)
            textView.text = flight.dataDeparture.codeIataAirport
            textView.setTextColor(resources.getColor(android.R.color.white))
            textView.textSize = 17f
            binding.llCodes.addView(textView)

            // Add TextView for departure date
            val textView2 = TextView(this)
            val date =
                Utils.formatDate(this, flight.departureDate, Locale(LocaleHelper.getLocale(this)))
            textView2.text = date
            textView2.setTextColor(resources.getColor(android.R.color.white))
            textView2.textSize = 14f
            binding.llDeparturesDates.addView(textView2)

            // Add arrow ImageView after each departure code
            if (index <= flightListMultiCity.size - 1) {
                val arrow = ImageView(this)
                arrow.setImageResource(R.drawable.round_arrow_forward)
                arrow.setPadding(10, 0, 10, 0)
                binding.llCodes.addView(arrow)

                // A dash goes between dates, so none is added after the last leg's date.
                if (index < flightListMultiCity.size - 1) {
                    // Add TextView for dash between dates
                    val textView3 = TextView(this)
                    textView3.text = " - "
                    textView3.setTextColor(resources.getColor(android.R.color.white))
                    textView3.setPadding(10, 0, 10, 0)
                    binding.llDeparturesDates.addView(textView3)
                }
                // Add TextView for drop-off IATA code if last item
                if (index == flightListMultiCity.size - 1) {
                    val textView3 = TextView(this)
                    textView3.text = flight.dataDropOff.codeIataAirport
                    textView3.setTextColor(resources.getColor(android.R.color.white))
                    textView3.textSize = 18f
                    binding.llCodes.addView(textView3)
                }
            }
        }

        // Build API call
        scope.launch {
            // Build origin and destination entries
            val originDestinations = flightListMultiCity.mapIndexed { index, model ->
                mapOf(
                    "id" to (index + 1).toString(),
                    "originLocationCode" to model.dataDeparture.codeIataAirport,
                    "destinationLocationCode" to model.dataDropOff.codeIataAirport,
                    "departureDateTimeRange" to mapOf(
                        "date" to model.departureDate
                    )
                )
            }

            // Full request body
            val requestBody = mapOf(
                "originDestinations" to originDestinations,
                // One traveler per adult, child and infant; each infant sits on the lap of its
                // adult (infant i with adult i).
                "travelers" to (List(adult) { "ADULT" } + List(children) { "CHILD" } + List(infant) { "HELD_INFANT" })
                    .mapIndexed { index, type ->
                        mapOf(
                            "id" to (index + 1).toString(),
                            "travelerType" to type,
                            "fareOptions" to listOf("STANDARD")
                        ) + if (type == "HELD_INFANT") mapOf("associatedAdultId" to (index + 1 - adult - children).toString()) else mapOf()
                    },
                "sources" to listOf("GDS"),
                "searchCriteria" to mapOf(
                    "maxFlightOffers" to 50,
                    "flightFilters" to mapOf(
                        "cabinRestrictions" to listOf(
                            mapOf(
                                "cabin" to cabin,
                                "coverage" to "MOST_SEGMENTS",
                                "originDestinationIds" to originDestinations.map { it["id"] }
                            )
                        )
                    )
                )
            )

            // Perform the API call within the coroutine
            val response = amadeus.shopping.flightOffersSearch.post(requestBody)

            // Handle the result
            if (response is ApiResult.Success) {
                // The multi-city request asks for GDS sources and at most 50 offers.
                flightList = response.data
                Log.d("Result", flightList.toString())
                if (flightList.isEmpty()) {
                    binding.veilRecyclerView.unVeil()
                    binding.llEmptyList.visibility = View.VISIBLE
                    binding.clHsv.visibility = View.GONE
                } else {
                    // As on the single-route path, the shared dictionaries are replaced only when
                    // offers were returned.
                    Constants.airlineMap = response.dictionaries?.get("carriers") as Map<String, Any>
                    Constants.airCraftCode = response.dictionaries?.get("aircraft") as Map<String, Any>
                    binding.llEmptyList.visibility = View.GONE
                    binding.clHsv.visibility = View.VISIBLE
                    binding.clHsv.animation =
                        AnimationUtils.loadAnimation(this@FlightSearchActivity, R.anim.left_anim)
                    sortedFlights= flightList.sortedBy { it.price?.grandTotal }
                    setRecycler(sortedFlights)
                }
            } else if (response is ApiResult.Error) {
                binding.veilRecyclerView.unVeil()
                binding.clHsv.visibility = View.GONE
                binding.llEmptyList.visibility = View.VISIBLE
                val errorMessage = response.errors.toString()
                Log.d("Result", errorMessage)
            }
        }
    }

}

/*
 * Shows one flight offer passed in through the launching intent: the first itinerary's route and
 * duration, the price, the ticketing deadline and the seat count in a header, with every itinerary
 * listed below by a detail-mode adapter and an adaptive banner ad underneath. The print and share
 * buttons both hide the button row and the ad container, hand the main layout, the info block and
 * the scrolling list to a utility that renders them, and then show the hidden views again. Each
 * button disables itself when tapped and turns back on two seconds later, so taps in that window
 * are ignored.
 */
package com.lanrorio.airport.flightsstatus.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amadeus.android.domain.resources.FlightOfferSearch
import com.amadeus.android.domain.resources.FlightOfferSearch.Itinerary
import com.amadeus.android.domain.resources.FlightOfferSearch.SearchSegment
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.adManager.AdHelper
import com.lanrorio.airport.flightsstatus.adapter.FlightAdapter
import com.lanrorio.airport.flightsstatus.databinding.ActivityFlightSearchDetailBinding
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlightSearchDetailActivity : AppCompatActivity() {

    /**
     * Null until onCreate reads the "model" extra, and the header fields are filled only when it
     * is set.
     */
    private var model: FlightOfferSearch? = null
    private lateinit var flightAdapter: FlightAdapter
    lateinit var context: Context
    /**
     * Gets only the first itinerary's segments, copied in onCreate.
     */
    private val segmentList = ArrayList<SearchSegment>()
    /**
     * Backing list for the adapter, filled before the adapter is built so the first layout already
     * shows every itinerary.
     */
    private val flightList = ArrayList<Itinerary>()
    lateinit var binding: ActivityFlightSearchDetailBinding
    lateinit var permission: String

    override fun attachBaseContext(newBase: Context?) {
        // Keeps the context as passed in, and onCreate uses it for the locale lookup, the layout
        // manager, the adapter and printing, while super receives a wrapper set to the saved
        // language code.
        context = newBase!!
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.getLanguageCode()))
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightSearchDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        binding.backBtn.setOnClickListener {
            finish()
        }
        // The header label always ends in " 1" because the header fields describe the first
        // itinerary.
        binding.txvFlight.text = this.getString(R.string.flight) + " 1"

        AdHelper.loadAdMobAdaptiveBannerAd(
            this,
            binding.adaptiveBannerAdContainer,
            binding.adaptiveBannerAd,
            Constants.ADMOB_MAIN_ADAPTIVE_BANNER_AD_ID,
            binding.txvAdaptiveBannerAdLoading,
            false
        )

        // READ_MEDIA_IMAGES is chosen on API 33 and above, and WRITE_EXTERNAL_STORAGE below that.
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES

        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        val bundle = intent.extras
        if (bundle != null) {

            model = bundle.getParcelable<FlightOfferSearch>("model") as FlightOfferSearch
        }

        if (model != null) {
            binding.totalDuration.text = Utils.formatDuration(model!!.itineraries?.first()?.duration!!)
            binding.flightCost.text = "$" + model!!.price?.grandTotal
            // The origin comes from the first segment and the destination from the last, so
            // segments A to B and B to C show A and C.
            binding.airportCodeFrom.text = model!!.itineraries?.first()?.segments?.first()?.departure?.iataCode
            binding.airportCodeTo.text = model!!.itineraries?.first()?.segments?.last()?.arrival?.iataCode
            // A null lastTicketingDate leaves the text null, so the view shows nothing.
            binding.txvLastTicketing.text = model!!.lastTicketingDate?.let { date ->
                Utils.formatDate(
                    this,
                    date,
                    Locale(
                        LocaleHelper.getLocale(
                            context
                        )
                    )
                )
            }
            binding.txvRemainingSeats.text = model!!.numberOfBookableSeats.toString()
            model!!.itineraries!!.first().segments?.let { segmentList.addAll(it) }
            flightList.addAll(model!!.itineraries!!)
        }

        binding.rvAllFlightDetail.layoutManager = LinearLayoutManager(context)
        // Turning off nested scrolling lets the list move with its parent instead of scrolling on
        // its own.
        binding.rvAllFlightDetail.isNestedScrollingEnabled = (false)
        // The empty click lambda means tapping a row does nothing.
        flightAdapter = FlightAdapter(context, flightList, FlightAdapter.LAYOUT_TYPE_DETAIL) {

        }
        binding.rvAllFlightDetail.adapter = flightAdapter


        binding.ivPrint.setOnClickListener {
            it.isEnabled = false
            binding.btnLayout.visibility = GONE
            binding.adaptiveBannerAdContainer.visibility = GONE
            lifecycleScope.launch {
                // Waits 300 ms so the views hidden above are laid out as gone before the capture,
                // which keeps them out of the printout.
                delay(300)
                Utils.doPhotoPrint(
                    context,
                    binding.llMain,
                    binding.clFlightInfo,
                    binding.svRecycler
                )
                // Runs only after doPhotoPrint returns inside the same coroutine.
                binding.btnLayout.visibility = VISIBLE
                binding.adaptiveBannerAdContainer.visibility = VISIBLE
            }
            // A separate coroutine, so the button turns back on two seconds after the tap whatever
            // the print step does.
            lifecycleScope.launch {
                delay(2000)
                binding.ivPrint.isEnabled = true
            }
        }

        binding.ivShare.setOnClickListener {
            it.isEnabled = false
            binding.btnLayout.visibility = GONE
            binding.adaptiveBannerAdContainer.visibility = GONE
            // The file name joins the two codes, e.g. "JFK_LHR"; a null code is written as "null"
            // by string interpolation.
            val departure = model!!.itineraries?.first()?.segments?.first()?.departure?.iataCode
            val arrival = model!!.itineraries?.first()?.segments?.last()?.arrival?.iataCode
            // The capture runs at once on the click with no delay, and the hidden views are
            // restored as soon as it returns.
            Utils.saveScreenshot(
                this, binding.llMain,
                binding.clFlightInfo,
                binding.svRecycler,
                "${departure}_${arrival}"
            )
            binding.btnLayout.visibility = VISIBLE
            binding.adaptiveBannerAdContainer.visibility = VISIBLE
            lifecycleScope.launch {
                delay(2000)
                binding.ivShare.isEnabled = true
            }
        }
    }
}

/*
 * Fills a detailed itinerary row with a numbered flight label, the total duration, the origin and
 * destination codes, a departure–arrival date range, and a nested vertical list of its segments
 * built by SegmentsAdapter. The first row hides its divider and its flight info block.
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amadeus.android.domain.resources.FlightOfferSearch.Itinerary
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.FlightSearchDetailItemBinding
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper
import com.lanrorio.airport.flightsstatus.utils.Utils

import java.util.Locale

class FlightSearchDetailItemBindingImpl(private val binding: FlightSearchDetailItemBinding) : FlightItemBinding {

    override val root: View
        get() = binding.root

    override fun bindFlight(context: Context, flight: Itinerary, flightList: List<Itinerary>, position: Int, onClick: (Int) -> Unit) {
            // Both branches set visibility, so the result depends only on position and never on an
            // earlier bind.
            if (position == 0) {
                binding.divider5.visibility = View.GONE
                binding.clFlightInfo.visibility = View.GONE
            } else {
                binding.divider5.visibility = View.VISIBLE
                binding.clFlightInfo.visibility = View.VISIBLE
            }

            // Position is zero-based, so position 0 is labelled with the flight string followed by
            // 1.
            binding.txvFlight.text = context.getString(R.string.flight) + " " + (position + 1)
            binding.totalDuration.text =Utils.formatDuration(flight.duration!!)
            binding.airportCodeFrom.text = flight.segments?.first()?.departure?.iataCode
            binding.airportCodeTo.text = flight.segments?.last()?.arrival?.iataCode

            // The range runs from the first segment's departure to the last segment's arrival,
            // both formatted in the LocaleHelper locale, and a missing time throws.
            binding.flightDateToAndFrom.text = Utils.formatDateTime(flight.segments?.first()?.departure?.at!!, Locale(LocaleHelper.getLocale(context))) + " - " + Utils.formatDateTime(flight.segments?.last()?.arrival?.at!!,Locale(LocaleHelper.getLocale(context)))

            // Each bind creates a new adapter and a vertical LinearLayoutManager, so the nested
            // list always shows this itinerary's segments.
            val adapter = SegmentsAdapter(context, flight.segments!!)
            Log.d("SegmentSize",flight.segments?.size.toString())
            val layoutManager = LinearLayoutManager(context)
            binding.rvFlightDetail.layoutManager = layoutManager
            binding.rvFlightDetail.adapter = adapter
        }
}

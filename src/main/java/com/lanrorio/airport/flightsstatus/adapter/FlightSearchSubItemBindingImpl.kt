/*
 * Fills a compact itinerary row with the airline, departure and arrival codes and times,
 * intermediate stops and duration, and reports taps back through onClick with the row position.
 * The airline name comes from the shared Constants.airlineMap and is shown only when its carrier
 * differs from the previous row's carrier.
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.util.Log
import android.view.View

import com.amadeus.android.domain.resources.FlightOfferSearch.Itinerary
import com.lanrorio.airport.flightsstatus.databinding.FlightSearchSubItemBinding
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils

import java.util.Locale

class FlightSearchSubItemBindingImpl(private val binding: FlightSearchSubItemBinding) : FlightItemBinding {

    override val root: View
        get() = binding.root

    override fun bindFlight(context: Context, flight: Itinerary, flightList: List<Itinerary>, position: Int, onClick: (Int) -> Unit) {
        val times = Utils.formatTime(flight.segments?.first()?.departure?.at!!)
        val timeArrival = Utils.formatTime(flight.segments?.last()?.arrival?.at!!)
        // The lookup uses the first segment's carrier code; an empty map or an unknown code gives
        // "Unknown Airline", and the step below turns e.g. "AIR LINES" into "Air Lines".
        val airline = if(Constants.airlineMap.isNotEmpty()) Constants.airlineMap[flight.segments?.first()?.carrierCode]?.toString() ?: "Unknown Airline" else "Unknown Airline"

        // Capitalize each word of the airline name
        binding.airline.text = airline.split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.ROOT).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }

        // Both views are set visible first, because the checks below only ever hide them.
        binding.divider.visibility = View.VISIBLE
        binding.airline.visibility = View.VISIBLE

        if (position == 0){
            binding.divider.visibility = View.GONE
            binding.airline.visibility = View.GONE
        }

        // Hide the airline name when it repeats the previous item's carrier
        if (position != 0 && flightList.isNotEmpty() && flightList.size > position){
            // The size check keeps both position - 1 and position inside flightList.
            if (flightList[position - 1].segments?.first()?.carrierCode == flightList[position].segments?.first()?.carrierCode){
                binding.airline.visibility = View.GONE
            }
        }

        val segments = flight.segments
        // The container is cleared first so that stop labels from a previous bind do not pile up.
        binding.llStops.removeAllViews()
        if (segments!!.size > 1) {
            for (i in segments.indices) {
                // Every segment that arrives somewhere other than the final destination adds a
                // stop, e.g. A→B then B→C adds B, while a single segment shows "Non Stop" instead.
                if (segments[i].arrival?.iataCode != segments.last().arrival?.iataCode){
                    binding.llStops.addView(stopsContainer(context,segments[i].arrival?.iataCode.toString()))
                }
            }
        } else{
            binding.llStops.addView(stopsContainer(context,"Non Stop"))
        }

        binding.fromAirportIcao.text = flight.segments?.first()?.departure?.iataCode
        binding.toAirportIcao.text = flight.segments?.last()?.arrival?.iataCode
        binding.toAirportTime.text = timeArrival
        binding.fromAirportTime.text = times

        binding.travelTime.text = Utils.formatDuration(flight.duration!!)

        Log.d("timeFlight","bindFlight: From: $times To: $timeArrival Total: ${Utils.formatDuration(flight.duration!!)}")

        // The captured position is passed back to the caller's handler.
        binding.clickLayout.setOnClickListener {
            onClick(position)
        }
    }
}

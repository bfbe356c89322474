/*
 * Shows each segment of a flight offer as a row in a RecyclerView list, with airline, aircraft,
 * airports, times and the layover before the next segment. All layover strings are computed once,
 * when the adapter is built, and stored by position; onBindViewHolder hands each row its string
 * and the holder fills the binding from shared lookup maps and the airport CSV reader. The last
 * row has no stored layover, and its rest card is hidden through the literal string "null".
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amadeus.android.domain.resources.FlightOfferSearch
import com.lanrorio.airport.flightsstatus.databinding.SegmentsBinding
import com.lanrorio.airport.flightsstatus.utils.AirportCSVReader
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils

import java.text.SimpleDateFormat
import java.util.Locale

class SegmentsAdapter(
    private val context: Context,
    private val segments: List<FlightOfferSearch.SearchSegment>,
) : RecyclerView.Adapter<SegmentsAdapter.SegmentViewHolder>() {

    /**
     * Entry i holds the gap between segment i's arrival and segment i+1's departure, so it holds
     * one fewer entry than segments, and none at all for a single segment.
     */
    private val timeDifferences = ArrayList<String>()

    private var airportCSVReader = AirportCSVReader(context)

    init {
        calculateTimeDifferences()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentViewHolder {
        val binding = SegmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SegmentViewHolder(binding)
    }

    override fun getItemCount(): Int = segments.size

    override fun onBindViewHolder(holder: SegmentViewHolder, position: Int) {
        val segment = segments[position]
        // For the last position getOrNull gives null, which toString turns into the text "null";
        // bind treats that text as "no layover".
        holder.bind(context, segment, timeDifferences.getOrNull(position).toString())
    }

    private fun calculateTimeDifferences() {
        if (segments.size > 1) {
            // Define a formatter consistent with the input date strings
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            for (i in 1 until segments.size) {
                // Get the previous segment's arrival and the next segment's departure
                val previousArrival = segments[i - 1].arrival?.at.orEmpty()
                val nextDeparture = segments[i].departure?.at.orEmpty()

                // Parse the date strings
                val startTime = sdf.parse(previousArrival)?.time ?: 0
                val endTime = sdf.parse(nextDeparture)?.time ?: 0

                // Calculate the time difference
                val timeDifference = endTime - startTime
                // Example: arrival 10:30:00 and next departure 12:05:00 differ by 5,700,000 ms,
                // giving 1 hour and (5,700,000 % 3,600,000) / 60,000 = 35 minutes, shown as "01h
                // 35m".
                val hours = timeDifference / (1000 * 60 * 60)
                val minutes = (timeDifference % (1000 * 60 * 60)) / (1000 * 60)

                // Format the time difference into a string
                val timeDifferenceText = String.format(Locale.getDefault(), "%02dh %02dm", hours, minutes)

                // Add the formatted string to the timeDifferences list
                timeDifferences.add(timeDifferenceText)
            }
        }
    }

    inner class SegmentViewHolder(private val binding: SegmentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(innercontext: Context, searchSegment: FlightOfferSearch.SearchSegment, timeDifference: String?) {
            val airline = if (!Constants.airlineMap.isNullOrEmpty()) {
                // A carrier code missing from the map falls back to "Unknown Airline".
                Constants.airlineMap[searchSegment.carrierCode]?.toString() ?: "Unknown Airline"
            } else {
                "Unknown Airline"
            }

            val aircraftCode = if (!Constants.airCraftCode.isNullOrEmpty()) {
                Constants.airCraftCode[searchSegment.aircraft?.code].toString()
            } else {
                "Unknown AirCraft"
            }

            val words = airline.split(" ")
            // Lowercases each space-separated word, then uppercases its first letter, so "AMERICAN
            // AIRLINES" becomes "American Airlines".
            val airlineName = words.joinToString(" ") { word ->
                word.lowercase().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }

            binding.airlineName.text = airlineName
            binding.airlineCode.text = "($aircraftCode)"
            // setAirportName returns the text "Unknown Airport" when no name is found; that case
            // shows "N/A", otherwise the name is followed by its code in brackets.
            binding.txvAirportNameDeparture.text = if (setAirportName(searchSegment.departure?.iataCode) == "Unknown Airport") {
                "N/A"
            } else {
                setAirportName(searchSegment.departure?.iataCode) + " (${searchSegment.departure?.iataCode})"
            }
            binding.txvAirportNameArrival.text = if (setAirportName(searchSegment.arrival?.iataCode) == "Unknown Airport") {
                "N/A"
            } else {
                setAirportName(searchSegment.arrival?.iataCode) + " (${searchSegment.arrival?.iataCode})"
            }
            // These non-null assertions throw if the segment lacks a duration or a departure or
            // arrival time.
            binding.txvDuration.text = Utils.formatDuration(searchSegment.duration!!)
            binding.txvDepartureTime.text = Utils.formatTime(searchSegment.departure?.at!!)
            binding.txvArrivalTime.text = Utils.formatTime(searchSegment.arrival?.at!!)

            if (timeDifference != null) {
                binding.cvRestTime.visibility = View.VISIBLE
                binding.txvRestTime.text = timeDifference
                // The text is "null" only for the last segment, so this branch hides the rest card
                // there and shows it between segments.
                if (binding.txvRestTime.text != "null") {
                    binding.cvRestTime.visibility = View.VISIBLE
                    Log.d("timeDifference", "if: ${binding.txvRestTime.text}")
                } else {
                    binding.cvRestTime.visibility = View.GONE
                    Log.d("timeDifference", "else: ${binding.txvRestTime.text}")
                }
            }
        }
    }

    fun setAirportName(airportCode: String?): String {
        // Falls back to "Unknown Airport" when the code is null or the reader yields null; bind
        // compares against this exact text.
        val airportName = airportCode?.let { airportCSVReader.getAirportNameFromCode(it) } ?: "Unknown Airport"
        Log.d("airportName", "setAirportName: $airportName")
        return airportName
    }
}

/*
 * Shows flight offer search results as a list whose contents are supplied through ListAdapter
 * submissions and compared by DiffUtil. Each row shows an airline name taken from the carrier code
 * of the first segment of the first itinerary, a nested FlightAdapter list of the offer's
 * itineraries, and the grand total price. Tapping either the row card or any nested itinerary
 * reports the row's adapter position and the whole offer through onClick.
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.amadeus.android.domain.resources.FlightOfferSearch
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.FlightSearchItemBinding
import com.lanrorio.airport.flightsstatus.utils.Constants
import java.util.Locale

class SearchFlightAdapter(
    private val context: Context,
    private val onClick: (Int, FlightOfferSearch) -> Unit
) :
    ListAdapter<FlightOfferSearch, SearchFlightAdapter.FlightOfferSearchViewHolder>(FlightOfferSearchDiffCallback()) {

    var flightList = listOf<FlightOfferSearch.Itinerary>()

    // DiffUtil for efficient list updates
    private class FlightOfferSearchDiffCallback :
        DiffUtil.ItemCallback<FlightOfferSearch>() {
        // Identity and content are both decided by equals, so two offers that are not equal always
        // count as different items. An update therefore shows up as a remove plus an insert rather
        // than an in-place change.
        override fun areItemsTheSame(
            oldItem: FlightOfferSearch,
            newItem: FlightOfferSearch
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FlightOfferSearch,
            newItem: FlightOfferSearch
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class FlightOfferSearchViewHolder(private val binding: FlightSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            innercontext: Context,
            flightList: List<FlightOfferSearch.Itinerary>,
            flight: FlightOfferSearch,
            click: (Int, FlightOfferSearch) -> Unit
        ) {


            // The carrier code of the first segment of the first itinerary is the key into
            // Constants.airlineMap; the fallback text is used only when the map holds no entries
            // at all.
            val airline = if (Constants.airlineMap.isNotEmpty()) {
                Constants.airlineMap[flight.itineraries?.first()?.segments?.first()?.carrierCode].toString()
            } else {
                "Unknown Airline"
            }
            // Each space-separated word is lowercased and its first letter title-cased, so
            // "BRITISH AIRWAYS" becomes "British Airways".
            val formattedAirline = airline.split(" ").joinToString(" ") { word ->
                word.lowercase().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
            binding.airline.text = formattedAirline


            // The nested adapter's click argument is ignored: any nested tap reports the outer
            // row's current position and the full offer, the same as tapping the card.
            val flightAdapter = FlightAdapter(
                innercontext,
                flight.itineraries!!,
                FlightAdapter.LAYOUT_TYPE_SEARCH, onClick = { _ ->
                    click(absoluteAdapterPosition, flight)
                }
            )
            Log.d("flightSize", flightList.size.toString())
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous offer's itineraries.
            binding.rvSubFlights.layoutManager = LinearLayoutManager(innercontext)
            // With nested scrolling off, the inner list scrolls together with the outer results
            // list instead of on its own.
            binding.rvSubFlights.isNestedScrollingEnabled = false
            binding.rvSubFlights.adapter = flightAdapter

            binding.flightCost.text="$"+flight.price?.grandTotal

           binding.mcvItem.setOnClickListener {
               click(absoluteAdapterPosition, flight)
            }
        }
    }

    private fun stopsContainer(text: String): TextView {
        val stopTextView = TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setTextColor(ContextCompat.getColor(context, R.color.grey_2))
            setBackgroundResource(R.drawable.text_bg)
            setPadding(10, 3, 10, 3)

            layoutParams?.let {
                val params = it as ViewGroup.MarginLayoutParams
                params.setMargins(5, 0, 0, 0)
                layoutParams = params
            }
        }
        return stopTextView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightOfferSearchViewHolder {
        val binding =
            FlightSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightOfferSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlightOfferSearchViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter; the adapter's own context
        // and onClick are handed to the holder.
        val flight = getItem(position)
        holder.bind(context,flightList,flight, onClick)
    }
}

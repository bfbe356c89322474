/*
 * Lists flight itineraries with one of two row layouts, chosen once per adapter by layoutType.
 * LAYOUT_TYPE_SEARCH gets the search layout and any other value gets the detail layout. Both
 * layouts are wrapped in the FlightItemBinding type, so one view holder binds either, passing the
 * whole list, the row position and onClick to bindFlight. stopsContainer builds a small grey badge
 * TextView for a stops label.
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amadeus.android.domain.resources.FlightOfferSearch
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.FlightSearchDetailItemBinding
import com.lanrorio.airport.flightsstatus.databinding.FlightSearchSubItemBinding

class FlightAdapter(private val context: Context, private val flightList: List<FlightOfferSearch.Itinerary>, private val layoutType: Int, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<FlightAdapter.FlightViewHolder>() {
    inner class FlightViewHolder(private val binding: FlightItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, flight: FlightOfferSearch.Itinerary, onClick: (Int) -> Unit) {
            // absoluteAdapterPosition is read at bind time and passed along with the whole list
            // rather than only the current item.
            binding.bindFlight(context, flight, flightList, absoluteAdapterPosition, onClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any layoutType other than LAYOUT_TYPE_SEARCH, including LAYOUT_TYPE_DETAIL, gets the
        // detail layout.
        val binding: FlightItemBinding = if (layoutType == LAYOUT_TYPE_SEARCH) {
            FlightSearchSubItemBindingImpl(FlightSearchSubItemBinding.inflate(inflater, parent, false))
        } else {
            FlightSearchDetailItemBindingImpl(
                FlightSearchDetailItemBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
        }
        return FlightViewHolder(binding)
    }

    override fun getItemCount(): Int = flightList.size

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        val flight = flightList[position]
        holder.bind(context, flight, onClick)
    }

    companion object {
        const val LAYOUT_TYPE_SEARCH = 1
        const val LAYOUT_TYPE_DETAIL = 2
    }
}

/**
 * Text is 10sp in grey_2 on the text_bg drawable. Padding and margins are raw pixels, not dp, so
 * they look smaller on denser screens.
 */
fun stopsContainer(context: Context,stops: String): TextView{
    val stopsContainer = TextView(context)
    stopsContainer.text = stops
    stopsContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
    stopsContainer.setTextColor(ContextCompat.getColor(context, R.color.grey_2))
    stopsContainer.setBackgroundResource(R.drawable.text_bg)
    stopsContainer.setPadding(10,3,10,3)
    // The margin is set only when layout params are already present; it leaves a 5-pixel gap on
    // the left of the badge.
    if(stopsContainer.layoutParams != null){
        val params = stopsContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(5, 0, 0, 0)
        stopsContainer.layoutParams = params
    }
    return stopsContainer
}

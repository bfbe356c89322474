/*
 * Shows one editable row per AddingFlightModel, each with departure and drop-off airports, their
 * countries and a departure date. Row taps are not handled here. Each tap sends the row position,
 * an action code and a removal flag to the onClick lambda given by the owner. The list is the
 * caller's own ArrayList, so row count and the visibility of the divider and close button follow
 * its size at bind time.
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.AddFlightItemBinding
import com.lanrorio.airport.flightsstatus.model.AddingFlightModel
import java.util.ArrayList

class AddingFlightAdapter(private val flightList: ArrayList<AddingFlightModel>, val context: Context, var onClick: (Int, Int, Boolean) -> Unit) :
    RecyclerView.Adapter<AddingFlightAdapter.AddingFlightViewHolder>() {
    inner class AddingFlightViewHolder(private val binding: AddFlightItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            addingFlightModel: AddingFlightModel,
            context: Context,
            click: (Int, Int, Boolean) -> Unit,
        ) {
            // The divider is hidden only under the last row.
            binding.divider.visibility = if (absoluteAdapterPosition == flightList.size - 1) View.GONE else View.VISIBLE
            // With two rows or fewer, no close button is shown, so rows can be removed only while
            // the list holds more than two entries.
            binding.btnClose.visibility = if (flightList.size > 2) View.VISIBLE else View.GONE
            // An airport label is shown only when both the name and the IATA code are present.
            // Otherwise the field is empty, and the drop-off click check below relies on that.
            binding.txvAirportNameDeparture.text =
                if (!addingFlightModel.dataDeparture.nameAirport.isNullOrEmpty() && !addingFlightModel.dataDeparture.codeIataAirport.isNullOrEmpty()) {
                    airportLabel(addingFlightModel.dataDeparture.nameAirport, addingFlightModel.dataDeparture.codeIataAirport, context)
                } else {
                    ""
                }
            binding.txvCountryDeparture.text = addingFlightModel.dataDeparture.nameCountry
            binding.txvAirportNameDropOff.text =
                if (!addingFlightModel.dataDropOff.nameAirport.isNullOrEmpty() && !addingFlightModel.dataDropOff.codeIataAirport.isNullOrEmpty()) {
                    // Needs both airport name and IATA code, as for departure.
                    airportLabel(addingFlightModel.dataDropOff.nameAirport, addingFlightModel.dataDropOff.codeIataAirport, context)
                } else {
                    ""
                }
            binding.txvCountryDropOff.text = addingFlightModel.dataDropOff.nameCountry
            binding.txvDepartureDate.text = if (!addingFlightModel.departureDate.isNullOrEmpty()) addingFlightModel.departureDate else ""
            // Action codes sent to click are 1 for departure, 2 for drop-off, 3 for date and 4 for
            // remove; only 4 passes true as the third argument.
            binding.mcvDeparture.setOnClickListener {
                click.invoke(absoluteAdapterPosition, 1, false)
            }
            binding.mcvDropOff.setOnClickListener {
                // Drop-off cannot be picked until a departure label is shown. The check reads the
                // bound text, so a departure missing its IATA code also blocks it.
                if (binding.txvAirportNameDeparture.text.isEmpty()) {
                    Toast.makeText(
                        context,
                        R.string.first_select_departure_location,
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    click.invoke(absoluteAdapterPosition, 2, false)
                }
            }
            binding.mcvDepartureDate.setOnClickListener {
                click.invoke(absoluteAdapterPosition, 3, false)
            }
            binding.btnClose.setOnClickListener {
                click.invoke(absoluteAdapterPosition, 4, true)
            }
        }

        /**
         * Builds "name  (code)" with the bracketed code in grey_2. For "Oslo" and "OSL" the text
         * is "Oslo  (OSL)", 11 chars long. The first span covers indices 7 to 10 ("OSL") and the
         * second 6 to 11 ("(OSL)"), so the brackets and code share the grey colour while the name
         * keeps the default.
         */
        private fun airportLabel(
            airportName: String,
            iataCode: String,
            context: Context,
        ): SpannableString {
            val text = "$airportName  ($iataCode)"
            val s = SpannableString(text)
            val iataCodeColor = ContextCompat.getColor(context, R.color.grey_2)
            var start = text.length - iataCode.length - 1
            s.setSpan(ForegroundColorSpan(iataCodeColor), start, start + iataCode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.length - iataCode.length - 2
            var end = text.length - 1
            s.setSpan(ForegroundColorSpan(iataCodeColor), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return s
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddingFlightViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // The parent is passed for layout params, but attach is false because RecyclerView adds
        // the row view itself.
        val binding = AddFlightItemBinding.inflate(layoutInflater, parent, false)
        return AddingFlightViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return flightList.size
    }

    override fun onBindViewHolder(holder: AddingFlightViewHolder, position: Int) {
        val currentItem = flightList[position]
        // The adapter's context and its current onClick are handed over on each bind, so a
        // replaced onClick reaches only rows bound afterwards.
        holder.bind(currentItem, context, onClick)
    }
}

/*
 * Defines a shared contract so that differently generated row bindings can expose their root view
 * and fill themselves from one itinerary.
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.view.View

import com.amadeus.android.domain.resources.FlightOfferSearch.Itinerary

interface FlightItemBinding {
    val root: View

    fun bindFlight(context: Context,flight: Itinerary,flightList: List<Itinerary>, position: Int, onClick: (Int) -> Unit)

}

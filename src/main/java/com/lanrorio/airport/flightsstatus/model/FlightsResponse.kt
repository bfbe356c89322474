/*
 * Gson maps the JSON "flights" array here, leaving it null when the key is absent.
 */
package com.lanrorio.airport.flightsstatus.model

import com.google.gson.annotations.SerializedName

data class FlightsResponse(
    @SerializedName("flights")
    val flights: List<ExampleModelQtr>?
)

/*
 * Looks up an airport name by reading the bundled new_airports.csv asset line by line, matching
 * the code against the fourth comma-separated column and returning the third.
 */
package com.lanrorio.airport.flightsstatus.utils

import android.content.Context
import android.util.Log

class AirportCSVReader(val context: Context) {

fun getAirportNameFromCode(airportCode: String): String? {
    val assetManager = context.assets
    val inputStream = assetManager.open("new_airports.csv")

    // use closes the reader even when a match returns early.
    inputStream.bufferedReader().use { reader ->
        var line = reader.readLine()
        while (line != null) {
            val parts = line.split(",")

            // Rows with fewer than four fields are skipped; the first exact match wins, and null
            // follows if none match.
            if (parts.size >= 4 && parts[3] == airportCode) {
                Log.d("AirportName", "Parts: ${parts[3]} code: ${airportCode}")
                return parts[2]
            }
            line = reader.readLine()
        }
    }

    return null
}
}

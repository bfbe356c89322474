/*
 * Computes the travel time between two 24-hour clock times and writes it to a text view as hours
 * and minutes, assuming arrival is less than a day after departure.
 */
package com.lanrorio.airport.flightsstatus.utils;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TravelTimeCalculator {

    public static void calculateAndSetTravelTime(String departureTime, String arrivalTime, TextView travelTimeTextView) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            // Both times parse onto the same base date, so their difference is just the clock gap.
            Date departureDate = sdf.parse(departureTime);
            Date arrivalDate = sdf.parse(arrivalTime);

            if (departureDate != null && arrivalDate != null) {
                long duration = arrivalDate.getTime() - departureDate.getTime();
                // Arrival on the following day
                if (duration < 0) {
                    // For example, 22:30 to 01:15 gives minus 21h 15m, and adding 24 hours gives
                    // 2h 45m.
                    duration += 24L * 60 * 60 * 1000;
                }

                // Calculate hours and minutes
                long hours = duration / (60 * 60 * 1000);
                // Equal times give 00h 00m.
                long minutes = (duration % (60 * 60 * 1000)) / (60 * 1000);

                // Set the result to the TextView
                travelTimeTextView.setText(String.format(Locale.ENGLISH, "%02dh %02dm", hours, minutes));
            }
        } catch (ParseException e) {
            // A parse failure is only logged, and the view keeps its previous text.
            e.printStackTrace();
        }
    }
}

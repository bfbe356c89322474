/*
 * Checks that the calculator writes the gap between two "HH:mm" times into a TextView.
 */
package com.lanrorio.airport.flightsstatus.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The travel time that the flight details show from the two "HH:mm" times. */
@RunWith(RobolectricTestRunner.class)
public class TravelTimeCalculatorTest {

    private String travelTime(String departure, String arrival) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The placeholder stays when the calculator writes nothing, and the unreadable case
        // expects exactly that.
        view.setText("--");
        TravelTimeCalculator.calculateAndSetTravelTime(departure, arrival, view);
        return view.getText().toString();
    }

    @Test
    public void sameDayNextDayAndUnreadable() {
        assertEquals("01h 10m", travelTime("09:45", "10:55"));
        // This case wraps past midnight: 30 minutes up to 24:00 plus 75 minutes after it gives 105
        // minutes, shown as 01h 45m.
        assertEquals("01h 45m", travelTime("23:30", "01:15"));
        assertEquals("00h 00m", travelTime("12:00", "12:00"));
        assertEquals("--", travelTime("soon", "10:55"));
    }
}

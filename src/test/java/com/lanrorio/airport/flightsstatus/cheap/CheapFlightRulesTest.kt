/*
 * Checks Utils helpers and the PassengerDialog on their own, with no servers: date order,
 * passenger limits, ISO duration parsing and the date, time and code formats the screens print.
 * Only the dialog test builds an activity; the other tests call Utils with the application
 * context.
 */
package com.lanrorio.airport.flightsstatus.cheap

import android.os.Looper.getMainLooper
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.interfaces.PassengerSelectionListener
import com.lanrorio.airport.flightsstatus.utils.PassengerDialog
import com.lanrorio.airport.flightsstatus.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The rules the cheap-flight jobs rest on: date order, passenger limits, durations and dates as shown. */
@RunWith(RobolectricTestRunner::class)
class CheapFlightRulesTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aLaterDateMayBeTheSameDayButNotEarlier() {
        // True when the second date is the same or later, including across month and year ends.
        assertTrue(Utils.compareDates(context, "2030-03-10", "2030-03-10"))
        assertTrue(Utils.compareDates(context, "2030-01-31", "2030-02-01"))
        assertTrue(Utils.compareDates(context, "2030-12-31", "2031-01-01"))
        assertFalse(Utils.compareDates(context, "2031-01-01", "2030-12-31"))
        assertFalse(Utils.compareDates(context, "2030-03-10", "2030-03-09"))
    }

    @Test
    fun passengersAreAtLeastOneAdultNoMoreInfantsThanAdultsAndNineAtMost() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog starts from these shared counts, so they are reset first.
        Utils.adult = 1; Utils.children = 0; Utils.infant = 0
        var chosen = Triple(0, 0, 0)
        val dialog = PassengerDialog(activity, "oneWay")
        dialog.setPassengerSelectionListener(object : PassengerSelectionListener {
            override fun onPassengerSelection(adultCount: Int, childCount: Int, infantCount: Int) {
                chosen = Triple(adultCount, childCount, infantCount)
            }
        })
        dialog.show()
        fun tap(id: Int, times: Int = 1) = repeat(times) { dialog.findViewById<View>(id).performClick() }
        fun shown() = listOf(R.id.tvAdultCount, R.id.tvChildrenCount, R.id.tvInfantsCount)
            .map { dialog.findViewById<TextView>(it).text.toString().toInt() }

        // Adults stay at one or more, and infants are capped at the adult count, so with one
        // adult, two infant taps give one infant.
        tap(R.id.btnAdultDecrement)
        tap(R.id.btnInfantsIncrement, 2)
        assertEquals(listOf(1, 0, 1), shown())
        tap(R.id.btnAdultIncrement, 2)
        tap(R.id.btnInfantsIncrement, 2)
        assertEquals(listOf(3, 0, 3), shown())
        // Dropping an adult pulls infants down with it, from 3/3 to 2/2.
        tap(R.id.btnAdultDecrement)
        assertEquals(listOf(2, 0, 2), shown())
        // Nine child taps add only five: two adults and two infants already take four of the nine
        // seats.
        tap(R.id.btnChildrenIncrement, 9)
        assertEquals(listOf(2, 5, 2), shown())
        tap(R.id.btn_confirm_selection)
        assertEquals(Triple(2, 5, 2), chosen)

        // Closing drops what was changed since: a later confirmation sends what the dialog shows.
        Utils.adult = 2; Utils.children = 5; Utils.infant = 2
        dialog.show()
        tap(R.id.btnChildrenDecrement, 3)
        // Closing discards the three child decrements, so reopening and confirming sends 2, 5, 2
        // again.
        tap(R.id.btnClose)
        dialog.show()
        tap(R.id.btn_confirm_selection)
        shadowOf(getMainLooper()).idle()
        assertEquals(Triple(2, 5, 2), chosen)
    }

    @Test
    fun durationsAreHoursAndMinutesWithDaysBeyondADay() {
        assertEquals("14h 10m", Utils.formatDuration("PT14H10M"))
        assertEquals("0h 55m", Utils.formatDuration("PT55M"))
        // A day part adds a "d" field, and minutes alone give "0h".
        assertEquals("1d 2h 0m", Utils.formatDuration("P1DT2H"))
        // 14 × 60 + 10 = 850; sorting by duration compares these minute counts.
        assertEquals(850L, Utils.durationMinutes("PT14H10M"))
        assertTrue(Utils.durationMinutes("PT9H5M") < Utils.durationMinutes("PT10H"))
    }

    @Test
    fun datesTimesAndCodesAsTheScreensShowThem() {
        // The month name follows the locale passed in.
        assertEquals("04 Mar 2030", Utils.formatDate(context, "2030-03-04", Locale.ENGLISH))
        assertEquals("04 mars 2030", Utils.formatDate(context, "2030-03-04", Locale.FRENCH))
        assertEquals("31 Mar, 02:30", Utils.formatDateTime("2030-03-31T02:30:00", Locale.ENGLISH))
        assertEquals("07:05", Utils.formatTime("2030-03-31T07:05:00"))
        assertEquals("DOH", Utils.extractAirportCode(context, SpannableString("Doha  (DOH)")))
        // Without parentheses there is no code, and the result is empty.
        assertEquals("", Utils.extractAirportCode(context, SpannableString("Doha")))
    }
}

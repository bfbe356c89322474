/*
 * Shows a single-date calendar picker in the app's saved language and returns the picked date to
 * the caller as an activity result. The picker's range runs from now to one year ahead. It opens
 * with today selected and scrolled into view. The first tap on a date closes the screen and sends
 * that date as a yyyy-MM-dd string under the "selected_date" extra.
 */
package com.lanrorio.airport.flightsstatus.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrorio.airport.flightsstatus.databinding.ActivityCalendarBinding
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences
import com.lanrorio.airport.flightsstatus.rangedatepicker.CalendarPickerView
import com.lanrorio.airport.flightsstatus.rangedatepicker.SubTitle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCalendarBinding

    /**
     * Both calendars hold the moment the activity is constructed; onCreate then shifts them to
     * form the picker's bounds.
     */
    val nextYear = Calendar.getInstance()
    val lastYear = Calendar.getInstance()
    /**
     * Wraps the base context with the saved language before any resources load, so this activity's
     * strings and layouts follow the in-app language choice.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.getLanguageCode()))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.backBtn.setOnClickListener {
           finish()
        }
        nextYear.add(Calendar.YEAR, 1)
        // Adding zero years leaves lastYear at the current moment, so the picker offers no past
        // dates.
        lastYear.add(Calendar.YEAR, 0)
        var mDate1: Date? = null
        var mDate2: Date? = null

        val dates = ArrayList<Date>()

        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            mDate1 = sdf.parse("22-4-2019")
            mDate2 = sdf.parse("26-4-2019")
            dates.add(mDate1)
            dates.add(mDate2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }



        // The bounds are lastYear (now) to nextYear (now plus one year), and SINGLE mode allows
        // only one selected date at a time.
        binding.calendarView.init(lastYear.time, nextYear.time,
         Locale(LocaleHelper.getLocale(this)))
            .inMode(CalendarPickerView.SelectionMode.SINGLE)
            .withSelectedDate(Date())
        binding.calendarView.scrollToDate(Date())

        binding.calendarView.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date?) {
                // Locale.ENGLISH keeps the digits Western whatever the app language is, so the
                // caller always gets a plain year-month-day string.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val selectedDate = sdf.format(date?.time)
                Log.d("selectedDate", selectedDate)
                // Create an Intent to hold the result data
                val resultIntent = Intent()
                resultIntent.putExtra("selected_date", selectedDate)
                // The result is set before finish() so the caller's result callback sees RESULT_OK
                // together with the extra.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            override fun onDateUnselected(date: Date?) {

            }
        })


    }


    private fun getSubTitles(): ArrayList<SubTitle> {
        val eventDate = Calendar.getInstance()
        eventDate.add(Calendar.DATE, 1)

        return arrayListOf(SubTitle(eventDate.time, "₹1000"))


    }


}

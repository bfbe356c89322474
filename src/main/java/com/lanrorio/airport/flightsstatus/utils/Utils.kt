package com.lanrorio.airport.flightsstatus.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.view.View
import android.view.Window
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.print.PrintHelper
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.ActivityMainBinding
import com.lanrorio.airport.flightsstatus.databinding.RateUs2DialogBinding
import com.lanrorio.airport.flightsstatus.fragment.InAppPurchaseFragment
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr
import com.lanrorio.airport.flightsstatus.model.DepartureCallback
import com.lanrorio.airport.flightsstatus.others.ExitBottomSheetQtr
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Utils {

    // ============================== start, shell and dialogs ==============================

    /** Dark status-bar icons over a light background when [light] is true. */
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /**
     * Shows the purchase screen, a new InAppPurchaseFragment, in [container] over the screen; the
     * host (a FragmentClickListener) takes it down when it is closed.
     */
    fun addInAppFragment(activity: FragmentActivity, container: View) {
        container.visibility = View.VISIBLE
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        activity.supportFragmentManager.beginTransaction()
            .replace(container.id, InAppPurchaseFragment())
            .commitAllowingStateLoss()
    }

    /** Starts [cls] with the extras that [extras] puts in its bundle, finishing this screen if asked. */
    fun openActivity(activity: Activity, cls: Class<out Activity>, finishCurrent: Boolean, extras: Bundle.() -> Unit) {
        val intent = Intent(activity, cls)
        intent.putExtras(Bundle().apply(extras))
        activity.startActivity(intent)
        if (finishCurrent) {
            activity.finish()
        }
    }

    /** The exit confirmation: the host (an ExitBottomSheetListener) exits, Continue stays. */
    fun appExitDialog(activity: FragmentActivity) {
        ExitBottomSheetQtr().show(activity.supportFragmentManager, "ExitBottomSheetQtr")
    }

    /**
     * Asks for a rating: four stars or more open the app's store page, fewer are thanked for;
     * with no star chosen the dialog stays and asks for one.
     */
    fun showRateUsDialog(activity: Activity, binding: ActivityMainBinding) {
        binding.drawerLayout.closeDrawers()
        val dialogBinding = RateUs2DialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogBinding.btnCancelRateUsDialog.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnSubmit.setOnClickListener {
            val rating = dialogBinding.rbRatingBar.rating
            when {
                rating <= 0f -> Toast.makeText(activity, R.string.rating_text, Toast.LENGTH_SHORT).show()
                rating >= 4f -> {
                    dialog.dismiss()
                    openStorePage(activity)
                }
                else -> {
                    dialog.dismiss()
                    Toast.makeText(activity, R.string.thank_you_for_your_support, Toast.LENGTH_SHORT).show()
                }
            }
        }
        dialog.show()
    }

    private fun openStorePage(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }

    /** Opens the privacy policy in the browser. */
    fun privacyPolicy(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacyPolicyLink))))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.con_error_msg, Toast.LENGTH_SHORT).show()
        }
    }

    // ============================== cheap flights ==============================

    /** The round trip's return date for the results screen; null for a one-way search. */
    var returnDate: String? = null

    /** The cabin the one-way and round-trip forms search in (a value of Constants.cabinClassMap). */
    var cabin = ""

    // The passengers of each form, as its passenger dialog confirmed them.
    var adult = 1
    var children = 0
    var infant = 0
    var adultTwoWay = 1
    var childrenTwoWay = 0
    var infantTwoWay = 0
    var adultMultiCity = 1
    var childrenMultiCity = 0
    var infantMultiCity = 0

    /** The IATA codes of the one-way or round-trip form's airports. */
    var departureAirportCode = ""
    var arrivalAirportCode = ""

    /** The airport chosen in SearchQtrActivity for the one-way, round-trip and multi-city forms. */
    val departureLiveData = MutableLiveData<DepartureCallback?>()
    val twoWayLiveData = MutableLiveData<DepartureCallback?>()
    val multiCityLiveData = MutableLiveData<DepartureCallback?>()

    fun updateDepartureData(departure: Boolean, data: AirportModelQtr) {
        departureLiveData.value = DepartureCallback(departure, data)
    }

    fun twoWayData(departure: Boolean, data: AirportModelQtr) {
        twoWayLiveData.value = DepartureCallback(departure, data)
    }

    fun multiCityData(departure: Boolean, data: AirportModelQtr) {
        multiCityLiveData.value = DepartureCallback(departure, data)
    }

    /** The code between the last brackets of an airport's label: "Doha  (DOH)" gives "DOH"; none gives "". */
    fun extractAirportCode(context: Context, text: SpannableString): String =
        Regex("\\((.*?)\\)").findAll(text).lastOrNull()?.groupValues?.get(1) ?: ""

    /** True when [later] is not before [earlier] (both yyyy-MM-dd): the same day is accepted. */
    fun compareDates(context: Context, earlier: String, later: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return !format.parse(later)!!.before(format.parse(earlier))
    }

    /** The minutes of an ISO-8601 duration such as "PT14H10M" or "P1DT2H". */
    fun durationMinutes(isoDuration: String): Long {
        val parts = isoDuration.removePrefix("P").split('T')
        fun number(text: String, unit: Char) =
            Regex("(\\d+)$unit").find(text)?.groupValues?.get(1)?.toLong() ?: 0L
        val time = parts.getOrElse(1) { "" }
        return number(parts[0], 'D') * 1440 + number(time, 'H') * 60 + number(time, 'M')
    }

    /** "PT14H10M" gives "14h 10m"; a day or more starts with the days, "1d 2h 0m". */
    fun formatDuration(isoDuration: String): String = durationText(durationMinutes(isoDuration))

    private fun durationText(minutes: Long): String {
        val hoursAndMinutes = "${minutes % 1440 / 60}h ${minutes % 60}m"
        return if (minutes >= 1440) "${minutes / 1440}d $hoursAndMinutes" else hoursAndMinutes
    }

    /** A format that reads and writes wall-clock dates and times as they are, with no zone shift. */
    private fun utc(pattern: String, locale: Locale) =
        SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** "2025-05-12" gives "12 May 2025" in [locale]. */
    fun formatDate(context: Context, date: String, locale: Locale): String =
        utc("dd MMM yyyy", locale).format(utc("yyyy-MM-dd", Locale.ENGLISH).parse(date)!!)

    /** "2025-05-12T07:05:00" gives "12 May, 07:05" in [locale]. */
    fun formatDateTime(dateTime: String, locale: Locale): String =
        utc("dd MMM, HH:mm", locale).format(utc("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(dateTime)!!)

    /** "2025-05-12T07:05:00" gives "07:05". */
    fun formatTime(dateTime: String): String = dateTime.substringAfter('T').take(5)

    /** Prints the offer's details: its header and the whole list of itineraries, scrolled or not. */
    fun doPhotoPrint(context: Context, llMain: LinearLayout, clFlightInfo: ConstraintLayout, svRecycler: NestedScrollView) {
        PrintHelper(context).apply { scaleMode = PrintHelper.SCALE_MODE_FIT }
            .printBitmap("flight_details", detailsPicture(llMain, clFlightInfo, svRecycler))
    }

    /**
     * Saves the picture that doPhotoPrint prints as [fileName].png in the shared pictures and offers
     * it to the apps that can share an image.
     */
    fun saveScreenshot(activity: Activity, llMain: LinearLayout, clFlightInfo: ConstraintLayout, svRecycler: NestedScrollView, fileName: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        activity.contentResolver.openOutputStream(uri)?.use {
            detailsPicture(llMain, clFlightInfo, svRecycler).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)))
    }

    private fun detailsPicture(llMain: LinearLayout, clFlightInfo: ConstraintLayout, svRecycler: NestedScrollView): Bitmap {
        val list = svRecycler.getChildAt(0)
        val bitmap = Bitmap.createBitmap(llMain.width, clFlightInfo.height + list.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        clFlightInfo.draw(canvas)
        canvas.translate(0f, clFlightInfo.height.toFloat())
        list.draw(canvas)
        return bitmap
    }

    // ============================== flight status: threads and map markers ==============================

    /** Runs the block on the IO dispatcher while the fragment lives. */
    fun runOnIOThread(fragment: Fragment, block: () -> Unit) {
        fragment.lifecycleScope.launch(Dispatchers.IO) { block() }
    }

    /** Runs the block off the main thread; with whileAdded, only if the fragment is still added then. */
    fun runOnBackgroundThread(fragment: Fragment, whileAdded: Boolean, block: () -> Unit) {
        fragment.lifecycleScope.launch(Dispatchers.Default) {
            if (!whileAdded || fragment.isAdded) block()
        }
    }

    /** Runs the block on the main thread while the fragment lives. */
    fun runOnMainThread(fragment: Fragment, block: () -> Unit) {
        fragment.lifecycleScope.launch(Dispatchers.Main) { block() }
    }

    /** Adds the markers on the main thread, hides the progress, then hands the added markers on. */
    fun drawMarkersOnMap(
        fragment: Fragment,
        options: ArrayList<MarkerOptions>,
        map: GoogleMap,
        progress: CircularProgressIndicator,
        onAdded: (List<Marker>) -> Unit,
    ) {
        runOnMainThread(fragment) {
            val markers = options.map { map.addMarker(it) }
            progress.visibility = View.GONE
            onAdded(markers)
        }
    }
}

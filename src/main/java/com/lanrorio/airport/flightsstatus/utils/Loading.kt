/*
 * Shows and hides one full-screen, transparent loading dialog for any FragmentActivity. The object
 * holds the current dialog. showLoading cancels it, builds a replacement and shows it, and
 * cancelLoading cancels whatever was stored. Failures from show or cancel are logged, not thrown.
 */
package com.lanrorio.airport.flightsstatus.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.ItemLoadingBinding

object Loading {

    private var isLoadingShowing = false
    /**
     * Reading this before the first showLoading would throw, so cancelLoading checks isInitialized
     * first.
     */
    lateinit var dialog: Dialog
    /**
     * Each call closes the stored dialog before replacing it, so an earlier one is not left showing.
     */
    fun FragmentActivity.showLoading() {
        cancelLoading()
        val binding = ItemLoadingBinding.inflate(layoutInflater)
        dialog = Dialog(
            this,
            R.style.full_screen_dialog2
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The empty listener consumes taps so they do nothing.
        binding.layout.setOnClickListener { }
        dialog.setContentView(binding.root)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setDimAmount(0f)
        // Back presses and outside touches cannot dismiss the dialog. Only cancelLoading closes
        // it.
        dialog.setCancelable(false)

        try {
            dialog.show()
            isLoadingShowing = true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Loading", "showLoading: $Unit " )

        }
    }

    fun cancelLoading() {
        try {
            if (::dialog.isInitialized) {
                dialog.cancel()
                isLoadingShowing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Loading", "cancelLoading: $Unit" )
        }

    }
}

package com.lanrorio.airport.flightsstatus.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.ActivityMainBinding
import com.lanrorio.airport.flightsstatus.databinding.RateUs2DialogBinding
import com.lanrorio.airport.flightsstatus.fragment.InAppPurchaseFragment
import com.lanrorio.airport.flightsstatus.others.ExitBottomSheetQtr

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
}

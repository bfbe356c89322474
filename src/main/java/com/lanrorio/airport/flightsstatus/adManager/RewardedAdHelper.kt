/*
 * Loads one rewarded ad, keeps it until it is shown, and shows it with callbacks that report
 * dismissal, show failure and the earned reward to the caller. initRewardedAd must run before
 * showRewardedAd. Each ad is cleared after it is dismissed or fails to show, so the next show
 * needs a fresh load. When no ad is ready, showRewardedAd refreshes consent through the User
 * Messaging Platform instead. If privacy options are required, it then shows a custom dialog whose
 * confirm button opens the privacy options form. The shared AdHelper.interstitialAdShowing flag is
 * set while the ad covers the screen.
 */
package com.lanrorio.airport.flightsstatus.adManager

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.utils.Constants

class RewardedAdHelper {
    private val TAG = "RewardedAdHelper"
    /**
     * Holds the loaded ad between initRewardedAd and showRewardedAd; null means nothing is ready
     * to show.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Set to true once an ad has been dismissed; no code here resets it to false.
     */
    private var isRewardedAdShown = false
    /**
     * The consent dialog built by showGdprDialog, kept so a new dialog replaces the previous one
     * and so the consent callbacks can dismiss it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Filled by requestConsentInfo; isPrivacyOptionsRequired dereferences it, so that check must
     * run only after this assignment.
     */
    private var consentInformation: ConsentInformation? = null

    /**
     * Reports the load result once through adLoaded: true after the ad is stored, false after it
     * is cleared on failure.
     */
    fun initRewardedAd(context: Activity, adLoaded: (Boolean) -> Unit) {
        context.let {
            RewardedAd.load(
                it,
                Constants.ADMOB_REWARDED_AD_ID,
                AdManagerAdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        adLoaded.invoke(true)
                        Log.e(TAG, "rewardedAdLoaded ${rewardedAd?.adUnitId}")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "RewardedOnAdFailedToLoad: $loadAdError")
                        rewardedAd = null
                        adLoaded.invoke(false)
                    }
                },
            )
        }
    }

    fun showRewardedAd(
        context: Activity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        onAdFailureListener: OnAdFailureListener,
        onDismiss: (Boolean) -> Unit,
    ) {
        Log.e(TAG, "showRewardedAd ${rewardedAd?.adUnitId}")
        if (rewardedAd != null) {
            // The callback is attached before show so that the showed, dismissed and failed events
            // are all caught.
            rewardedAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        AdHelper.interstitialAdShowing = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        AdHelper.interstitialAdShowing = false
                        // Called when fullscreen content is dismissed.
                        Log.e(TAG, "rewardedAd dismissed fullscreen content.")
                        // A rewarded ad can be shown only once, so it is dropped here and a new
                        // load is needed before the next show.
                        rewardedAd = null
                        isRewardedAdShown = true
                        onDismiss.invoke(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Log.e(TAG, "rewardedAd failed to show fullscreen content.")
                        // The failed ad is dropped; the caller is told through onAdFailureListener
                        // and the user sees the no-ad message.
                        rewardedAd = null
                        AdHelper.interstitialAdShowing = false
                        onAdFailureListener.onAdFailed(adError)
                        Toast.makeText(context, context.resources.getString(R.string.no_ad_msg), Toast.LENGTH_SHORT).show()
                    }
                }
            rewardedAd!!.show(
                context,
                onUserEarnedRewardListener,
            )
        } else {
            // With no ad ready, consent is refreshed, which may bring up the consent form or the
            // privacy dialog alongside the no-ad toast.
            requestConsentInfo(context)
            Log.e(
                TAG,
                "The rewardedAd wasn't ready yet. $rewardedAd",
            )
            Toast.makeText(context, context.resources.getString(R.string.no_ad_msg), Toast.LENGTH_SHORT).show()
        }
    }

    interface OnAdFailureListener {
        fun onAdFailed(adError: AdError)
    }

    private fun requestConsentInfo(context: Activity) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation!!.requestConsentInfoUpdate(
            context,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // Shows the consent form only when the platform reports that consent is needed.
                // This completion runs whether or not the form appeared, and an error is only
                // logged.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(context)
                { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.d(TAG, loadAndShowError.message)
                    }
                    if (isPrivacyOptionsRequired()) {
                        // Done opens the privacy options form and closes the dialog; Close only
                        // closes the dialog.
                        showGdprDialog(context) {
                            if (it) {
                                UserMessagingPlatform.showPrivacyOptionsForm(
                                    context,
                                ) {
                                }
                                alertDialog!!.dismiss()
                            } else {
                                alertDialog!!.dismiss()
                            }
                        }
                        Log.e(
                            TAG,
                            "\$isPrivacyOptionsRequired",
                        )
                    } else {
                        Log.e(
                            TAG,
                            "\$isPrivacyOptionsNotRequired",
                        )
                    }
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener {
            },
        )
    }

    private fun isPrivacyOptionsRequired(): Boolean {
        // REQUIRED is the only status that returns true; every other status returns false.
        return consentInformation!!.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    private fun showGdprDialog(
        context: Activity,
        onClick: (Boolean) -> Unit,
    ) {
        // Skipped for a finishing or destroyed activity, since a dialog cannot be attached to its
        // window then.
        if (!context.isFinishing && !context.isDestroyed) {
            val builder = AlertDialog.Builder(context)
            val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_gdpr_consent, null)
            // Closes any earlier dialog before the field is replaced, so only one consent dialog
            // is held at a time.
            alertDialog?.dismiss()
            alertDialog = builder.create()
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.setView(dialogView)
            // Not cancelable, so back presses and outside taps do not close it; only the two
            // buttons do.
            alertDialog?.setCancelable(false)
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }

            val btnDone = dialogView.findViewById<MaterialButton>(R.id.btnDone)
            val btnClose = dialogView.findViewById<MaterialButton>(R.id.btnClose)

            btnDone.setOnClickListener {
                alertDialog!!.dismiss()
                onClick.invoke(true)
            }

            btnClose.setOnClickListener {
                onClick.invoke(false)
                alertDialog!!.dismiss()
            }
            // An exception from show is logged rather than thrown.
            try {
                alertDialog?.show()
            } catch (exp: Exception) {
                Log.e(TAG, "exitDialog EXP: $exp")
            }
        }
    }
}

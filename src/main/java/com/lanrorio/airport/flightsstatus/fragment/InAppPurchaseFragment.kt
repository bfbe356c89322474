/*
 * Shows a subscription offer screen where the user picks a yearly or monthly plan, buys it,
 * restores an earlier purchase, or opens the privacy policy or the Play Store subscription page.
 * Tapping a plan card or Continue stores the choice in currentSelected. getInApp then checks the
 * network and the billing connection and passes "yearly" or "monthly" to
 * InAppBillingHelper.getSubPurchases. The fragment registers itself as the helper's premium
 * listener when its view is created, so the purchase result comes back through
 * onPremiumStatusChanged. Prices are read from Constants on each resume, and the host activity
 * must implement FragmentClickListener.
 */
package com.lanrorio.airport.flightsstatus.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.activities.ArrDepQtrActivity
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity
import com.lanrorio.airport.flightsstatus.adManager.AdHelper
import com.lanrorio.airport.flightsstatus.databinding.FragmentInAppPurchaseBinding
import com.lanrorio.airport.flightsstatus.inAppPurchase.FragmentClickListener
import com.lanrorio.airport.flightsstatus.inAppPurchase.InAppBillingHelper
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumStatusChangeListener
import com.lanrorio.airport.flightsstatus.others.NetworkAvailability
import com.lanrorio.airport.flightsstatus.utils.Constants

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InAppPurchaseFragment : Fragment(), PremiumStatusChangeListener {

    lateinit var binding: FragmentInAppPurchaseBinding
    private var fragmentClickListener: FragmentClickListener? = null
    private var TAG = "InAppPurchaseFragment"
    /**
     * 1 means yearly and 0 means monthly; getInApp maps these to product tags, and the screen
     * starts with yearly chosen.
     */
    private var currentSelected = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException at attach time if the host activity does not
        // implement FragmentClickListener.
        fragmentClickListener = context as FragmentClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInAppPurchaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InAppBillingHelper.setPremiumStatusChangeListener(this)

        binding.rlClose.setOnClickListener {
            // With MainQtrActivity or ArrDepQtrActivity as host, closing also fires the ad-dismiss
            // callback, and any RuntimeException from either call is logged instead of crashing.
            // Other hosts only get itemClicked, and only while the fragment is still attached.
            if (requireActivity() is MainQtrActivity || requireActivity() is ArrDepQtrActivity) {
                try {
                    fragmentClickListener?.itemClicked()
                    AdHelper.runOnAdDismissCallback()
                } catch (e: RuntimeException) {
                    Log.d("TrailFragment", "exception: $e")
                }
            } else {
                if (activity != null) {
                    fragmentClickListener?.itemClicked()
                }
            }
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            openLink(resources.getString(R.string.privacyPolicyLink))
        }

        binding.tvRestore.setOnClickListener {
            // The close button is hidden while the verifying overlay is up, so the screen cannot
            // be dismissed during the restore wait.
            binding.rlClose.visibility = View.GONE
            binding.llVerifyingPurchase.visibility = View.VISIBLE
            InAppBillingHelper.restorePurchases(requireContext())
            // Give the restore request time to finish before checking the result
            viewLifecycleOwner.lifecycleScope.launch {
                // The result is judged by polling isPremiumActive after a fixed 3000 ms, not by a
                // completion callback. A restore that takes longer than this is reported as no
                // package found.
                delay(3000)
                binding.rlClose.visibility = View.VISIBLE
                binding.llVerifyingPurchase.visibility = View.GONE
                InAppBillingHelper.isPremiumActive(requireActivity())
                if (InAppBillingHelper.isPremiumActive(requireActivity())) {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.package_restored),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.did_not_found_any_package),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.mcvManageSubscription.setOnClickListener {
            // If no app can handle the Play Store link, ActivityNotFoundException is caught and a
            // connection error toast is shown instead.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "getDeviceInfo: exception: ${e.localizedMessage}")
                Toast.makeText(activity, R.string.con_error_msg, Toast.LENGTH_SHORT).show()
            }
        }

        binding.cvYearly.setOnClickListener {
            selectYearly()
        }

        binding.cvMonthly.setOnClickListener {
            selectMonthly()
        }

        binding.btnContinue.setOnClickListener {
            getInApp()
        }
    }

    /**
     * Highlights the yearly card and resets the monthly card to white. It then calls getInApp at
     * once, so tapping a card starts checkout just as Continue does.
     */
    private fun selectYearly() {
        currentSelected = 1
        binding.cvYearly.setStrokeColor(requireContext().getColor(R.color.blue_new))
        binding.cvYearly.setCardBackgroundColor(requireContext().getColor(R.color.light_blue))
        binding.cvMonthly.setStrokeColor(requireContext().getColor(R.color.white))
        binding.cvMonthly.setCardBackgroundColor(requireContext().getColor(R.color.white))
        binding.cbYearly.isChecked = true
        binding.cbMonthly.isChecked = false
        getInApp()
    }

    /**
     * Mirror of selectYearly for the monthly plan; it also starts checkout immediately.
     */
    private fun selectMonthly() {
        currentSelected = 0
        binding.cvYearly.setStrokeColor(requireContext().getColor(R.color.white))
        binding.cvYearly.setCardBackgroundColor(requireContext().getColor(R.color.white))
        binding.cvMonthly.setStrokeColor(requireContext().getColor(R.color.blue_new))
        binding.cvMonthly.setCardBackgroundColor(requireContext().getColor(R.color.light_blue))
        binding.cbYearly.isChecked = false
        binding.cbMonthly.isChecked = true
        getInApp()
    }

    private fun getInApp() {
        // The checks run in order. With no network the user sees a toast. With network but no
        // billing connection only a log line is written and nothing is shown. Only when both pass
        // is a purchase requested.
        if (NetworkAvailability.isNetworkAvailable(requireActivity())) {
            if (InAppBillingHelper.isConnectionEstablished()) {

                // A currentSelected value other than 0 or 1 matches no branch and requests
                // nothing; activity?.let skips the request if the fragment has been detached.
                when (currentSelected) {
                    0 -> {
                        activity?.let {
                            InAppBillingHelper.getSubPurchases(
                                it,
                                "monthly"
                            )
                        }
                    }
                    1 -> {
                        activity?.let {
                            InAppBillingHelper.getSubPurchases(
                                it,
                                "yearly"
                            )
                        }
                    }
                }
            } else {
                Log.e(
                    TAG,
                    "onCreateView: connection not established"
                )
            }
        } else {
            Toast.makeText(
                requireActivity(),
                getString(R.string.internet_con_msg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so that prices loaded after the first display still appear. Empty
        // strings leave the layout's default text in place.
        if (Constants.yearly_price.isNotEmpty()) {
            binding.tvYearlyPrice.text = Constants.yearly_price
        }
        if (Constants.monthly_price.isNotEmpty()) {
            binding.tvMonthlyPrice.text = Constants.monthly_price
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called by InAppBillingHelper through the listener set in onViewCreated. mapsDraw is only
     * ever switched on here, never off. MainQtrActivity is restarted with CLEAR_TOP whether or not
     * isPremium is true.
     */
    override fun onPremiumStatusChanged(isPremium: Boolean) {
        Log.e(TAG, "onPremiumStatusChanged: is premium: $isPremium")
        println("onPremiumStatusChanged method Called: isPremium: $isPremium")
        if (isPremium && !Constants.mapsDraw) Constants.mapsDraw = true
        println("onPremiumStatusChanged method Called: Map Value = ${Constants.mapsDraw}")
        startActivity(Intent(requireActivity(), MainQtrActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /**
     * Any failure, including no app able to open the link, is only logged, so the user gets no
     * feedback.
     */
    private fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        } catch (e: Exception) {
            Log.d(TAG, e.message.toString())
        }
    }
}

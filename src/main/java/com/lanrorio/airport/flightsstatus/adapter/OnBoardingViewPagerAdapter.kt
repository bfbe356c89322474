/*
 * Runs an onboarding pager whose pages are the layout resources in layouts, and each resource id
 * also serves as the page's view type. Only the page at index 2 gets extra behavior. For users who
 * are not premium, it is bound as the full-screen native ad layout, and the callback passed in
 * fires either from the ad helper's trailing lambda or when the ad's cancel button is tapped.
 */
package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorio.airport.flightsstatus.adManager.AdHelper
import com.lanrorio.airport.flightsstatus.databinding.FullScreenNativeAdBinding
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager
import com.lanrorio.airport.flightsstatus.utils.Constants

class OnBoardingViewPagerAdapter(private val context: Context, private val layouts: List<Int>,val callback:()->Unit) :
    RecyclerView.Adapter<OnBoardingViewPagerAdapter.OnboardingViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly without a lookup.
        return OnboardingViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition)
    }

    override fun getItemCount(): Int {
        return layouts.size
    }

    override fun getItemViewType(position: Int): Int {
        return layouts[position]
    }

    inner class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) {

            // FullScreenNativeAdBinding.bind looks up the ad views in itemView, so index 2 in
            // layouts must hold that ad layout; premium users see the page with no ad loaded.
            if (position==2 && !PremiumPrefsManager.isPremium){
                val binding:FullScreenNativeAdBinding=FullScreenNativeAdBinding.bind(itemView)
                AdHelper.showAdMobFullScreenNativeBannerAdWithMedia(
                    context,
                    binding.nativeBannerAd.adView,
                    binding.nativeBannerAd,
                    binding.nativeBannerAdContainer,
                    binding.bottomAdContainer,
                    binding.loadingAdTxt,
                    Constants.ADMOB_SPLASH_NATIVE_AD_ID
                ) {
                    callback()
                }
                binding.imvCancelAd.setOnClickListener{
                    callback()
                }
            }
        }
    }

}

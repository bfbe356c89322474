package com.lanrorio.airport.flightsstatus.adManager

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity
import com.lanrorio.airport.flightsstatus.databinding.AdmobNativeMediumBinding
import com.lanrorio.airport.flightsstatus.databinding.NativeAdFullScreenBinding
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils

/**
 * The app's interstitial, banner and native ads. Premium users get none.
 */
object AdHelper {
    /** Set while a full-screen ad is on screen, so AppOpenManager shows no app-open ad over it. */
    @get:JvmName("isInterstitialAdShowing")
    var interstitialAdShowing = false

    private var interstitialAd: InterstitialAd? = null
    private var isLoadingInterstitial = false
    private var onAdDismissCallback: (() -> Unit)? = null

    /**
     * Constants.countClick runs 1, 2, 3, 1, ...; each call moves it on, and the call that finds it
     * at 1 shows the interstitial when one is loaded (one is loaded ahead for that turn). As after
     * the splash's interstitial, the purchase screen follows the ad in [container], and
     * [onAdDismiss] waits until that screen is closed (runOnAdDismissCallback). Otherwise, and
     * when the ad fails to show, [onAdDismiss] runs at once.
     */
    fun showInterstitialAd(activity: Activity, adUnitId: String, container: FragmentContainerView, onAdDismiss: () -> Unit) {
        if (PremiumPrefsManager.isPremium) {
            onAdDismiss()
            return
        }
        val ad = interstitialAd
        val isAdTurn = Constants.countClick == 1
        Constants.setInterstitialCountClick()
        if (ad == null) loadInterstitialAd(activity, adUnitId)
        if (!isAdTurn || ad == null) {
            onAdDismiss()
            return
        }
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                interstitialAdShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                interstitialAdShowing = false
                loadInterstitialAd(activity, adUnitId)
                onAdDismissCallback = onAdDismiss
                // On the main screen its own loader also routes back to close the screen.
                if (activity is MainQtrActivity) activity.loadInAppPurchaseFragment()
                else Utils.addInAppFragment(activity as FragmentActivity, container)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAdShowing = false
                loadInterstitialAd(activity, adUnitId)
                onAdDismiss()
            }
        })
        ad.show(activity)
    }

    /** Runs, once, the step that waits for the purchase screen shown after an interstitial. */
    fun runOnAdDismissCallback() {
        val callback = onAdDismissCallback ?: return
        onAdDismissCallback = null
        callback()
    }

    private fun loadInterstitialAd(context: Context, adUnitId: String) {
        if (isLoadingInterstitial) return
        isLoadingInterstitial = true
        InterstitialAd.load(context.applicationContext, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                isLoadingInterstitial = false
                this@AdHelper.interstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingInterstitial = false
            }
        })
    }

    /**
     * An adaptive banner (inline or anchored) in [adFrame]; [loadingText] shows until it loads,
     * and [container], the banner's whole area, goes when there is none.
     */
    fun loadAdMobAdaptiveBannerAd(
        context: Context,
        container: FrameLayout,
        adFrame: FrameLayout,
        adUnitId: String,
        loadingText: TextView,
        isInline: Boolean,
    ) {
        if (PremiumPrefsManager.isPremium) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        loadingText.visibility = View.VISIBLE
        val metrics = context.resources.displayMetrics
        val widthDp = ((if (container.width > 0) container.width else metrics.widthPixels) / metrics.density).toInt()
        val adView = AdView(context)
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(
            if (isInline) AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, widthDp)
            else AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        )
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                loadingText.visibility = View.GONE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                container.visibility = View.GONE
            }
        })
        adFrame.removeAllViews()
        adFrame.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * A native ad in the admob_native_medium views of [nativeBinding], shown in
     * [nativeAdContainer] once loaded; [adUnifiedLayout], the ad's whole area, goes when there is
     * none.
     */
    fun loadAdMobNativeAd(
        activity: Activity,
        nativeAdView: NativeAdView,
        adUnifiedLayout: LinearLayout,
        nativeAdContainer: FrameLayout,
        nativeBinding: AdmobNativeMediumBinding,
        adUnitId: String,
    ) {
        if (PremiumPrefsManager.isPremium) {
            adUnifiedLayout.visibility = View.GONE
            return
        }
        nativeAdContainer.visibility = View.INVISIBLE
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad ->
                populateNativeAd(
                    ad, nativeAdView, nativeBinding.adHeadline, nativeBinding.adBody,
                    nativeBinding.adCallToAction, nativeBinding.adIcon, nativeBinding.adMedia, nativeBinding.adAdvertiser
                )
                nativeAdContainer.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adUnifiedLayout.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * The onboarding's full-page native ad in the native_ad_full_screen views of
     * [nativeBinding]; [loadingText] shows while it loads. When there is no ad to show,
     * [onFinished] runs so the page can be left.
     */
    fun showAdMobFullScreenNativeBannerAdWithMedia(
        context: Context,
        adView: NativeAdView,
        nativeBinding: NativeAdFullScreenBinding,
        nativeContainer: FrameLayout,
        bottomAdContainer: FrameLayout,
        loadingText: TextView,
        adUnitId: String,
        onFinished: () -> Unit,
    ) {
        if (PremiumPrefsManager.isPremium) {
            nativeContainer.visibility = View.GONE
            bottomAdContainer.visibility = View.GONE
            onFinished()
            return
        }
        loadingText.visibility = View.VISIBLE
        nativeContainer.visibility = View.INVISIBLE
        bottomAdContainer.visibility = View.INVISIBLE
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                populateNativeAd(
                    ad, adView, nativeBinding.adHeadline, nativeBinding.adBody,
                    nativeBinding.adCallToAction, nativeBinding.adIcon, nativeBinding.mvMedia, null
                )
                loadingText.visibility = View.GONE
                nativeContainer.visibility = View.VISIBLE
                bottomAdContainer.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadingText.visibility = View.GONE
                    nativeContainer.visibility = View.GONE
                    bottomAdContainer.visibility = View.GONE
                    onFinished()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Registers the asset views on the ad view and fills them; an absent asset's view goes. */
    private fun populateNativeAd(
        ad: NativeAd,
        adView: NativeAdView,
        headline: TextView,
        body: TextView,
        callToAction: TextView,
        icon: ImageView,
        media: MediaView,
        advertiser: TextView?,
    ) {
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(callToAction)
        adView.setIconView(icon)
        adView.setMediaView(media)
        showAsset(headline, ad.headline)
        showAsset(body, ad.body)
        showAsset(callToAction, ad.callToAction)
        if (advertiser != null) {
            adView.setAdvertiserView(advertiser)
            showAsset(advertiser, ad.advertiser)
        }
        val iconDrawable = ad.icon?.drawable
        icon.setImageDrawable(iconDrawable)
        icon.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
        adView.setNativeAd(ad)
    }

    private fun showAsset(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}

/*
 * Runs the first-launch onboarding pager, then moves the user to the in-app purchase screen and on
 * to the main screen. The page list is chosen once in onCreate from the premium flag: non-premium
 * users get four pages with a full-screen native ad at index 2, and premium users get three. Each
 * page change calls updatePage, which sets the dots image, button text and button visibility for
 * that index and writes the shared native-ad flag in Constants. The adapter's callback and the
 * button both call openNextPage. It advances the pager until the last page, then adds the in-app
 * fragment. Either listener callback then opens MainQtrActivity.
 */
package com.lanrorio.airport.flightsstatus.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.adapter.OnBoardingViewPagerAdapter
import com.lanrorio.airport.flightsstatus.databinding.ActivityOnboardingBinding
import com.lanrorio.airport.flightsstatus.inAppPurchase.FragmentClickListener
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumStatusChangeListener
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.Utils

class OnboardingActivity : AppCompatActivity(), FragmentClickListener,
    PremiumStatusChangeListener {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.getLanguageCode()))
    }
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var layouts: List<Int>

    // Page change callback, registered in onCreate
    private var onBoardingPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Reads binding, which onCreate assigns before this callback is registered, so the
        // lateinit is set by the time a page is selected.
        override fun onPageSelected(position: Int) {
            updatePage(binding, position)
        }
    }

    /**
     * Enabled with an empty body, this consumes the system back gesture, so going back cannot
     * leave onboarding; the onBackPressed override below is empty too.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.setLightStatusBars(window,true)
        supportActionBar?.hide()

        onBackPressedDispatcher.addCallback(onBackPressedCallback)


        // The premium flag is read only here, so if it changes later the page list stays as built,
        // and the positions in updatePage depend on this choice.
        if (!PremiumPrefsManager.isPremium) {
            layouts = listOf(
                R.layout.fragment_on_boarding1,
                R.layout.fragment_on_boarding2,
                R.layout.full_screen_native_ad,
                R.layout.fragment_on_boarding3
            )
        } else {
            layouts = listOf(
                R.layout.fragment_on_boarding1,
                R.layout.fragment_on_boarding2,
                R.layout.fragment_on_boarding3
            )
        }
        // The adapter gets the layout ids and a lambda that calls openNextPage, so a page can
        // advance the pager itself.
        binding.viewPagerOnBoarding.adapter = OnBoardingViewPagerAdapter(this, layouts) {
            openNextPage()
        }
        binding.viewPagerOnBoarding.registerOnPageChangeCallback(onBoardingPageChangeCallback)

    }


    /**
     * Positions depend on the list built in onCreate. Index 2 is the ad page for non-premium users
     * but the last content page for premium users, and index 3 exists only in the four-page list.
     */
    private fun updatePage(binding: ActivityOnboardingBinding, position: Int) {
        when (position) {
            0 -> {
                binding.mcvBtn.visibility = View.VISIBLE
                binding.imgViewDots.setImageResource(R.drawable.dots_onboarding1)
                binding.imvOnboarding1.text = getString(R.string.next)
            }
            1 -> {
                binding.mcvBtn.visibility = View.VISIBLE
                binding.imgViewDots.setImageResource(R.drawable.dots_onboarding2)
                binding.imvOnboarding1.text = getString(R.string.next)
            }
            2 -> {
                Constants.isNativeAdShown=true
                if (!PremiumPrefsManager.isPremium) {
                    // On the ad page the button is hidden, so it cannot be used to advance from
                    // here.
                    binding.mcvBtn.visibility = View.GONE
                } else {

                    binding.imgViewDots.setImageResource(R.drawable.dots_onboarding3)
                    binding.imvOnboarding1.text = getString(R.string.text_continue)
                }

            }
            3 -> {
                Constants.isNativeAdShown = false;
                binding.mcvBtn.visibility = View.VISIBLE
                binding.imgViewDots.setImageResource(R.drawable.dots_onboarding3)
                binding.imvOnboarding1.text = getString(R.string.text_continue)
            }

        }
        // The listener is set again on every page change. Each press clears the native-ad flag
        // before advancing.
        binding.imvOnboarding1.setOnClickListener {
            Constants.isNativeAdShown=false;
            openNextPage()

        }
    }

    fun openNextPage() {
        val currentPosition = binding.viewPagerOnBoarding.currentItem
        // Worked case: with four pages at position 3, 3 + 1 equals itemCount 4, so the in-app
        // fragment is added instead of moving on. With a null adapter the else branch is never
        // reached.
        if (binding.viewPagerOnBoarding.adapter == null || (currentPosition + 1) != binding.viewPagerOnBoarding.adapter!!.itemCount) {
            binding.viewPagerOnBoarding.currentItem = currentPosition + 1
        } else {
            Utils.addInAppFragment(this, binding.fragmentContainer)
        }
    }


    /**
     * Both listener callbacks end onboarding the same way: they open MainQtrActivity and call
     * finish, so going back from the main screen does not return here.
     */
    override fun itemClicked() {
        val intent = Intent(this, MainQtrActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The new premium value is not used; any change leads straight to the main screen.
     */
    override fun onPremiumStatusChanged(isPremium: Boolean) {
        val intent = Intent(this, MainQtrActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Unregisters the page callback so the pager no longer holds this activity's listener
        // after it is destroyed.
        binding.viewPagerOnBoarding.unregisterOnPageChangeCallback(onBoardingPageChangeCallback)
        super.onDestroy()
    }
    override fun onBackPressed() {

    }
}

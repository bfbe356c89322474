/*
 * Shows the user agreement screen. Once the user accepts, it records that the privacy notice was
 * seen and hands off to onboarding. The terms link opens the privacy policy through Utils. Back
 * presses are ignored, so accepting is the only way forward from this screen.
 */
package com.lanrorio.airport.flightsstatus.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrorio.airport.flightsstatus.databinding.ActivityUserAgreementBinding
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences
import com.lanrorio.airport.flightsstatus.utils.Utils

class UserAgreementActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.getLanguageCode()))
    }
    private lateinit var binding:ActivityUserAgreementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Calling finish() after starting onboarding removes this screen from the back stack, so
        // it cannot be reached again by going back.
        binding.btnAgreeContinue.setOnClickListener {
            AppPreferences.setPrivacySeen(true)
            startActivity(Intent(this,OnboardingActivity::class.java))
            finish()

        }
        binding.txvTermsAndServices.setOnClickListener {
            Utils.privacyPolicy(this)
        }

    }
    /**
     * The empty override swallows back presses.
     */
    override fun onBackPressed() {

    }
}

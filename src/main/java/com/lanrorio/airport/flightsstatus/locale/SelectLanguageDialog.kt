/*
 * Shows a full-screen language picker that cannot be cancelled, and pre-checks the radio button
 * that matches the stored language name. As the user taps radios, the chosen display name and
 * language code are recorded in two fields of this object. Pressing select applies the code
 * through LocaleHelper and saves both values to AppPreferences. On first launch it then hands
 * control to the caller's click callback; otherwise it restarts the current activity so the new
 * locale takes effect. An adaptive banner ad can optionally fill the bottom of the panel. Each
 * call builds a new Dialog, while the chosen values persist on the instance.
 */
package com.lanrorio.airport.flightsstatus.locale

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.activities.OnboardingActivity
import com.lanrorio.airport.flightsstatus.adManager.AdHelper
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences
import com.lanrorio.airport.flightsstatus.utils.Constants

/**
 * The activity is used to build, show and restart screens. The context is handed to LocaleHelper
 * and used to start activities.
 */
class SelectLanguageDialog(var activity: Activity, var context: Context) {
    var nativeAdView: NativeAdView? = null
    /**
     * This is the display name saved on select. It starts from the stored preference, so pressing
     * select without touching the radios re-applies the current language.
     */
    private var language: String? = AppPreferences.getLANGUAGE()
    /**
     * This is the code passed to LocaleHelper. Like language, it starts from preferences and
     * changes only in the radio listener.
     */
    private var lang: String? = AppPreferences.getLanguageCode()
    var relativeLayout: RelativeLayout? = null
    var frameLayout: FrameLayout? = null
    /**
     * It is made visible when a locale is applied. While it is null, the ?. call in setLocale does
     * nothing.
     */
    var loading: ProgressBar? = null
    /**
     * The showAd flag decides whether the banner slot is used. The click callback runs after a
     * selection only while AppPreferences reports a first launch.
     */
    fun showSelectLanguageDialog(showAd: Boolean, click: () -> Unit) {
        // This local copy is used only to pre-check a radio button. It shadows the field of the
        // same name, so nothing assigned here is saved.
        var language = AppPreferences.getLANGUAGE()
        val dialog = Dialog(activity, R.style.full_screen_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.select_language_panel)
        val btn_select = dialog.findViewById<TextView>(R.id.btn_select)
        val radioGroup = dialog.findViewById<RadioGroup>(R.id.radioGroup)
        val adaptiveBannerAdContainer = dialog.findViewById<FrameLayout>(R.id.adaptiveBannerAdContainer)
        val adaptiveBannerAd = dialog.findViewById<FrameLayout>(R.id.adaptiveBannerAd)
        val txvAdaptiveBannerAdLoading = dialog.findViewById<TextView>(R.id.txv_adaptiveBannerAd_Loading)
        // When no name is stored, the English button is checked.
        if (language == null) {
            language = "English"
        }
        // The names matched here must equal, character for character, the names the radio listener
        // stores, such as "CZech"; any other value falls to the else branch and checks English.
        // Example: a stored "Hebrew" checks R.id.hebrew.
        when (language) {
            "Hebrew" -> {
                (dialog.findViewById<View>(R.id.hebrew) as RadioButton).isChecked = true
            }
            "Croatian" -> {
                (dialog.findViewById<View>(R.id.croatain) as RadioButton).isChecked = true
            }
            "Korean" -> {
                (dialog.findViewById<View>(R.id.korean) as RadioButton).isChecked = true
            }
            "Polish" -> {
                (dialog.findViewById<View>(R.id.polish) as RadioButton).isChecked = true
            }
            "Chinese" -> {
                (dialog.findViewById<View>(R.id.chinese) as RadioButton).isChecked = true
            }
            "Vietnamese" -> {
                (dialog.findViewById<View>(R.id.vietnamese) as RadioButton).isChecked = true
            }
            "Norwegian" -> {
                (dialog.findViewById<View>(R.id.norwegian) as RadioButton).isChecked = true
            }
            "Indonesian" -> {
                (dialog.findViewById<View>(R.id.indonesian) as RadioButton).isChecked = true
            }
            "Portuguese" -> {
                (dialog.findViewById<View>(R.id.portuguese) as RadioButton).isChecked = true
            }
            "Lithuanian" -> {
                (dialog.findViewById<View>(R.id.lithuanian) as RadioButton).isChecked = true
            }
            "Russian" -> {
                (dialog.findViewById<View>(R.id.russian) as RadioButton).isChecked = true
            }
            "Japanese" -> {
                (dialog.findViewById<View>(R.id.japanese) as RadioButton).isChecked = true
            }
            "Ukrainian" -> {
                (dialog.findViewById<View>(R.id.ukrainian) as RadioButton).isChecked = true
            }
            "Italian" -> {
                (dialog.findViewById<View>(R.id.italian) as RadioButton).isChecked = true
            }
            "Spanish" -> {
                (dialog.findViewById<View>(R.id.spanish) as RadioButton).isChecked = true
            }
            "Romanian" -> {
                (dialog.findViewById<View>(R.id.romanian) as RadioButton).isChecked = true
            }
            "Swedish" -> {
                (dialog.findViewById<View>(R.id.swedish) as RadioButton).isChecked = true
            }
            "Thai" -> {
                (dialog.findViewById<View>(R.id.thai) as RadioButton).isChecked = true
            }
            "Urdu" -> {
                (dialog.findViewById<View>(R.id.urdu) as RadioButton).isChecked = true
            }
            "English" -> {
                (dialog.findViewById<View>(R.id.english) as RadioButton).isChecked = true
            }
            "CZech" -> {
                (dialog.findViewById<View>(R.id.czech) as RadioButton).isChecked = true
            }
            "Dutch" -> {
                (dialog.findViewById<View>(R.id.dutch) as RadioButton).isChecked = true
            }
            "Greek" -> {
                (dialog.findViewById<View>(R.id.greek) as RadioButton).isChecked = true
            }
            "Hindi" -> {
                (dialog.findViewById<View>(R.id.hindi) as RadioButton).isChecked = true
            }
            "Malay" -> {
                (dialog.findViewById<View>(R.id.malay) as RadioButton).isChecked = true
            }
            "Turkish" -> {
                (dialog.findViewById<View>(R.id.turkish) as RadioButton).isChecked = true
            }
            "Finnish" -> {
                (dialog.findViewById<View>(R.id.finnish) as RadioButton).isChecked = true
            }
            "Persian" -> {
                (dialog.findViewById<View>(R.id.persian) as RadioButton).isChecked = true
            }
            "Afrikaans" -> {
                (dialog.findViewById<View>(R.id.afrikaans) as RadioButton).isChecked = true
            }
            "Arabic" -> {
                (dialog.findViewById<View>(R.id.arabic) as RadioButton).isChecked = true
            }
            "Danish" -> {
                (dialog.findViewById<View>(R.id.danish) as RadioButton).isChecked = true
            }
            "French" -> {
                (dialog.findViewById<View>(R.id.french) as RadioButton).isChecked = true
            }
            "German" -> {
                (dialog.findViewById<View>(R.id.german) as RadioButton).isChecked = true
            }
            else -> {
                (dialog.findViewById<View>(R.id.english) as RadioButton).isChecked = true
            }
        }
        // The dialog is shown only while the activity is not finishing, but the listeners and ad
        // below are attached either way. Because setCancelable(false) stops back presses and
        // outside taps from closing it, the select button is the only way out.
        if (!activity.isFinishing) {
            dialog.setCancelable(false)
            dialog.show()
        }
        // The listener is registered after the initial check, so pre-checking does not fire it,
        // and the fields keep their stored values until the user taps a different radio. Each
        // branch sets the code and the matching display name together; an id not listed leaves
        // both unchanged.
        radioGroup.setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            when (i) {
                R.id.english -> {
                    lang = "en"
                    this@SelectLanguageDialog.language = "English"
                }
                R.id.afrikaans -> {
                    lang = "af"
                    this@SelectLanguageDialog.language = "Afrikaans"
                }
                R.id.arabic -> {
                    lang = "ar"
                    this@SelectLanguageDialog.language = "Arabic"
                }
                R.id.chinese -> {
                    lang = "zh"
                    this@SelectLanguageDialog.language = "Chinese"
                }
                R.id.czech -> {
                    lang = "cs"
                    this@SelectLanguageDialog.language = "CZech"
                }
                R.id.dutch -> {
                    lang = "nl"
                    this@SelectLanguageDialog.language = "Dutch"
                }
                R.id.french -> {
                    lang = "fr"
                    this@SelectLanguageDialog.language = "French"
                }
                R.id.german -> {
                    lang = "de"
                    this@SelectLanguageDialog.language = "German"
                }
                R.id.greek -> {
                    lang = "el"
                    this@SelectLanguageDialog.language = "Greek"
                }
                R.id.hindi -> {
                    lang = "hi"
                    this@SelectLanguageDialog.language = "Hindi"
                }
                R.id.indonesian -> {
                    lang = "in"
                    this@SelectLanguageDialog.language = "Indonesian"
                }
                R.id.italian -> {
                    lang = "it"
                    this@SelectLanguageDialog.language = "Italian"
                }
                R.id.japanese -> {
                    lang = "ja"
                    this@SelectLanguageDialog.language = "Japanese"
                }
                R.id.korean -> {
                    lang = "ko"
                    this@SelectLanguageDialog.language = "Korean"
                }
                R.id.malay -> {
                    lang = "ms"
                    this@SelectLanguageDialog.language = "Malay"
                }
                R.id.norwegian -> {
                    lang = "no"
                    this@SelectLanguageDialog.language = "Norwegian"
                }
                R.id.persian -> {
                    lang = "fa"
                    this@SelectLanguageDialog.language = "Persian"
                }
                R.id.portuguese -> {
                    lang = "pt"
                    this@SelectLanguageDialog.language = "Portuguese"
                }
                R.id.russian -> {
                    lang = "ru"
                    this@SelectLanguageDialog.language = "Russian"
                }
                R.id.spanish -> {
                    lang = "es"
                    this@SelectLanguageDialog.language = "Spanish"
                }
                R.id.thai -> {
                    lang = "th"
                    this@SelectLanguageDialog.language = "Thai"
                }
                R.id.turkish -> {
                    lang = "tr"
                    this@SelectLanguageDialog.language = "Turkish"
                }
                R.id.vietnamese -> {
                    lang = "vi"
                    this@SelectLanguageDialog.language = "Vietnamese"
                }
                R.id.hebrew -> {
                    lang = "iw"
                    this@SelectLanguageDialog.language = "Hebrew"
                }
                R.id.croatain -> {
                    lang = "hr"
                    this@SelectLanguageDialog.language = "Croatian"
                }
                R.id.urdu -> {
                    lang = "ur"
                    this@SelectLanguageDialog.language = "Urdu"
                }
                R.id.ukrainian -> {
                    lang = "uk"
                    this@SelectLanguageDialog.language = "Ukrainian"
                }
                R.id.danish -> {
                    lang = "da"
                    this@SelectLanguageDialog.language = "Danish"
                }
                R.id.finnish -> {
                    lang = "fi"
                    this@SelectLanguageDialog.language = "Finnish"
                }
                R.id.lithuanian -> {
                    lang = "lt"
                    this@SelectLanguageDialog.language = "Lithuanian"
                }
                R.id.polish -> {
                    lang = "pl"
                    this@SelectLanguageDialog.language = "Polish"
                }
                R.id.romanian -> {
                    lang = "ro"
                    this@SelectLanguageDialog.language = "Romanian"
                }
                R.id.swedish -> {
                    lang = "sv"
                    this@SelectLanguageDialog.language = "Swedish"
                }
            }
        }
        // Applies and saves the choice, then moves on. Example: after tapping Hebrew, lang is "iw"
        // and language is "Hebrew", so LocaleHelper receives "iw" and both values are written to
        // preferences.
        btn_select.setOnClickListener { view: View? ->
            this@SelectLanguageDialog.language?.let {
                setLocale(lang, it)
            }
            // On first launch, the caller's click decides what happens next. Otherwise the current
            // screen is restarted so it picks up the new locale.
            if (AppPreferences.isFirstLaunch()) {
                click.invoke()
            } else {
                // Constants.mapsDraw is set to true before the restart, whatever its previous
                // value.
                if (!Constants.mapsDraw) {
                    Constants.mapsDraw = true
                }
                refreshActivity()
            }
            // Dismissal comes last, after any restart has been started and the activity's finish
            // has been requested.
            dialog.dismiss()
        }
        // The banner uses the splash inline adaptive banner ID, along with the loading text view
        // and the two frames from the panel layout.
        if (showAd) {
            adaptiveBannerAdContainer.visibility = View.VISIBLE
            AdHelper.loadAdMobAdaptiveBannerAd(
                activity,
                adaptiveBannerAdContainer,
                adaptiveBannerAd,
                Constants.ADMOB_SPLASH_INLINE_ADAPTIVE_BANNER_AD_ID,
                txvAdaptiveBannerAdLoading,
                true
            )
        } else {
            // With no ad, the container takes up no space in the layout.
            adaptiveBannerAdContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the loading indicator first, then applies and saves only a non-empty code. A null or
     * empty lang leaves the locale and preferences untouched, while the indicator stays visible.
     */
    private fun setLocale(lang: String?, language: String) {
        loading?.visibility = View.VISIBLE
        if (!lang.isNullOrEmpty()) {
            // The locale is applied before the preferences are written. The name and code are
            // saved as a pair, so the next dialog pre-checks the same button.
            LocaleHelper.setLocale(context, lang)
            AppPreferences.setLANGUAGE(language)
            AppPreferences.setLanguageCode(lang)
        }
    }

    // Relaunches the current screen without transition animations so the new locale is applied
    private fun refreshActivity() {
        // Reuses the activity's own intent, so the restarted screen keeps the same component and
        // extras.
        val intent = activity.intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // A zero transition is set around startActivity so the swap shows no animation. The
        // current activity is finished once the new one is started.
        activity.overridePendingTransition(0, 0)
        activity.startActivity(intent)
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Starts OnboardingActivity from the stored context, then finishes the current activity.
     */
    private fun navigateToOnBoarding() {
        val intent = Intent(context, OnboardingActivity::class.java)
        context.startActivity(intent)
        activity.finish()
    }

}

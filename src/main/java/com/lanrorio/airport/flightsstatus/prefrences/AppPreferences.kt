/*
 * Stores app settings in three SharedPreferences stores through static companion methods: a cached
 * "QtrPreferences" file, a "FamilyLocatorPreferences" file looked up on every call, and the
 * context's default preferences for the first-time dialog flag. Every setter writes with apply, so
 * later getters see the value at once while the disk write finishes in the background. Getters
 * return fixed defaults for keys never written. The language lives under separate keys in two
 * files, "My_Lang" and "LANGUAGE", and nothing here keeps them in step.
 */
package com.lanrorio.airport.flightsstatus.prefrences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.errorprone.annotations.Keep
import com.lanrorio.airport.flightsstatus.App

@Keep
class AppPreferences {
    companion object {
        private const val PREF_FIRST_TIME_OPENING_LANGUAGE_DIALOG =
            "pref_first_time_opening_language_dialog"
        /**
         * Filled on the first getPreferences call and reused afterwards, since the companion
         * object lives for the whole process.
         */
        private var sharedPreferences: SharedPreferences? = null

        private fun getPreferences(): SharedPreferences {
            if (sharedPreferences == null) {
                sharedPreferences =
                    App.getContext().getSharedPreferences("QtrPreferences", Context.MODE_PRIVATE)
            }
            return sharedPreferences!!
        }

        fun setSelectedLanguage(selectedLanguage: String) {
            getPreferences().edit().putString("My_Lang", selectedLanguage).apply()
        }

        fun getSelectedLanguage(): String? {
            // Returns "English" until setSelectedLanguage has written a value.
            return getPreferences().getString("My_Lang", "English")
        }

        fun setFirstLaunch(firstLaunch: Boolean) {
            getPreferences().edit().putBoolean("firstLaunch", firstLaunch).apply()
        }

        fun isFirstLaunch(): Boolean {
            // Defaults to true, so a fresh install reports a first launch until
            // setFirstLaunch(false) is called.
            return getPreferences().getBoolean("firstLaunch", true)
        }

        fun setPrivacySeen(isSeenPrivacy: Boolean) {
            getPreferences().edit().putBoolean("isSeenPrivacy", isSeenPrivacy).apply()
        }

        fun isSeenPrivacy(): Boolean {
            return getPreferences().getBoolean("isSeenPrivacy", false)
        }

        fun setCheckedItem(checkedItem: Int) {
            getPreferences().edit().putInt("checkedItem", checkedItem).apply()
        }

        fun getCheckedItem(): Int {
            return getPreferences().getInt("checkedItem", 0)
        }

        /**
         * Uses the given context's default preferences rather than either named file, so this flag
         * sits in a third store.
         */
        fun setFirstTimeOpening(context: Context, isFirstTimeOpening: Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(
                PREF_FIRST_TIME_OPENING_LANGUAGE_DIALOG, isFirstTimeOpening
            ).apply()
        }

        fun isFirstTimeOpening(context: Context): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_FIRST_TIME_OPENING_LANGUAGE_DIALOG, true
            )
        }

        /**
         * Unlike getPreferences, nothing is cached here; each call opens the file again through
         * App.getContext().
         */
        private fun getAppSharedPreferences(): SharedPreferences {
            return App.getContext()
                .getSharedPreferences("FamilyLocatorPreferences", Context.MODE_PRIVATE)
        }

        /**
         * Android's putString with null removes the key, so getLANGUAGE then falls back to
         * "English".
         */
        fun setLANGUAGE(language: String?) {
            AppPreferences.getAppSharedPreferences().edit().putString("LANGUAGE", language).apply()
        }

        fun getLANGUAGE(): String? {
            return AppPreferences.getAppSharedPreferences().getString("LANGUAGE", "English")
        }

        fun setLanguageCode(languageCode: String?) {
            AppPreferences.getAppSharedPreferences().edit().putString("LANGUAGE_CODE", languageCode)
                .apply()
        }

        fun getLanguageCode(): String? {
            // Falls back to "en", while getLOCALE falls back to "English", so the two defaults
            // differ in format.
            return AppPreferences.getAppSharedPreferences().getString("LANGUAGE_CODE", "en")
        }

        fun setLOCALE(locale: String?) {
            AppPreferences.getAppSharedPreferences().edit().putString("LOCALE", locale).apply()
        }

        fun getLOCALE(): String? {
            return AppPreferences.getAppSharedPreferences().getString("LOCALE", "English")
        }
    }
}

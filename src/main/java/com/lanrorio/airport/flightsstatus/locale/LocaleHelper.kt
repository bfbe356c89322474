package com.lanrorio.airport.flightsstatus.locale

import android.content.Context
import android.content.res.Configuration
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences
import java.util.Locale

/**
 * Puts a screen's context in the chosen language. The language applied is stored under LOCALE,
 * which is what MainQtrActivity compares with the language in use.
 */
object LocaleHelper {

    /** A context whose resources are in [languageCode] ("en" when none is given). */
    @JvmStatic
    fun setLocale(context: Context, languageCode: String?): Context {
        val locale = Locale(languageCode ?: "en")
        Locale.setDefault(locale)
        AppPreferences.setLOCALE(locale.language)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    /** The language code of the locale that [context]'s resources are in. */
    @JvmStatic
    fun getLocale(context: Context): String = context.resources.configuration.locales[0].language
}

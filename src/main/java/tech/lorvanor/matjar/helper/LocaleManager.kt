/*
 * Single object with three steps. getLanguage reads the stored code or falls back by device
 * default. setNewLocale stores a new code and returns a localized context. setLocale turns the
 * current code into a Locale, makes it the JVM default and builds a context with a matching
 * configuration.
 */
package tech.lorvanor.matjar.helper

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the app's language ("en" or "ar") in its own preferences file, so it outlasts a restart
 * and a logout, and applies it to the contexts activities are built on.
 */
object LocaleManager {
    private const val PREFERENCES = "locale"
    private const val KEY_LANGUAGE = "_language"

    /**
     * Until a language is chosen, Arabic devices get "ar" and all others "en".
     */
    fun getLanguage(context: Context): String =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?: if (Locale.getDefault().language == "ar") "ar" else "en"

    fun setNewLocale(context: Context, language: String): Context {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).commit()
        return setLocale(context)
    }

    /**
     * Returns a context whose resources and layout direction follow the stored language.
     */
    fun setLocale(context: Context): Context {
        val locale = Locale(getLanguage(context))
        // This also changes Locale.getDefault(), which getLanguage consults when nothing is
        // stored.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Example: "ar" gives a right-to-left layout direction, "en" left-to-right.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}

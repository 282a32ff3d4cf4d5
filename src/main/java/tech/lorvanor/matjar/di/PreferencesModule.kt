/*
 * Koin module that registers one app-wide SharedPreferences for the private file matjar_prefs,
 * created on its first injection.
 */
package tech.lorvanor.matjar.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The preferences Repository keeps the login user and tokens in.
 */
val preferencesModule = module {
    single { androidContext().getSharedPreferences("matjar_prefs", Context.MODE_PRIVATE) }
}

/*
 * Starts Koin with the network, app and preferences modules when the process creates the
 * application, then turns on automatic Firebase Messaging token setup.
 */
package tech.lorvanor.matjar

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import tech.lorvanor.matjar.di.matjarModule
import tech.lorvanor.matjar.di.preferencesModule
import tech.lorvanor.matjar.di.retrofitModule

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        // Koin must be started here, before any component asks it for dependencies.
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@App)
            modules(listOf(retrofitModule, matjarModule, preferencesModule))
        }
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }
}

/*
 * Starts the shop server on a port the system picks and publishes its base URL as a system
 * property. It then builds the auth activity under Robolectric with native graphics and advances
 * the main looper. Finally it renders the window's decor view into an ARGB bitmap.
 */
package tech.lorvanor.matjar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.lorvanor.matjar.server.ShopServer
import tech.lorvanor.matjar.ui.view.auth.AuthActivity

/**
 * README's start command, not a test: starts the shop server on a free port, launches the app from
 * its launcher activity against it and writes what the screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = ShopServer.start(0, System.out)
        // This is set before the activity is built, so anything that reads the property during
        // setup sees this server.
        System.setProperty("matjar.api.url", server.baseUrl())
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // This runs the main-thread tasks queued within 1.5 seconds of simulated time, letting
        // posted work reach the screen before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val root = activity.window.decorView
        // The bitmap is sized from the decor view, which setup() has already measured and laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to " + File("target/screen.png").absolutePath)
        // This stops the global Koin context the app started, and then the server.
        stopKoin()
        server.stop()
    }
}

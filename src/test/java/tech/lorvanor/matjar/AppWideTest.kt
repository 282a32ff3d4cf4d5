/*
 * Checks behaviour that spans the whole app. Switching the language to Arabic restarts the app
 * into AuthActivity with a right-to-left layout, Arabic titles and Arabic server messages. A push
 * message starting the messaging service shows a notification, and a refreshed token is stored.
 * ResponseObserver turns each kind of Retrofit success, failure and exception into an isSuccess
 * flag and an ApiResponse. Seen records that pair so a test can poll it with waitUntil. The
 * outcome test feeds the observer both through the repository and through its own onNext and
 * onError.
 */
package tech.lorvanor.matjar

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.navigation.NavigationView
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import tech.lorvanor.matjar.helper.LocaleManager
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.request.LoginRequest
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.service.MessagingService
import tech.lorvanor.matjar.ui.view.auth.AuthActivity
import tech.lorvanor.matjar.ui.view.lang.LanguageDialog

/** Language, push messages and how ResponseObserver reports each outcome. */
class AppWideTest : AppTest() {

    /** Collects what a ResponseObserver hands the app. */
    private class Seen<R> : ResponseObserver<R> {
        /**
         * Stays null until the first call, which is what waitUntil polls for. Each later call
         * replaces the pair.
         */
        var answer: Pair<Boolean, ApiResponse<R>?>? = null
        override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<R>?) {
            answer = isSuccess to responseBody
        }
    }

    @Test
    fun languageSwitchRestartsTheAppInArabic() {
        // A signed-in user lets MainActivity open on home, whose English title is checked next.
        signIn()
        val main = startMain()
        assertEquals("Home", main.supportActionBar!!.title.toString())
        // Triggering the drawer's menu item, rather than tapping it, is enough to open
        // LanguageDialog inside the main navigation host.
        main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.navigation_lang, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the dialog is missing or shown twice.
        val dialog = (main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!)
            .childFragmentManager.fragments.filterIsInstance<LanguageDialog>().single()
        val switch = dialog.requireView().findViewById<SwitchCompat>(R.id.lang_sw)
        // Unchecked means English, matching the English title above.
        assertTrue(!switch.isChecked)
        // Each label is centred on its half of the track, wherever the track starts.
        val centres = mutableListOf<Int>()
        // The track is bounded at 100..300 inside a 400-wide bitmap, so centres worked out from
        // zero instead of from the track's left edge would fail. Each drawText records x plus half
        // the text's measured width.
        switch.trackDrawable.apply { setBounds(100, 0, 300, 40) }.draw(object : Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                centres += Math.round(x + paint.measureText(text) / 2)
            }
        })
        // 150 and 250 are the middles of 100..200 and 200..300, the two halves of the track.
        assertEquals(listOf(150, 250), centres)
        switch.performClick()
        dialog.requireView().findViewById<View>(R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The app restarts into AuthActivity, not MainActivity, and the old activity is finishing.
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, restart.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals("ar", LocaleManager.getLanguage(main))
        // Built from the recorded restart intent, so it starts the way the app asked for.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, restart).setup().get()
        assertEquals(View.LAYOUT_DIRECTION_RTL, auth.window.decorView.layoutDirection)
        // A fresh MainActivity now shows its home title in Arabic.
        assertEquals("الرئيسية", startMain().supportActionBar!!.title.toString())
        // Requests now ask for Arabic answers.
        val seen = Seen<tech.lorvanor.matjar.model.User>()
        repository.login(LoginRequest("demo@example.com", "wrong-password"), seen)
        waitUntil { seen.answer != null }
        // messages.password lists the password field's errors, and the first one is compared.
        assertEquals("كلمة المرور غير صحيحة.", seen.answer!!.second!!.messages!!.password!![0])
    }

    @Test
    fun pushMessageIsNotifiedAndNewTokenStored() {
        // The push message arrives as the service's start intent, with title and body as extras.
        val service = Robolectric.buildService(MessagingService::class.java,
            Intent().putExtra("title", "Order shipped").putExtra("body", "Order 7 is on its way")).create()
        service.startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)
        // single() also shows that only one notification was posted.
        val shown = shadowOf(manager as NotificationManager).allNotifications.single()
        assertEquals("Order shipped", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Order 7 is on its way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Calling onNewToken directly shows that the service hands the new token to the
        // repository.
        service.get().onNewToken("refreshed-token")
        assertEquals("refreshed-token", repository.getFcmToken())
    }

    @Test
    fun responseObserverOutcomes() {
        // The app's own Retrofit client against a server that fails every request with 500.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 500 with no body, and the exchange is closed at once.
        http.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        http.start()
        System.setProperty("matjar.api.url", "http://127.0.0.1:${http.address.port}/")
        // Starts a new getAbout call with a fresh Seen each time and waits for its answer, so the
        // two uses below are separate requests.
        fun about(): Pair<Boolean, ApiResponse<*>?> =
            Seen<tech.lorvanor.matjar.model.AboutSite>().also { s -> repository.getAbout(s); waitUntil { s.answer != null } }.answer!!
        // A server error keeps the HTTP status and its reason phrase, which goes into errors.
        about().let { (ok, body) -> assertEquals(listOf(false, 500, "Internal Server Error"), listOf(ok, body!!.code, body.errors)) }
        // Nothing listens on the port any more.
        http.stop(0)
        // Once the listener is gone the connection fails, and the observer reports code 400 with
        // its Arabic connection message.
        about().let { (ok, body) -> assertEquals(listOf(false, 400, "تعذر الاتصال بالانترنت"), listOf(ok, body!!.code, body.errors)) }

        // One observer is reused, and each answer call overwrites the pair it recorded.
        val seen = Seen<String>()
        // feed runs with seen as receiver, so the onNext and onError below are the observer's own.
        fun answer(feed: ResponseObserver<String>.() -> Unit) = seen.apply(feed).answer!!.let {
            listOf(it.first, it.second!!.code, it.second!!.errors, it.second!!.response)
        }
        assertEquals(listOf(true, 200, null, "ok"), answer { onNext(Response.success(ApiResponse(code = 200, errors = null, response = "ok"))) })
        // A non-200 code inside the body counts as failure even though the HTTP response
        // succeeded. The body's errors are kept and its response is dropped.
        assertEquals(listOf(false, 422, "Bad input", null), answer { onNext(Response.success(ApiResponse(code = 422, errors = "Bad input"))) })
        // A success with no body is reported as failure with code 200 and a message of its own.
        assertEquals(listOf(false, 200, "لا توجد بيانات في السيرفر", null), answer { onNext(Response.success(null)) })
        // SocketTimeoutException is an IOException, yet it gets a different message from the plain
        // IO failure on the next line.
        assertEquals(listOf(false, 400, "تعذر الاتصال بالسيرفر", null), answer { onError(SocketTimeoutException("timeout")) })
        assertEquals(listOf(false, 400, "تعذر الاتصال بالانترنت", null), answer { onError(IOException("offline")) })
        // The JSON message of an HTTP error is appended after the server-data message, after a
        // colon.
        val gone = Response.error<Any>(404, "{\"message\":\"Gone\"}".toResponseBody())
        assertEquals(listOf(false, 400, "يوجد خطأ في بيانات السيرفر : Gone", null), answer { onError(HttpException(gone)) })
        // Any other exception has its own message appended in the same way.
        assertEquals(listOf(false, 400, "يوجد خطأ في بيانات السيرفر : broken", null), answer { onError(IllegalStateException("broken")) })
    }
}

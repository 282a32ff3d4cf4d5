/*
 * Base class for the screen tests: ownShop starts a ShopServer of the test's own on the packaged
 * data with extra top-level members, points the app at it and signs the demo account in there. It
 * keeps the token that api sends. The view helpers idle the main looper and lay out the list
 * themselves so tests can read what a screen shows. stopShop stops any started server after each
 * test.
 */
package tech.lorvanor.matjar.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import tech.lorvanor.matjar.AppTest
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.server.ShopServer
import tech.lorvanor.matjar.ui.view.main.MainActivity

/** Helpers these tests share: a server of the test's own, and reading and driving screens. */
abstract class ScreenTest : AppTest() {
    lateinit var shop: ShopServer
    /** What the own server logged. */
    val shopLog = ByteArrayOutputStream()
    private var token: String? = null

    @After
    fun stopShop() {
        if (this::shop.isInitialized) shop.stop()
    }

    /**
     * Starts a server of this test's own on the packaged data with [extra] added, points the app at
     * it and saves the demo account as signed in there.
     */
    fun ownShop(extra: JsonObject = JsonObject()) {
        val data = JsonParser.parseReader(ShopServer::class.java.getResourceAsStream("data.json")!!.reader()).asJsonObject
        // Each top-level member of extra replaces the packaged one of that name whole, such as the
        // full orders list.
        extra.entrySet().forEach { data.add(it.key, it.value) }
        // The merged data goes to a temporary file, deleted when the JVM exits, so the packaged
        // resource stays as it is.
        val file = File.createTempFile("shop", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        shop = ShopServer.start(0, PrintStream(shopLog, true), file.toPath())
        System.setProperty("matjar.api.url", shop.baseUrl())
        // Login runs while token is still unset, so it goes without an Authorization header; its
        // data answer is read as the User.
        val user = Gson().fromJson(api("POST", "login",
            """{"email":"demo@example.com","password":"secret123"}""").getAsJsonObject("data"), User::class.java)
        token = user.token
        repository.saveLoginUser(user)
        repository.insertAuthToken(token)
    }

    /** Calls the own server as the demo account. */
    fun api(method: String, path: String, body: String? = null): JsonObject {
        val c = URL(shop.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", it) }
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { o -> o.write(it.toByteArray()) } }
        // For an error status HttpURLConnection's inputStream throws, so a failing call fails the
        // test instead of returning the error body.
        return c.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** Like waitUntil, with a frame's time passing between checks, for work done on frames. */
    fun frames(done: () -> Boolean) = waitUntil {
        // 17 ms is about one frame at 60 per second; idling for it runs the main-looper tasks due
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        done()
    }

    /** The screen's list rows after a layout pass and a frame that binds them, once [count] show. */
    fun MainActivity.rows(count: Int): List<View> {
        var shown = emptyList<View>()
        waitUntil {
            val r = findViewById<RecyclerView>(R.id.recycler)
            // Measured and laid out by hand at 1000 by 5000 pixels so rows bind whatever size the
            // screen gave the list; only rows within that height become children and count.
            r.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            r.layout(0, 0, 1000, 5000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            shown = (0 until r.childCount).map { r.getChildAt(it) }
            shown.size == count
        }
        return shown
    }

    /** Every text under [v], joined with "|". */
    fun text(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString("|") { text(v.getChildAt(it)) }
        else -> ""
    }

    /** The texts of the snackbars showing now. */
    fun MainActivity.snacks(v: View = window.decorView): List<String> = when {
        // The search starts at the window's decor view and keeps the text of every view carrying
        // the Material snackbar text id.
        v.id == com.google.android.material.R.id.snackbar_text -> listOf((v as TextView).text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { snacks(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the drawer and taps its item [id]. */
    fun MainActivity.drawer(id: Int) {
        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(id, 0)
        waitUntil { true }
    }

    fun MainActivity.bottom(id: Int) {
        findViewById<View>(R.id.bottomNav).findViewById<View>(id).performClick()
        waitUntil { true }
    }
}

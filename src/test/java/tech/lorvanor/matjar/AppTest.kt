/*
 * Gives the app's Robolectric tests a shared base. One ShopServer is started lazily on a free
 * port, and its printed log is captured in memory. Before each test a system property points the
 * app's API at that server, and after each test Koin and Material's Snackbar singleton are torn
 * down. Tests reach the server in two ways: through the Repository that Koin holds, or directly
 * through call. newUser chains call with the codes read from the log to register, activate and log
 * in a user. waitUntil lets answers that arrive on network threads reach the main looper.
 */
package tech.lorvanor.matjar

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.server.ShopServer
import tech.lorvanor.matjar.ui.view.main.MainActivity

/**
 * The app as it joins itself (manifest, App with its Koin modules, real Repository, Room and
 * Retrofit) against the shop server replacement on a local port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Kept in the companion, so one server, one log and one counter serve every test in the JVM,
     * and accounts made by one test remain on the server for the next.
     */
    companion object {
        private val log = ByteArrayOutputStream()
        /**
         * Port 0 lets the system pick a free port. The server only starts when a test first reads
         * this property. Every byte it prints goes into log under log's lock, so code can read a
         * whole snapshot while other threads keep writing.
         */
        val server: ShopServer by lazy {
            ShopServer.start(0, PrintStream(object : OutputStream() {
                override fun write(b: Int) {
                    synchronized(log) { log.write(b) }
                }
            }, true))
        }
        private var users = 0
    }

    @Before
    fun pointAtServer() {
        // Each test starts against the shared server. A test that needs another server sets the
        // property again before it starts the app.
        System.setProperty("matjar.api.url", server.baseUrl())
    }

    @After
    fun stopApp() {
        // Each test's App starts Koin again, so the previous global context has to be stopped
        // first or the next start fails.
        stopKoin()
        // Material's SnackbarManager outlives the test: a Snackbar left current by this test's
        // activity would hold back every Snackbar of the next one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Read on every access, so it always comes from the Koin context of the test that is running
     * now.
     */
    val repository: Repository get() = GlobalContext.get().koin.get()

    /** Runs the main looper until [done] holds; network answers arrive from other threads. */
    fun waitUntil(done: () -> Boolean) {
        // This is ten seconds of wall time, not of the looper's clock. idle() only runs what is
        // already due, so timed work needs idleFor instead.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Runs only after done() has failed, so a condition that holds on the last turn still
            // passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /** The newest code the server logged for [email] ("activation" or "password reset"). */
    fun code(kind: String, email: String): String = synchronized(log) { log.toString("UTF-8") }
        .lines().last { it.startsWith("$kind code for $email: ") }.substringAfterLast(' ')

    /** Calls the API directly, the way another client would; returns the answer's envelope. */
    fun call(method: String, path: String, body: Any? = null, token: String? = null): JsonObject {
        // path is joined straight onto baseUrl, and callers pass relative names such as "register"
        // or "my-profile".
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        // HttpURLConnection's inputStream throws on an HTTP error status, so only envelopes sent
        // with a success status come back. The app's own result code is the envelope's "code".
        return connection.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** Registers, activates and logs in a new user on the server. */
    fun newUser(): User {
        val email = "user${++users}-${System.nanoTime()}@example.com"
        call("POST", "register", mapOf("name" to "Test User", "email" to email,
            "phone" to "0101234567", "password" to "secret123"))
        // The register call has returned by now, so its activation line is already in the log, and
        // code takes the newest one for this email.
        call("POST", "activation-code?code=${code("activation", email)}&email=$email")
        val login = call("POST", "login", mapOf("email" to email, "password" to "secret123"))
        // The login envelope's data is read as the User, including its token.
        return Gson().fromJson(login.getAsJsonObject("data"), User::class.java)
    }

    /** A new user saved in the app as signed in, as a successful login leaves it. */
    fun signIn(): User = newUser().also {
        // Stores what a login would store, so startMain opens signed in without going through the
        // login screen.
        repository.saveLoginUser(it)
        repository.insertAuthToken(it.token)
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun nav(activity: FragmentActivity, host: Int): NavController =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment).navController

    /** The fragment the navigation host shows now. */
    fun current(activity: FragmentActivity, host: Int): Fragment =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}

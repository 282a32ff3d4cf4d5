/*
 * Tests the account screens end to end. Each test sets up server state with direct API calls,
 * starts the main activity and waits for the screen to match. It then checks both the views and
 * what the server has stored. Placing and cancelling orders creates notifications, and their count
 * drives the toolbar badge. One test binds the notifications adapter directly, with no activity,
 * to check row spacing when a holder is reused.
 */
package tech.lorvanor.matjar.account

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.CartItem
import tech.lorvanor.matjar.model.NotificationResponse
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.server.ShopServer
import tech.lorvanor.matjar.ui.adapter.NotificationsAdapter
import tech.lorvanor.matjar.ui.view.auth.AuthActivity
import tech.lorvanor.matjar.ui.view.main.MainActivity
import tech.lorvanor.matjar.ui.view.notifications.NotificationsFragment
import tech.lorvanor.matjar.ui.view.profile.ProfileFragment

/** Notifications and the toolbar badge, profile, and logging out. */
class AccountTest : ScreenTest() {
    /** Spinners report a selection the way a device does (never with position -1). */
    @Before
    fun realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun defaultSpinners() {
        // The property is cleared after every test so the spinner setting does not carry over to
        // other tests in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Places an order of one bottle of water for [user] through the API; returns its id. */
    private fun placeOrder(user: User): Int {
        // A checkout with an address comes first, then an order for product 8 with quantity 1. The
        // id is read from the first entry of the user's orders list.
        call("POST", "checkout", mapOf("name" to "Test User", "phone" to "0101234567", "city" to "Cairo",
            "area" to "Zamalek", "street" to "Nile St", "build_number" to "1"), user.token)
        call("POST", "new-order", mapOf("products" to listOf(mapOf("product_id" to 8, "quantity" to 1))), user.token)
        return call("GET", "orders", token = user.token).getAsJsonArray("data")[0].asJsonObject["id"].asInt
    }

    /** The toolbar's notifications badge as shown; empty when hidden. */
    private fun MainActivity.badge() =
        findViewById<TextView>(R.id.cart_badge).run { if (visibility == View.VISIBLE) text.toString() else "" }

    /**
     * Returns the text of each row from rows(count), in list order.
     */
    private fun MainActivity.notes(count: Int) = rows(count).map { it.findViewById<TextView>(R.id.notification_text).text.toString() }

    @Test
    fun notificationsListDeleteAndBadgeCount() {
        val user = signIn()
        val id = placeOrder(user)
        call("POST", "cancel-order/$id", token = user.token)
        val main = startMain()
        // One placed and one cancelled order give two notifications, so the badge reads "2".
        waitUntil { main.badge() == "2" }

        (main.findViewById<View>(R.id.cart_badge).parent as View).performClick()
        waitUntil { current(main, R.id.main_nav_fragment) is NotificationsFragment }
        // The newest note comes first: the cancellation is listed above the receipt.
        assertEquals(listOf("Your order #$id was canceled.", "Your order #$id was received."), main.notes(2))

        // Deleting the top row lowers the badge from 2 to 1 and leaves only the receipt note.
        main.rows(2)[0].findViewById<View>(R.id.btn_delete).performClick()
        waitUntil { main.badge() == "1" }
        assertEquals(listOf("Your order #$id was received."), main.notes(1))

        main.rows(1)[0].findViewById<View>(R.id.btn_delete).performClick()
        // badge() returns "" when the badge is hidden, so this waits for the last delete to hide
        // it.
        waitUntil { main.badge() == "" }
        assertEquals("No notifications", main.findViewById<TextView>(R.id.empty_txt).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.recycler).visibility)
        // The deletions reached the server, not only the local list.
        assertEquals(0, call("GET", "notifications", token = user.token).getAsJsonArray("data").size())
    }

    @Test
    fun notificationRowReusedInTheMiddleLosesTheEndSpaces() {
        // The adapter takes null and a FrameLayout parent. One holder is reused for both binds to
        // mimic recycling.
        val adapter = NotificationsAdapter(null)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        fun spaces(size: Int, position: Int): Pair<Int, Int> {
            // Each call replaces the list with size notes and rebinds the same holder at position.
            adapter.setList(List(size) { NotificationResponse(it, null, "Note $it", null, null, null) })
            adapter.onBindViewHolder(holder, position)
            return holder.binding.spaceTop.visibility to holder.binding.spaceBottom.visibility
        }
        assertEquals(View.VISIBLE to View.VISIBLE, spaces(1, 0))
        // The holder still shows both spacers from the single-row bind. As the middle of three
        // rows, it must hide both.
        assertEquals(View.GONE to View.GONE, spaces(3, 1))
    }

    @Test
    fun badgeCapsAtPlusNineAndExpiredSessionOffersOnlyLogout() {
        val user = signIn()
        // Five orders, each placed and cancelled, make 5 × 2 = 10 notifications. Since 10 is more
        // than 9, the badge shows "+9".
        repeat(5) { call("POST", "cancel-order/${placeOrder(user)}", token = user.token) }
        val main = startMain()
        waitUntil { main.badge() == "+9" }

        // The server ends the session; the next start gets 401 for the notifications.
        call("POST", "logout", token = user.token)
        // This starts the activity again with the token the server no longer accepts.
        val again = startMain()
        waitUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().single { it is AlertDialog } as AlertDialog
        assertEquals("Your session has expired. Log in again.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The dialog cannot be cancelled and only its neutral button is visible, so logging out is
        // the only way on.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).apply { assertEquals("Log out", text.toString()) }.performClick()
        waitUntil { again.isFinishing }
        assertEquals(AuthActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The stored login user is gone after the dialog's logout.
        assertNull(repository.getLoginUser())
    }

    @Test
    fun profileLoadsPicksCountryAndCityAndSavesWithFieldErrors() {
        val user = signIn()
        val main = startMain()
        main.drawer(R.id.navigation_profile)
        val country = main.findViewById<Spinner>(R.id.country_spinner)
        val city = main.findViewById<Spinner>(R.id.city_spinner)
        // Lists every adapter entry, including the placeholder at position 0 ("Country" or
        // "City").
        val items = { s: Spinner -> (0 until s.adapter.count).map { s.adapter.getItem(it) } }
        val field = { id: Int -> main.findViewById<TextInputLayout>(id) }
        // Waits until the profile name and both spinners have loaded. The city spinner starts with
        // Cairo, Giza and Alexandria.
        frames { field(R.id.text_input_name).editText!!.text.toString() == "Test User" &&
            items(country) == listOf("Country", "Egypt", "Saudi Arabia") && items(city) == listOf("City", "Cairo", "Giza", "Alexandria") }
        assertEquals(user.email, field(R.id.text_input_email).editText!!.text.toString())

        // Position 2 is "Saudi Arabia", because position 0 is the placeholder. Choosing it refills
        // the city spinner and fills country_input.
        country.setSelection(2)
        frames { items(city) == listOf("City", "Riyadh", "Jeddah") }
        assertEquals("Saudi Arabia", main.findViewById<EditText>(R.id.country_input).text.toString())
        // Position 1 is the first real city, "Riyadh".
        city.setSelection(1)
        frames { main.findViewById<EditText>(R.id.city_input).text.toString() == "Riyadh" }

        field(R.id.text_input_name).editText!!.setText("New Name")
        // An empty phone makes the server reply with a field error, which shows on the phone
        // layout.
        field(R.id.text_input_phone).editText!!.setText("")
        main.findViewById<View>(R.id.btn_update).performClick()
        frames { field(R.id.text_input_phone).error == "The phone field is required." }

        field(R.id.text_input_phone).editText!!.setText("0109876543")
        main.findViewById<View>(R.id.btn_update).performClick()
        // After a valid phone is entered, the error clears and a success snackbar appears.
        frames { field(R.id.text_input_phone).error == null && "Your profile was updated." in main.snacks() }
        // The server stored all four edited values.
        val saved = call("GET", "my-profile", token = user.token).getAsJsonObject("data")
        assertEquals(listOf("New Name", "0109876543", "Saudi Arabia", "Riyadh"),
            listOf("name", "phone", "country", "city").map { saved[it].asString })
    }

    @Test
    fun profileOpensWhenTheShopHasNoCountries() {
        // The shop here has an empty countries array.
        ownShop(JsonObject().apply { add("countries", JsonArray()) })
        // An error RxJava can't hand on ends the app on a device; here it is kept.
        val errors = mutableListOf<Throwable>()
        // Errors that RxJava cannot deliver are collected here instead of being thrown. The list
        // must be empty at the end.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            val main = startMain()
            main.drawer(R.id.navigation_profile)
            val profile = current(main, R.id.main_nav_fragment) as ProfileFragment
            frames { profile.getViewModel().countries.value != null &&
                main.findViewById<TextInputLayout>(R.id.text_input_email).editText!!.text.toString() == "demo@example.com" }
            // With no countries, the spinner holds only the placeholder.
            assertEquals(1, main.findViewById<Spinner>(R.id.country_spinner).adapter.count)
        } finally {
            // The handler is reset in finally, so it does not outlive this test even when an
            // assertion fails.
            RxJavaPlugins.setErrorHandler(null)
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun newProfilePictureIsPickedAndUploaded() {
        val user = signIn()
        val main = startMain()
        main.drawer(R.id.navigation_profile)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.findViewById<View>(R.id.btn_edit_img).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        // The started intent wraps the GET_CONTENT intent in EXTRA_INTENT, the way a chooser does.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val photo = Uri.parse("content://photos/1")
        // The content URI is backed by a bundled PNG and handed back to the activity as the picked
        // result.
        shadowOf(main.contentResolver).registerInputStream(photo, ShopServer::class.java.getResourceAsStream("images/blue.png"))
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val image = { call("GET", "my-profile", token = user.token).getAsJsonObject("data")["image"] }
        // The image field stays JSON null until the upload has been saved.
        frames { !image().isJsonNull }
        // The bytes the app wrote to profile.png must equal the bytes served at the uploaded image
        // URL.
        assertArrayEquals(File(main.filesDir, "profile.png").readBytes(), URL(image().asString).readBytes())
    }

    @Test
    fun logoutFromDrawerClearsUserTokenAndCartAndOpensAuth() {
        val user = signIn()
        val main = startMain()
        // One product is added straight to the local cart through the repository, with an observer
        // that does nothing. The counter badge then reads "1".
        repository.addItemsToCart(CartItem(Product(8, "Mineral water", null, "4.00", 50, null, null, null, 0, 0)),
            main, object : ResponseObserver<CartItem> {
                override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<CartItem>?) {}
            })
        waitUntil { main.findViewById<TextView>(R.id.counter_badge).text.toString() == "1" }

        // Logging out is chosen from the navigation drawer.
        main.drawer(R.id.btn_log_out)
        waitUntil { main.isFinishing }
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(repository.getLoginUser())
        // The token is cleared to an empty string, not to null.
        assertEquals("", repository.getAuthToken())
        // The cart badge follows the local cart, now empty.
        waitUntil { main.findViewById<View>(R.id.counter_badge).visibility == View.GONE }
        // The old token now gets 401, so the session also ended on the server.
        assertEquals(401, call("GET", "my-profile", token = user.token)["code"].asInt)
    }
}

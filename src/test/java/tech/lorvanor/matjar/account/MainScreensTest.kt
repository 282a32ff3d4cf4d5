/*
 * Robolectric tests that drive the main activity by tapping its views, then read texts, pager
 * positions and started intents back from it. Each test opens one screen through the bottom bar,
 * the drawer or the navigation controller. It waits with waitUntil for navigation, and with frames
 * where a result shows only after frame time passes. The format test needs no activity and calls
 * the data binding formatters on a bare TextView.
 */
package tech.lorvanor.matjar.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.helper.DataBindingAdapter
import tech.lorvanor.matjar.helper.LocaleManager
import tech.lorvanor.matjar.ui.view.home.HomeFragment
import tech.lorvanor.matjar.ui.view.main.MainActivity
import tech.lorvanor.matjar.ui.view.message.MessageFragment
import tech.lorvanor.matjar.ui.view.offers.OfferDetailsFragment

/** Offers, about, contact us, the message screen and the shown price and date formats. */
class MainScreensTest : ScreenTest() {
    private val host = R.id.main_nav_fragment

    @Test
    fun offersShowCategoriesWithOffersAndPagerWrapsAround() {
        signIn()
        val main = startMain()
        main.bottom(R.id.navigation_offers)
        val rows = main.rows(2)
        val title = { row: View -> row.findViewById<TextView>(R.id.item_title).text.toString() }
        // Bakery has no offers.
        assertEquals(mapOf("Fruit & Vegetables" to "2", "Drinks" to "1"),
            rows.associate { title(it) to it.findViewById<TextView>(R.id.offers_count).text.toString() })

        rows.single { title(it) == "Fruit & Vegetables" }.performClick()
        waitUntil { current(main, host) is OfferDetailsFragment }
        val pager = main.findViewById<ViewPager2>(R.id.pager)
        // Waits, letting frame time pass, until both pages are in the adapter, since the positions
        // expected below assume exactly two.
        frames { pager.adapter?.itemCount == 2 }
        val pages = mutableListOf(pager.currentItem)
        // From page 0 of two: next gives 1, next wraps to 0, prev wraps to 1, the prev arrow gives
        // 0 and the next arrow 1, so both control pairs wrap at either end.
        for (id in listOf(R.id.btn_next, R.id.btn_next, R.id.btn_prev, R.id.ic_arrow_prev, R.id.ic_arrow_next)) {
            main.findViewById<View>(id).performClick()
            pages += pager.currentItem
        }
        assertEquals(listOf(0, 1, 0, 1, 0, 1), pages)
    }

    private fun MainActivity.about(text: String) {
        drawer(R.id.navigation_about)
        waitUntil { findViewById<TextView>(R.id.about_text)?.text?.toString() == text }
    }

    @Test
    fun aboutShowsTextInAppLanguageAndSharesApp() {
        signIn()
        val site = call("GET", "site-info").getAsJsonObject("data")
        val main = startMain()
        main.about(site["about_en"].asString)
        main.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/vnd.android.package-archive", share.type)
        // Android 7 and later refuse a file URI leaving the app: the APK goes through its provider.
        val apk = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", apk.scheme)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Left open: closing a provider's stream fails in Robolectric on this JDK.
        assertArrayEquals(File(main.applicationInfo.publicSourceDir).readBytes(), main.contentResolver.openInputStream(apk)!!.readBytes())

        // A new main activity is started after the switch, so the about screen is built again and
        // must show the Arabic text.
        LocaleManager.setNewLocale(main, "ar")
        startMain().about(site["about_ar"].asString)
    }

    @Test
    fun contactSendsOnlyNonBlankFeedbackResetsFormAndShowsError() {
        // A server of the test's own, since this test reads its log and later stops it.
        ownShop()
        val main = startMain()
        main.drawer(R.id.navigation_contact)
        val message = main.findViewById<EditText>(R.id.feedback_message)
        val send = main.findViewById<View>(R.id.btn_send)
        assertFalse(send.isEnabled)
        message.setText("   ")
        assertFalse(send.isEnabled)
        message.setText("Fresh bread please")
        assertTrue(send.isEnabled)

        send.performClick()
        frames { "Thank you, your message was sent." in main.snacks() }
        assertTrue(shopLog.toString().contains("feedback from a guest: Fresh bread please"))
        // A sent message clears the field, which disables the button again.
        assertEquals("", message.text.toString())
        assertFalse(send.isEnabled)

        message.setText("Hello")
        shop.stop()
        send.performClick()
        // The app's text for a failed connection; the text stays for another try.
        frames { "تعذر الاتصال بالانترنت" in main.snacks() }
        assertEquals("Hello", message.text.toString())
    }

    @Test
    fun messageScreenShowsItsArgumentsAndGoesBack() {
        signIn()
        val main = startMain()
        // message and btn are string resource ids that the screen resolves, while title is a plain
        // string shown in the action bar.
        nav(main, host).navigate(R.id.navigation_message,
            bundleOf("message" to R.string.msg_no_orders, "btn" to R.string.share_app, "title" to "Note"))
        waitUntil { current(main, host) is MessageFragment }
        assertEquals("No orders yet", main.findViewById<TextView>(R.id.message).text.toString())
        assertEquals("Note", main.supportActionBar!!.title.toString())
        main.findViewById<TextView>(R.id.btn).apply { assertEquals("Share the app", text.toString()) }.performClick()
        waitUntil { current(main, host) is HomeFragment }
    }

    @Test
    fun priceDateAndTimeFormats() {
        val view = TextView(RuntimeEnvironment.getApplication())
        // One view is reused, so the null date and empty time cases also pass if a formatter
        // leaves the earlier text in place, because their expected texts equal the line before;
        // reordering these lines changes what they check.
        fun shown(set: (TextView) -> Unit) = view.also(set).text.toString()
        // A null currency shows EGP and an empty amount shows 0.
        assertEquals("150 EGP", shown { DataBindingAdapter.setPrice(it, "150", null) })
        assertEquals("0 USD", shown { DataBindingAdapter.setPrice(it, "", "USD") })
        // A year-month-day hours:minutes:seconds value becomes day/month/year; text that is not
        // such a value, as soon, is shown unchanged.
        assertEquals("01/03/2024", shown { DataBindingAdapter.setDate(it, "2024-03-01 14:30:00") })
        assertEquals("01/03/2024", shown { DataBindingAdapter.setDate(it, null) })
        assertEquals("soon", shown { DataBindingAdapter.setDate(it, "soon") })
        // On a 12-hour clock 14:30 gives 2:30 PM and 00:05 gives 12:05 AM.
        assertEquals("2:30 PM", shown { DataBindingAdapter.setTime(it, "2024-03-01 14:30:00") })
        assertEquals("12:05 AM", shown { DataBindingAdapter.setTime(it, "2024-03-01 00:05:00") })
        assertEquals("12:05 AM", shown { DataBindingAdapter.setTime(it, "") })
        assertEquals("later", shown { DataBindingAdapter.setTime(it, "later") })
    }
}

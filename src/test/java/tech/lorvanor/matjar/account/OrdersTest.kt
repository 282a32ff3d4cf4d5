/*
 * Each test starts from a server of its own seeded with four orders of the demo account. It opens
 * the orders tab, taps rows and their buttons, and checks what the list and details show against
 * the server's state through status and listed. Read from the tests, status 0 is Pending, 1
 * Canceled, 2 On the way, 3 Delivered and 4 Hidden; cancel sets 1 and remove sets 4. The server
 * numbers the seeded orders 1 to 4 in list order.
 */
package tech.lorvanor.matjar.account

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.ui.view.main.MainActivity
import tech.lorvanor.matjar.ui.view.orders.OrderDetailsFragment

/**
 * Orders and order details against a server seeded with the demo account's past orders, one in
 * each state (the server itself never makes an order delivered or on the way).
 */
class OrdersTest : ScreenTest() {
    @Before
    fun seed() {
        fun order(status: Int, created: String, total: String, product: Int, price: String) = JsonParser.parseString(
            """{"user":1,"status":$status,"created":"$created","total":"$total","address":"1 Nile St",
            "lines":[{"product":$product,"qty":1,"price":"$price"}]}""")
        // JsonObject.add replaces any packaged orders member, so these four are the orders the
        // server starts with, fresh before every test.
        ownShop(JsonObject().apply { add("orders", Gson().toJsonTree(listOf(
            order(3, "2024-03-01 14:30:00", "50.00", 1, "30.00"),
            order(0, "2024-01-15 09:05:00", "45.50", 2, "25.50"),
            order(2, "2024-02-10 18:00:00", "32.00", 3, "12.00"),
            order(1, "2023-12-31 23:59:59", "25.00", 5, "5.00")))) })
    }

    /**
     * Read fresh from the server on each call, so waits can poll it.
     */
    private fun status(id: Int) = api("GET", "order-details/$id").getAsJsonObject("data").get("status").asInt
    private fun listed() = api("GET", "orders").getAsJsonArray("data").map { it.asJsonObject.get("id").asInt }

    private fun openOrders(): MainActivity = startMain().also { it.bottom(R.id.navigation_orders) }

    @Test
    fun ordersNewestFirstCancelHideAndOpenDetails() {
        val main = openOrders()
        // Rows come newest creation time first, giving ids 1, 3, 2, 4, while listed gives the
        // server's own order; each row's text starts with an empty part, so index 1 is the number.
        val rows = main.rows(4)
        // Created 1 Mar, 15 Jan, 10 Feb, 31 Dec; the server lists them by id, newest id first.
        assertEquals(listOf("Order no. 1", "Order no. 3", "Order no. 2", "Order no. 4"),
            rows.map { text(it).split("|")[1] })
        // substringBeforeLast drops the row's last text part, leaving number, date, total and
        // label.
        assertEquals("|Order no. 1|01/03/2024|50.00 EGP|Delivered|", text(rows[0]).substringBeforeLast("|"))

        // Row 2 is the pending order 2; cancelling keeps it listed under Canceled and sets status
        // 1.
        rows[2].findViewById<View>(R.id.btn_cancel_delete).performClick()
        waitUntil { status(2) == 1 && text(main.rows(4)[2]).contains("Canceled") }

        // Row 0 is the delivered order 1, whose button hides it: three rows remain and the server
        // no longer lists it.
        main.rows(4)[0].findViewById<View>(R.id.btn_cancel_delete).performClick()
        assertEquals("Order no. 3", text(main.rows(3)[0]).split("|")[1])
        assertEquals(listOf(4, 3, 2), listed())

        main.rows(3)[0].findViewById<View>(R.id.card).performClick()
        main.details(3)
        assertEquals(3, (current(main, R.id.main_nav_fragment) as OrderDetailsFragment).requireArguments().getInt("orderID"))

        // Back on the list, one answer updates it once: the earlier view's observers are gone.
        main.onBackPressed()
        val row = main.rows(3)[0]
        var updates = 0
        main.findViewById<RecyclerView>(R.id.recycler).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { updates++ }
        })
        row.findViewById<View>(R.id.btn_cancel_delete).performClick()
        waitUntil { updates > 0 }
        // Order 3 was On the way, so its button cancels it to status 1, with exactly one list
        // update.
        assertEquals(1 to 1, updates to status(3))
    }

    private fun MainActivity.details(id: Int) =
        waitUntil { findViewById<TextView>(R.id.order_number)?.text?.toString() == "Order no. $id" }

    /** Waits for the details screen's state label, then checks its colour and button text. */
    private fun MainActivity.detailsState(label: String, color: Int, button: String) {
        waitUntil { findViewById<TextView>(R.id.order_state).text.toString() == label }
        assertEquals(ContextCompat.getColor(this, color), findViewById<TextView>(R.id.order_state).currentTextColor)
        assertEquals(button, findViewById<TextView>(R.id.btn_cancel_delete).text.toString())
    }

    @Test
    fun orderDetailsShowProductsAndCancelThenHide() {
        val main = openOrders()
        main.rows(4)[2].findViewById<View>(R.id.card).performClick()
        main.details(2)
        main.detailsState("Pending", R.color.notification_text_color_delivered, "Cancel order")
        assertEquals("Bananas|25.50 EGP", text(main.rows(1).single()).trim('|'))

        main.findViewById<View>(R.id.btn_cancel_delete).performClick()
        main.detailsState("Canceled", R.color.notification_text_color_canceled, "Remove from my orders")
        assertEquals(1, status(2))

        // On the canceled order the same button now hides it: the label turns Hidden, the button
        // goes and the server lists 4, 3, 1.
        main.findViewById<View>(R.id.btn_cancel_delete).performClick()
        waitUntil { main.findViewById<TextView>(R.id.order_state).text.toString() == "Hidden" }
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_cancel_delete).visibility)
        assertEquals(listOf(4, 3, 1), listed())
        // The shared view model still holds the hidden order when the next details open.
        main.onBackPressed()
        main.rows(3)[0].findViewById<View>(R.id.card).performClick()
        main.details(1)
        // The button is visible again for order 1, so the details screen sets it per order instead
        // of keeping the hidden state.
        main.detailsState("Delivered", R.color.notification_text_color_success, "Remove from my orders")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_cancel_delete).visibility)
    }

    @Test
    fun statusSetsLabelColourAndButtonInListAndDetails() {
        val main = openOrders()
        // Rows are orders 1, 3, 2, 4; the cancellable states Pending and On the way share one
        // colour and the cancel icon, while Delivered and Canceled get the delete icon.
        val expected = listOf(
            Triple("Delivered", R.color.notification_text_color_success, R.drawable.ic_delete_circle),
            Triple("On the way", R.color.notification_text_color_delivered, R.drawable.ic_cancel_order),
            Triple("Pending", R.color.notification_text_color_delivered, R.drawable.ic_cancel_order),
            Triple("Canceled", R.color.notification_text_color_canceled, R.drawable.ic_delete_circle))
        main.rows(4).zip(expected).forEach { (row, e) ->
            val state = row.findViewById<TextView>(R.id.order_state)
            assertEquals(e.first, state.text.toString())
            assertEquals(ContextCompat.getColor(main, e.second), state.currentTextColor)
            // createdFromResId tells which drawable resource the icon came from.
            assertEquals(e.third, shadowOf(row.findViewById<ImageView>(R.id.btn_cancel_delete).drawable).createdFromResId)
        }
        // The canceled order's button removes it.
        main.rows(4)[3].findViewById<View>(R.id.btn_cancel_delete).performClick()
        waitUntil { status(4) == 4 }

        // With order 4 hidden the rows are 1, 3, 2, so row 1 is order 3.
        main.rows(3)[1].findViewById<View>(R.id.card).performClick()
        main.details(3)
        main.detailsState("On the way", R.color.notification_text_color_delivered, "Cancel order")
        main.findViewById<View>(R.id.btn_cancel_delete).performClick()
        waitUntil { status(3) == 1 }

        main.onBackPressed()
        main.rows(3)[0].findViewById<View>(R.id.card).performClick()
        main.details(1)
        main.detailsState("Delivered", R.color.notification_text_color_success, "Remove from my orders")
        // A delivered order is hidden directly: its status goes from 3 to 4.
        main.findViewById<View>(R.id.btn_cancel_delete).performClick()
        waitUntil { status(1) == 4 }
    }
}

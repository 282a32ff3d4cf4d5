/*
 * Tests MainActivity's shop screens against the shared server's catalogue: home with its tabs, ads
 * and search, product details, favourites, the cart and its stock limits, ordering with an address
 * or a payment method, links that open products, the navigation chrome, and home's empty and
 * failed answers. The helpers read what is visible by walking views for text, reach each screen's
 * data binding through the navigation host, and read the cart straight from CartDao. Repository
 * calls go through answer, which waits until the observer has been called. The class runs on a
 * 1200dp-tall screen, and names and row only see rows laid out as children, so every list checked
 * here has to fit that height.
 */
package tech.lorvanor.matjar

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import java.io.OutputStream
import java.io.PrintStream
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.lorvanor.matjar.databinding.FragmentCartBinding
import tech.lorvanor.matjar.databinding.FragmentFavBinding
import tech.lorvanor.matjar.databinding.FragmentHomeBinding
import tech.lorvanor.matjar.databinding.FragmentProductDetailsBinding
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.CartItem
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.repository.local.CartDao
import tech.lorvanor.matjar.server.ShopServer
import tech.lorvanor.matjar.ui.adapter.ProductsAdapter
import tech.lorvanor.matjar.ui.view.home.HomeFragment
import tech.lorvanor.matjar.ui.view.main.MainActivity
import tech.lorvanor.matjar.ui.view.productDetails.ProductDetailsFragment
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

/** Browsing, details, favourites, cart, ordering and the shop's navigation. */
@Config(qualifiers = "h1200dp")
class ShopTest : AppTest() {
    private val host = R.id.main_nav_fragment
    private val gone = View.GONE
    private val shown = View.VISIBLE

    /**
     * Runs 50 ms of looper time, enough for a layout pass and posted work. It is used before views
     * are read.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Collects the text of visible TextViews depth-first. A view that is not visible hides its
     * whole subtree, and views that are neither text nor groups add nothing.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != shown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun names(r: RecyclerView): List<String> {
        frame()
        // Each row's name is its first visible text. A row with no visible text makes [0] throw.
        return (0 until r.childCount).map { texts(r.getChildAt(it))[0] }
    }

    /** The row showing [name]; its views are what a user taps. */
    private fun row(r: RecyclerView, name: String): View {
        frame()
        // first throws when no laid-out row shows name.
        return (0 until r.childCount).map { r.getChildAt(it) }.first { texts(it)[0] == name }
    }

    private fun tap(v: View, id: Int) = v.findViewById<View>(id).performClick()

    /** The view of the screen shown now, once a navigation has taken effect. */
    private fun screen(a: MainActivity): View { frame(); return current(a, host).requireView() }

    /**
     * Null, and so a failure here, when the screen's root view was not inflated through data
     * binding.
     */
    private fun <B : ViewDataBinding> binding(a: MainActivity): B = DataBindingUtil.getBinding(screen(a))!!

    private fun dest(a: MainActivity) = nav(a, host).currentDestination!!.id

    private fun badge(a: MainActivity) = a.findViewById<TextView>(R.id.counter_badge)

    private fun onScreen(a: MainActivity, text: String) = texts(a.window.decorView).contains(text)

    /**
     * getAllItems is subscribed off the main thread and its first emission taken, which is the
     * cart as stored now.
     */
    private fun cart(): List<CartItem> = GlobalContext.get().koin.get<CartDao>().getAllItems()
        .subscribeOn(Schedulers.io()).blockingFirst()

    /**
     * product-details puts the product under data.product.
     */
    private fun product(id: Int): Product = Gson().fromJson(
        call("GET", "product-details/$id").getAsJsonObject("data").get("product"), Product::class.java)

    /**
     * Only the body is kept, not the success flag, and the method returns once the observer has
     * passed a non-null body.
     */
    private fun <T> answer(start: (ResponseObserver<T>) -> Unit): ApiResponse<T> {
        var result: ApiResponse<T>? = null
        start(object : ResponseObserver<T> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<T>?) {
                result = responseBody
            }
        })
        waitUntil { result != null }
        return result!!
    }

    /**
     * n is the quantity added. The application context is passed as the repository's method asks.
     */
    private fun addToCart(p: Product, n: Int) =
        answer<CartItem> { repository.addItemsToCart(CartItem(p, n), RuntimeEnvironment.getApplication(), it) }

    /**
     * For list endpoints whose data is an array, each element is returned as an object.
     */
    private fun list(path: String, token: String?): List<JsonObject> =
        call("GET", path, token = token).getAsJsonArray("data").map { it.asJsonObject }

    @Test
    fun browseHome() {
        signIn()
        val a = startMain()
        val b = binding<FragmentHomeBinding>(a)
        // Fruit & Vegetables and then Fruit are selected first, so Apples and Bananas show.
        waitUntil { names(b.recycler) == listOf("Apples", "Bananas") }
        // Counted while home's ads are running. This is the baseline that the end of the test
        // returns to.
        val timers = timers()
        assertEquals(listOf("Fruit & Vegetables", "Bakery", "Drinks"),
            (0 until b.mainTabs.tabCount).map { b.mainTabs.getTabAt(it)!!.text })
        assertEquals(listOf("Fruit", "Vegetables"), (0 until b.subTabs.tabCount).map { b.subTabs.getTabAt(it)!!.text })
        // Ads: three pages that advance on their own, the indicator following.
        assertEquals(3 to 3, b.adsPager.adapter!!.itemCount to b.pageIndicatorView.count)
        waitUntil { b.adsPager.currentItem > 0 }
        // The ads pager has moved on from page 0 by itself, and the indicator shows the same page.
        assertEquals(b.adsPager.currentItem, b.pageIndicatorView.selection)

        val search = a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.navigation_search)
        search.expandActionView()
        val query = search.actionView as SearchView
        // BAN matches Bananas despite the case, and the list filters at once.
        query.setQuery("BAN", false)
        assertEquals(listOf("Bananas"), names(b.recycler))
        tap(row(b.recycler, "Bananas"), R.id.btn_add_to_cart)
        waitUntil { badge(a).visibility == shown }
        assertEquals("1", badge(a).text)
        // Bananas is product 2, and one of them was added.
        assertEquals(listOf(2 to 1), cart().map { it.productId to it.quantity })

        // The search also filters the products of the next sub-category.
        query.setQuery("to", false)
        // Switching to Vegetables keeps the query: of Tomatoes and Cucumbers, only Tomatoes
        // contains "to".
        b.subTabs.getTabAt(1)!!.view.performClick()
        waitUntil { names(b.recycler) == listOf("Tomatoes") }
        // Clearing the query brings back the sub-category's whole list at once.
        query.setQuery("", false)
        assertEquals(listOf("Tomatoes", "Cucumbers"), names(b.recycler))
        // Choosing Bakery loads its first sub-category's products, and the sub tabs change to
        // Bakery's, with Cakes second.
        b.mainTabs.getTabAt(1)!!.view.performClick()
        waitUntil { names(b.recycler) == listOf("White bread") }
        assertEquals("Cakes", b.subTabs.getTabAt(1)!!.text)

        // Tapping the row itself, not one of its buttons, opens details.
        row(b.recycler, "White bread").performClick()
        assertEquals(R.id.navigation_details, dest(a))
        val details = binding<FragmentProductDetailsBinding>(a)
        waitUntil { details.itemTitle.text.toString() == "White bread" }
        // Each pager's timer ends with its view: back home, as many run as before.
        a.onBackPressed()
        waitUntil { timers() == timers }
    }

    /** The live threads of java.util.Timer, such as the pagers' auto-advance. */
    private fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }

    @Test
    fun productDetails() {
        val user = signIn()
        val a = startMain()
        // The details screen takes the product id as its productID argument.
        nav(a, host).navigate(R.id.navigation_details, bundleOf("productID" to 1))
        val b = binding<FragmentProductDetailsBinding>(a)
        waitUntil { b.itemTitle.text.toString() == "Apples" }
        // The price is the first visible text in its container, shown with two decimals and EGP.
        assertEquals("30.00 EGP", b.priceContainer.let { texts(it)[0] })
        assertEquals(2, b.imagesPager.adapter!!.itemCount)
        // Apples' related list holds Bananas, so the section is shown.
        assertEquals(listOf("Bananas"), names(b.recycler))
        assertEquals(shown, b.youMayAlsoLike.visibility)

        // The go-to-cart button only appears once the product is in the cart.
        assertEquals(gone, b.btnNavigateToCart.visibility)
        b.btnAddToCart.performClick()
        waitUntil { b.btnNavigateToCart.visibility == shown }
        assertEquals(listOf(1 to 1), cart().map { it.productId to it.quantity })

        // Each tap toggles the favourite on the server. This is checked through the API with the
        // user's token: first [1], then empty.
        b.btnStateFav.performClick()
        waitUntil { list("favorites", user.token).map { it["id"].asInt } == listOf(1) }
        b.btnStateFav.performClick()
        waitUntil { list("favorites", user.token).isEmpty() }

        b.btnShare.performClick()
        // Share starts a chooser, and the intent it wraps carries the product link as text.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link has the same form that sharedLinkOpensProduct opens.
        assertEquals("https://store.example/products/1", shared.getStringExtra(Intent.EXTRA_TEXT))

        b.btnNavigateToCart.performClick()
        // The go-to-cart button, shown since the add above, opens the cart screen.
        assertEquals(R.id.navigation_cart, dest(a))
    }

    @Test
    fun favourites() {
        val user = signIn()
        // Added through the API before the app starts, so the first load already shows it.
        call("POST", "add-favorite/2", token = user.token)
        val a = startMain()
        // Setting the selected item navigates the same way a tap on the bar would.
        a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_fav
        val b = binding<FragmentFavBinding>(a)
        waitUntil { names(b.recycler) == listOf("Bananas") }

        // Pull to refresh brings in a favourite added elsewhere.
        call("POST", "add-favorite/4", token = user.token)
        pull(b.swipe)
        waitUntil { names(b.recycler) == listOf("Bananas", "Cucumbers") }
        // Refreshing has stopped once the new list arrived.
        assertFalse(b.swipe.isRefreshing)

        val bananas = row(b.recycler, "Bananas")
        val quantity = bananas.findViewById<TextView>(R.id.product_quantity)
        // The quantity starts at 1, and +1, +1, −1 leaves 2.
        tap(bananas, R.id.btn_add_quantity)
        tap(bananas, R.id.btn_add_quantity)
        tap(bananas, R.id.btn_minus_quantity)
        assertEquals("2", quantity.text.toString())
        tap(bananas, R.id.btn_add_to_cart)
        waitUntil { cart().isNotEmpty() }
        // Adding from favourites puts the row's quantity, 2 bananas, into the cart.
        assertEquals(listOf(2 to 2), cart().map { it.productId to it.quantity })
        // After the add, the row's quantity goes back to 1.
        assertEquals("1", quantity.text.toString())

        tap(bananas, R.id.btn_delete_from_fav)
        waitUntil { names(b.recycler) == listOf("Cucumbers") }
        // The delete also reaches the server, which now holds only product 4.
        assertEquals(listOf(4), list("favorites", user.token).map { it["id"].asInt })
    }

    /** A downward drag on [v] from its top, as a finger pulls a list to refresh it. */
    private fun pull(v: SwipeRefreshLayout) {
        // All events share this time. The finger goes down at 10 px and moves to 60 and 800 px,
        // with x fixed at 50.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f,
                MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f))
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        // The layout has started refreshing but has not told its listener yet.
        assertTrue(v.isRefreshing)
        // The layout tells its listener when the spinner's animation ends, which Robolectric's
        // animation runner never reports to the view; so it is told here.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun cartScreen() {
        signIn()
        // Two bananas.
        addToCart(product(2), 2)
        // The copy's qty sets the stock the cart checks against to 2 tomatoes, while one is added.
        addToCart(product(3).copy(qty = 2), 1)
        val a = startMain()
        // Totals are worked out when the list comes, so the delivery price must be there first.
        val vm = ViewModelProvider(a)[CartViewModel::class.java]
        // The badge counts pieces, not rows: 2 + 1 = 3.
        waitUntil { badge(a).text == "3" && vm.deliveryPrice.value != null }
        a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_cart
        val b = binding<FragmentCartBinding>(a)
        // Compared as sets, so the order the rows come in does not matter.
        waitUntil { names(b.recycler).toSet() == setOf("Bananas", "Tomatoes") }
        fun totals() = listOf(b.productNum, b.totalProductsPrice, b.deliveryCharge, b.total).map { it.text.toString() }
        // 2 bananas at 25.5 plus 1 tomato at 12.0 make 63.0, and with 20.0 delivery the total is
        // 83.0.
        assertEquals(listOf("3 products", "63.0 EGP", "20.0 EGP", "83.0 EGP"), totals())

        tap(row(b.recycler, "Tomatoes"), R.id.btn_add_quantity)
        waitUntil { totals()[0] == "4 products" }
        // A second tomato adds 12.0, giving 75.0 for the products and 95.0 in all. The badge
        // follows.
        assertEquals(listOf("4 products", "75.0 EGP", "20.0 EGP", "95.0 EGP"), totals())
        assertEquals("4", badge(a).text)
        // Only 2 tomatoes are in stock.
        tap(row(b.recycler, "Tomatoes"), R.id.btn_add_quantity)
        // The refusal shows as text on screen, and the stored quantity stays 2.
        waitUntil { onScreen(a, "This quantity is not in stock") }
        assertEquals(2, cart().first { it.productId == 3 }.quantity)
        tap(row(b.recycler, "Bananas"), R.id.btn_minus_quantity)
        // Bananas go from 2 to 1.
        waitUntil { totals()[0] == "3 products" }
        // A minus at 1 keeps 1. Nothing is waited for here, so one frame runs before the cart is
        // read.
        tap(row(b.recycler, "Bananas"), R.id.btn_minus_quantity)
        frame()
        assertEquals(1, cart().first { it.productId == 2 }.quantity)

        tap(row(b.recycler, "Tomatoes"), R.id.btn_delete_from_cart)
        waitUntil { names(b.recycler) == listOf("Bananas") }
        // One banana is left: 25.5 + 20.0 = 45.5. The label keeps "products" even for 1.
        assertEquals(listOf("1 products", "25.5 EGP", "20.0 EGP", "45.5 EGP"), totals())
        b.btnContinue.performClick()
        // Continue moves on to the order address screen.
        assertEquals(R.id.navigation_orderAddress, dest(a))

        a.onBackPressed()
        // The binding is fetched again after back rather than reusing b.
        val again = binding<FragmentCartBinding>(a)
        tap(row(again.recycler, "Bananas"), R.id.btn_delete_from_cart)
        // Deleting the last item shows the empty text in place of the cart view.
        waitUntil { again.emptyTxt.visibility == shown }
        assertEquals("Your cart is empty", again.emptyTxt.text.toString())
        assertEquals(gone, again.cartView.visibility)
        // An empty cart hides the badge.
        assertEquals(gone, badge(a).visibility)

        // One change of the cart reaches the screens once, however often they fetched it.
        var changes = 0
        // observeForever counts without a lifecycle owner. The count is reset afterwards because
        // LiveData delivers its current value to a new observer.
        vm.cartItems.observeForever { changes++ }
        changes = 0
        addToCart(product(2), 1)
        // Half a second of wall time lets any repeated deliveries arrive before counting.
        val settle = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settle }
        // The add above changed the cart once, so exactly one delivery is expected.
        assertEquals(1, changes)
    }

    /** Opens the cart from the bottom bar and goes on to the address screen. */
    private fun toAddress(a: MainActivity): View {
        a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_cart
        val cart = binding<FragmentCartBinding>(a)
        // The cart's list has to be showing before continue is used.
        waitUntil { cart.cartView.visibility == shown }
        cart.btnContinue.performClick()
        return screen(a)
    }

    /** The address fields in the layout's order: name, city, area, building, street, phone. */
    private fun fields(v: View) = v.findViewById<ViewGroup>(R.id.new_address_layout)
        .let { l -> (0 until l.childCount).map { l.getChildAt(it) as TextInputLayout } }

    @Test
    fun orderAddressAndOrder() {
        val user = signIn()
        // Two of product 8.
        addToCart(product(8), 2)
        val a = startMain()
        val v = toAddress(a)
        val mine = v.findViewById<RadioButton>(R.id.btn_mine_address)
        val new = v.findViewById<RadioButton>(R.id.btn_new_address)
        // With no saved address, the new-address option is selected and its form shown.
        waitUntil { new.isChecked }
        assertEquals(shown, v.findViewById<View>(R.id.new_address_layout).visibility)
        // Choosing the saved address when there is none shows a message and falls back to the new
        // one.
        mine.performClick()
        waitUntil { onScreen(a, "You have no saved address yet") }
        assertTrue(new.isChecked)

        val f = fields(v)
        // The name is empty and the phone has 2 digits, while the other four fields are filled.
        listOf("", "Cairo", "Nasr City", "12", "Abbas St", "12").forEachIndexed { i, s -> f[i].editText!!.setText(s) }
        tap(v, R.id.btn_continue)
        // The server's errors come back per field, and the city has none.
        waitUntil { f[5].error != null }
        assertEquals("The name field is required.", f[0].error)
        assertEquals("The phone must be 6 to 11 digits.", f[5].error)
        assertEquals(null, f[1].error)
        f[0].editText!!.setText("Sara")
        f[5].editText!!.setText("0101234567")
        tap(v, R.id.btn_continue)
        // A successful order returns to home.
        waitUntil { dest(a) == R.id.navigation_home }
        // The address is saved for checkout under the name given.
        assertEquals("Sara", call("GET", "checkout", token = user.token).getAsJsonObject("data")["name"].asString)
        val order = list("orders", user.token).single().getAsJsonArray("order_item").single().asJsonObject
        // The order holds product 8 with quantity 2.
        assertEquals(8 to 2, order["id"].asInt to order["qty"].asInt)
        // The cart is emptied after the order, and the badge hides.
        waitUntil { cart().isEmpty() && badge(a).visibility == gone }

        // Next time the saved address is offered and the order goes straight out.
        addToCart(product(8), 1)
        val next = toAddress(a)
        // Now the saved address is preselected and the new-address form is hidden.
        waitUntil { next.findViewById<RadioButton>(R.id.btn_mine_address).isChecked }
        assertEquals(gone, next.findViewById<View>(R.id.new_address_layout).visibility)
        tap(next, R.id.btn_continue)
        // Continuing places the second order straight from the saved address.
        waitUntil { dest(a) == R.id.navigation_home && list("orders", user.token).size == 2 }
    }

    @Test
    fun paymentMethods() {
        val user = signIn()
        // A saved address is set up through the API, so the payment screen can send the order
        // without the address screen.
        call("POST", "checkout", mapOf("name" to "Sara", "phone" to "0101234567", "city" to "Cairo",
            "area" to "Nasr City", "street" to "Abbas St", "build_number" to "12"), user.token)
        addToCart(product(5), 3)
        val a = startMain()
        // Waiting for the badge shows the three pieces are in the cart before payment opens.
        waitUntil { badge(a).text == "3" }
        nav(a, host).navigate(R.id.navigation_paymentMethods)
        val v = screen(a)
        val paypal = v.findViewById<View>(R.id.btn_paypal)
        val go = v.findViewById<View>(R.id.btn_continue)
        // Paying on receipt is the default, with PayPal hidden and continue shown.
        assertTrue(v.findViewById<RadioButton>(R.id.btn_pay_when_receiving).isChecked)
        assertEquals(gone to shown, paypal.visibility to go.visibility)
        // Choosing a credit card swaps the two buttons, and choosing receipt again swaps them
        // back.
        tap(v, R.id.btn_pay_by_credit_card)
        assertEquals(shown to gone, paypal.visibility to go.visibility)
        tap(v, R.id.btn_pay_when_receiving)
        assertEquals(gone to shown, paypal.visibility to go.visibility)

        go.performClick()
        // The order goes out, home shows and the cart is emptied.
        waitUntil { dest(a) == R.id.navigation_home && cart().isEmpty() }
        val item = list("orders", user.token).single().getAsJsonArray("order_item").single().asJsonObject
        // The order holds product 5 with quantity 3.
        assertEquals(5 to 3, item["id"].asInt to item["qty"].asInt)
    }

    /** Starts what the system resolves a tapped link to: MainActivity. */
    private fun openLink(link: String): MainActivity {
        // BROWSABLE is the category a link opened from a browser carries. single() shows that the
        // manifest resolves it to exactly one activity.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(view, 0).single()
        assertEquals(MainActivity::class.java.name, found.activityInfo.name)
        // The intent is given the resolved component, so the activity starts with the link as its
        // data.
        return Robolectric.buildActivity(MainActivity::class.java,
            view.setClassName(found.activityInfo.packageName, found.activityInfo.name)).setup().get()
    }

    @Test
    fun sharedLinkOpensProduct() {
        signIn()
        val a = openLink("https://store.example/products/3")
        waitUntil { current(a, host) is ProductDetailsFragment }
        val b = binding<FragmentProductDetailsBinding>(a)
        // Product 3 is Tomatoes.
        waitUntil { b.itemTitle.text.toString() == "Tomatoes" }
        // A product the server doesn't have opens its page empty: no images, no related products.
        val missing = openLink("https://store.example/products/999")
        waitUntil { current(missing, host) is ProductDetailsFragment }
        // For id 999 the related section stays hidden.
        waitUntil { binding<FragmentProductDetailsBinding>(missing).youMayAlsoLike.visibility == gone }
        // A link that doesn't end in a product id leaves the app on home.
        val slug = openLink("https://store.example/products/fresh-apples")
        // Runs the looper once and returns. "fresh-apples" is not a number, so home remains.
        waitUntil { true }
        assertTrue(current(slug, host) is HomeFragment)
    }

    @Test
    fun drawerAndBottomNavigation() {
        signIn()
        val a = startMain()
        val home = binding<FragmentHomeBinding>(a)
        // Waits for home's first load and for its loading dialog to close.
        waitUntil { names(home.recycler).isNotEmpty() && a.supportFragmentManager.findFragmentByTag("loading") == null }
        // The loading dialog shows while the home view model loads, and goes when it is done.
        home.mainTabs.getTabAt(2)!!.view.performClick()
        // Commits the dialog's pending transaction so it can be found at once.
        a.supportFragmentManager.executePendingTransactions()
        assertNotNull(a.supportFragmentManager.findFragmentByTag("loading"))
        // Drinks holds only Orange juice, and the dialog closes once it has loaded.
        waitUntil { names(home.recycler) == listOf("Orange juice") }
        waitUntil { a.supportFragmentManager.findFragmentByTag("loading") == null }

        val drawer = a.findViewById<DrawerLayout>(R.id.drawerLayout)
        val bar = a.findViewById<BottomNavigationView>(R.id.bottomNav)
        val menu = a.findViewById<NavigationView>(R.id.navView).menu
        // Each row gives a drawer item, whether the bottom bar shows on its screen, and whether
        // the drawer stays unlocked there.
        for ((id, barShown, unlocked) in listOf(
            Triple(R.id.navigation_offers, false, true), Triple(R.id.navigation_fav, true, true),
            Triple(R.id.navigation_cart, true, true), Triple(R.id.navigation_orders, true, true),
            Triple(R.id.navigation_notifications, false, true), Triple(R.id.navigation_profile, false, false),
            Triple(R.id.navigation_about, false, false), Triple(R.id.navigation_contact, false, false),
            Triple(R.id.navigation_lang, true, false), Triple(R.id.navigation_home, true, true))) {
            // The drawer menu is triggered for each item, as a user choosing it would.
            menu.performIdentifierAction(id, 0)
            frame()
            assertEquals(id, dest(a))
            assertEquals(if (barShown) shown else gone, bar.visibility)
            assertEquals(if (unlocked) LOCK_MODE_UNLOCKED else LOCK_MODE_LOCKED_CLOSED,
                drawer.getDrawerLockMode(GravityCompat.START))
            // After each choice the drawer is closed.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        }
        // The bottom bar navigates to the same destinations as the drawer.
        bar.selectedItemId = R.id.navigation_orders
        assertEquals(R.id.navigation_orders, dest(a))
        bar.selectedItemId = R.id.navigation_cart
        assertEquals(R.id.navigation_cart, dest(a))
    }

    @Test
    fun cartKeepsWithinStock() {
        // Apples, built locally with a stock of 5.
        val apples = Product(1, "Apples", null, "30.00", 5, null, null, null, null, null)
        fun stored() = cart().single().quantity
        // 3 of the 5 fit.
        assertTrue(addToCart(apples, 3).isSuccess)
        // A second add merges into the row, up to the stock and no further.
        assertEquals(5, addToCart(apples, 2).response!!.quantity)
        val over = addToCart(apples, 1)
        // One more is refused with code 400 and the stock message, and the stored quantity stays
        // 5.
        assertEquals(400 to "This quantity is not in stock", over.code to over.message)
        assertEquals(5, stored())
        // A product not yet in the cart is refused when asked for more than its stock, 6 of 5, and
        // no row is added.
        assertEquals(400, addToCart(apples.copy(id = 2), 6).code)
        assertEquals(1, cart().size)

        val context = RuntimeEnvironment.getApplication()
        // An update sets the quantity rather than adding to it, so 6 is over the stock of 5 and
        // refused.
        assertEquals(400, answer<CartItem> { repository.updateItemQuantity(CartItem(apples, 6), context, it) }.code)
        assertEquals(5, stored())
        // Setting 2 is within stock, and the row now holds 2.
        assertTrue(answer<CartItem> { repository.updateItemQuantity(CartItem(apples, 2), context, it) }.isSuccess)
        assertEquals(2, stored())

        // An item whose stock is not known is refused through the callback.
        val unknown = CartItem(apples.copy(qty = null), 1)
        for (change in listOf<(ResponseObserver<CartItem>) -> Unit>(
                { repository.addItemsToCart(unknown, context, it) }, { repository.updateItemQuantity(unknown, context, it) })) {
            var ok: Boolean? = null
            change(object : ResponseObserver<CartItem> {
                override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<CartItem>?) { ok = isSuccess }
            })
            waitUntil { ok != null }
            // Both the add and the update report failure.
            assertEquals(false, ok)
        }
        // Neither refused call changed the stored row.
        assertEquals(2, stored())
    }

    @Test
    fun searchMatchesPartOfTheNameInAnyCase() {
        val adapter = ProductsAdapter()
        // The second product has a null name.
        val products = listOf("Green Tea", null, "Coffee").map { Product(1, it, null, "1", 1, null, null, null, null, null) }
        // "e" matches Green Tea and Coffee but not the null name. An empty or a null query keeps
        // all three.
        for ((query, count) in listOf("TEA" to 1, "e" to 2, "milk" to 0, "" to 3, null to 3)) {
            adapter.setProducts(products, query)
            assertEquals("$query", count, adapter.itemCount)
        }
    }

    /** Home against a shop whose first category has no sub-categories and whose other has no products. */
    @Test
    fun homeChainEndsOnEmptyAndFailedAnswers() {
        // The data file for a server of the test's own, apart from the shared one.
        val data = Files.createTempDirectory("shop").resolve("data.json")
        Files.writeString(data, """{"site": {"delivery_price": "0"}, "ads": [], "products": [], "categories": [
            {"id": 1, "name": "Empty", "subs": []}, {"id": 2, "name": "Bare", "subs": [{"id": 21, "name": "None"}]}]}""")
        // This server's log is thrown away.
        val shop = ShopServer.start(0, PrintStream(OutputStream.nullOutputStream()), data)
        System.setProperty("matjar.api.url", shop.baseUrl())
        try {
            val a = startMain()
            val b = binding<FragmentHomeBinding>(a)
            // The view model's loading flag, which settled checks.
            val loading = (current(a, host) as HomeFragment).getViewModel().isLoading()
            // A settled empty screen: loading has finished, the empty text shows and the list is
            // hidden.
            fun settled() = loading.value == false && b.emptyTxt.visibility == shown && b.recycler.visibility == gone
            // Category Empty has no subs, so the sub tabs hide and the empty text shows.
            waitUntil { b.mainTabs.tabCount == 2 && settled() }
            assertEquals(gone, b.subTabs.visibility)
            assertEquals("No products here", b.emptyTxt.text.toString())

            b.mainTabs.getTabAt(1)!!.view.performClick()
            // Bare's one sub, None, has no products, so the sub tabs show while the list stays
            // empty.
            waitUntil { b.subTabs.tabCount == 1 && b.subTabs.visibility == shown && settled() }

            // With the server stopped, choosing Empty again ends in the Arabic connection message,
            // and the sub tabs stay hidden.
            shop.stop()
            b.mainTabs.getTabAt(0)!!.view.performClick()
            waitUntil { settled() && onScreen(a, "تعذر الاتصال بالانترنت") }
            assertEquals(gone, b.subTabs.visibility)
        } finally {
            shop.stop()
        }
    }

    @Test
    fun homeWithoutServerStopsLoadingAndSaysSo() {
        // A port that was free a moment ago is closed again, so nothing listens on it.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("matjar.api.url", "http://127.0.0.1:$port/public/api/")
        val a = startMain()
        val b = binding<FragmentHomeBinding>(a)
        val loading = (current(a, host) as HomeFragment).getViewModel().isLoading()
        // Loading stops and the Arabic connection message shows.
        waitUntil { loading.value == false && onScreen(a, "تعذر الاتصال بالانترنت") }
        // With nothing loaded, the tabs are hidden and the empty text is shown.
        assertEquals(gone to shown, b.mainTabs.visibility to b.emptyTxt.visibility)
        // The loading dialog closes too.
        waitUntil { a.supportFragmentManager.findFragmentByTag("loading") == null }
    }
}

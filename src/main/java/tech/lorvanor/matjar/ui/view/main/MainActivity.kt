/*
 * Runs the main signed-in screen. It ties the toolbar, side drawer and bottom bar to one
 * NavController and keeps count badges on the cart tab and the notifications menu item.
 * initActions builds the navigation and drawer animation, then subscribes to the home, cart and
 * notifications view models, whose loading flags and messages drive the shared loader and a
 * snackbar. Logging out asks the repository first; only on success does it sign out of Google and
 * Facebook, clear stored data and replace this activity with AuthActivity. A dynamic link whose
 * last path segment is a number opens the product details screen directly.
 */
package tech.lorvanor.matjar.ui.view.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.text.TextUtilsCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import android.widget.ImageView
import android.widget.TextView

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import java.util.Locale

import kotlinx.android.synthetic.main.activity_main.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.helper.loadImageWithGlide
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.CartItem
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseActivity
import tech.lorvanor.matjar.ui.base.BaseViewModel
import tech.lorvanor.matjar.ui.view.auth.AuthActivity
import tech.lorvanor.matjar.ui.view.home.HomeViewModel
import tech.lorvanor.matjar.ui.view.notifications.NotificationsViewModel
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

class MainActivity : BaseActivity<BaseViewModel<MainView>>(), MainView {

    /**
     * Assigned in initActions and read again by onSupportNavigateUp, so up navigation depends on
     * initActions having run. Its listed destinations count as top level and show the drawer
     * toggle instead of an up arrow.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Kept as a field so that logout can sign out of Google after the server accepts the logout.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private val repository by inject<Repository>()

    /**
     * Stays null until initCartTextView adds the badge view. setupCartBadge writes through ?., so
     * counts that arrive before then change nothing.
     */
    private var textCartCount: TextView? = null
    /**
     * Filled only in onCreateOptionsMenu. Notification counts that arrive earlier are dropped, and
     * onCreateOptionsMenu then seeds the badge from the current notifications list size.
     */
    private var textNotificationCount: TextView? = null
    private val homeViewModel: HomeViewModel by viewModel()
    private val notificationsViewModel: NotificationsViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()

    /**
     * One observer serves both the home and cart view models. Null or empty messages are skipped,
     * so clearing a message never shows an empty snackbar.
     */
    private val toastMessageObserver = object : Observer<String?>{
        override fun onChanged(message: String?) {
            if (!message.isNullOrEmpty())
                Snackbar.make(content, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initActions() {
        super.initActions()

        /**Google Sign In*/
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // The !! throws if the layout has no NavHostFragment with this id.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment?
        val navController = fragment!!.navController
        appBarConfiguration =
            AppBarConfiguration.Builder(
                R.id.navigation_home,
                R.id.navigation_offers,
                R.id.navigation_fav,
                R.id.navigation_cart,
                R.id.navigation_orders,
                R.id.navigation_notifications,
                R.id.navigation_lang
            ).setDrawerLayout(drawerLayout).build()
        setSupportActionBar(toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        bottomNav.setupWithNavController(navController)
        // NavigationView keeps one item listener, so this one replaces the listener set up on the
        // line above. It must therefore do its own navigation and close the drawer.
        navView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                    // Logout starts, then the item is still passed to navigation. If no
                    // destination matches the id, the false result is ignored, and returning true
                    // keeps the item shown as selected.
                    if (menuItem.itemId == R.id.btn_log_out)
                        logout()
                    NavigationUI.onNavDestinationSelected(menuItem, navController)
                    drawerLayout.closeDrawer(GravityCompat.START)
                    return true
                }
            })
        // With a transparent scrim and no elevation, the content pushed aside by onDrawerSlide
        // stays visible and is not dimmed.
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        drawerLayout.drawerElevation = 0f
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // When fully open (slideOffset 1) the content scales to 1 - 1/5 = 0.8. When half open
            // it scales to 0.9.
            private val scaleFactor = 5f
            // Read once from the default locale when the listener is created, so the slide
            // direction follows the locale at setup time.
            private var isLeftToRight =
                TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                        ViewCompat.LAYOUT_DIRECTION_LTR

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // A 300 px drawer half open moves the content 150 px. The shift is rightward for
                // left-to-right locales and leftward otherwise, so the content always moves away
                // from the drawer edge.
                val slideX = drawerView.width * slideOffset
                if (isLeftToRight) content.translationX = slideX
                else content.translationX = -slideX
                content.scaleX = 1 - slideOffset / scaleFactor
                content.scaleY = 1 - slideOffset / scaleFactor
            }
        })

        // The two sets differ. The language screen shows the bottom bar but locks the drawer,
        // while offers and notifications unlock the drawer but hide the bar. All other
        // destinations hide the bar and keep the drawer closed.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNav.visibility = if (destination.id == R.id.navigation_home ||
                destination.id == R.id.navigation_orders ||
                destination.id == R.id.navigation_fav ||
                destination.id == R.id.navigation_cart ||
                destination.id == R.id.navigation_lang
            ) View.VISIBLE else View.GONE
            drawerLayout.setDrawerLockMode(when (destination.id) {
                R.id.navigation_offers,
                R.id.navigation_home,
                R.id.navigation_orders,
                R.id.navigation_fav,
                R.id.navigation_cart,
                R.id.navigation_notifications,
                -> DrawerLayout.LOCK_MODE_UNLOCKED
                else -> DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            })
        }

        // Creates the cart badge view that setupCartBadge writes to from the cart observer below.
        initCartTextView()
        // Both view models drive one loader, so whichever reports last decides whether it shows.
        homeViewModel.isLoading().observe(this, Observer { setShowingLoading(it) })
        cartViewModel.isLoading().observe(this, Observer { setShowingLoading(it) })
        homeViewModel.toastMessage.observe(this, toastMessageObserver)
        cartViewModel.toastMessage.observe(this, toastMessageObserver)
        // The badge shows the total quantity, not the number of lines: two lines of 3 and 4 show
        // "7", and a total of 12 shows "+9". A null or empty list gives 0, which hides the badge.
        cartViewModel.fetchCartItems().observe(this, Observer<List<CartItem>> {
            var counter = 0
            it?.let { list ->
                if (list.isNotEmpty()) {
                    for (item in list)
                        counter += item.quantity
                }
            }
            setupCartBadge(counter)
        })
        // Null is ignored. -1 means the session has ended and opens a blocking dialog. Any other
        // value becomes the badge count.
        notificationsViewModel.notificationCount.observe(this, Observer {
            when (it) {
                null -> {}
                -1 -> showLoginDialog()
                else -> setupNotificationsBadge(it)
            }
        })
        // With no stored user, or a user without an image, the empty string makes the header show
        // the profile placeholder.
        val profileImage = repository.getLoginUser()?.image ?: ""
        setUserImage(profileImage)
        gettingDynamicLink()
    }

    /**
     * The dialog cannot be cancelled and its only button logs out, so the user cannot dismiss it
     * without leaving the session.
     */
    private fun showLoginDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.msg_session_expired))
            .setCancelable(false)
            .setNeutralButton(
                R.string.title_logout
            ) { _, _ -> logout() }
            .create().show()
    }

    private fun logout() {
        // The loader is shown before the request and hidden at the start of the callback, for
        // success and failure alike.
        showLoading()
        repository.logout(object : ResponseObserver<User> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<User>?) {
                hideLoading()
                // Local sign-outs and clearing data happen only after the server confirms. On
                // failure, the server message goes through homeViewModel.toastMessage to the
                // snackbar observer.
                if (isSuccess) {
                    mGoogleSignInClient.signOut()
                    LoginManager.getInstance().logOut()
                    repository.clearData()
                    navigateToAuth()
                } else
                    homeViewModel.toastMessage.value = responseBody?.message
            }
        })
    }

    /**
     * Looks up the image in header view 0. A null url becomes "", and the profile placeholder is
     * passed for both drawable arguments.
     */
    fun setUserImage(url: String?) {
        navView.getHeaderView(0).findViewById<ImageView>(R.id.user_image).loadImageWithGlide(
            url ?: "",
            R.drawable.placeholder_profile,
            R.drawable.placeholder_profile
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // The menu item id matches a navigation destination id, which lets onOptionsItemSelected
        // navigate with it.
        val menuItem = menu.findItem(R.id.navigation_notifications)
        val actionView: View = menuItem.actionView
        textNotificationCount = actionView.findViewById(R.id.cart_badge)
        setupNotificationsBadge(notificationsViewModel.notifications.value?.size ?: 0)
        // A custom action view does not forward clicks to the menu item, so the click is routed to
        // onOptionsItemSelected by hand.
        actionView.setOnClickListener { onOptionsItemSelected(menuItem) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigates to the destination whose id equals the item id. If there is no match, it falls
        // back to the default handling.
        return item.onNavDestinationSelected(findNavController(R.id.main_nav_fragment)) ||
                super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment?
        val navController = fragment!!.navController
        // At a top-level destination, navigateUp with this configuration opens the drawer;
        // elsewhere it pops the back stack.
        return (navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp())
    }

    /**
     * An open drawer absorbs the first back press; only a later press leaves the screen.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START)
        else super.onBackPressed()
    }

    /**
     * A count of 0 hides the badge. Counts 1 to 9 show as digits, and anything above 9, such as
     * 15, shows "+9".
     */
    private fun setupNotificationsBadge(count: Int) {
        if (count == 0) {
            textNotificationCount?.visibility = View.GONE
        } else {
            when {
                count > 9 -> textNotificationCount?.text = "+9"
                else -> textNotificationCount?.text = count.toString()
            }
            textNotificationCount?.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same rules as the notifications badge: 0 hides it, 1 to 9 show as digits, and above
     * 9 shows "+9".
     */
    private fun setupCartBadge(count: Int) {
        if (count == 0) {
            textCartCount?.visibility = View.GONE
        } else {
            when {
                count > 9 -> textCartCount?.text = "+9"
                else -> textCartCount?.text = count.toString()
            }
            textCartCount?.visibility = View.VISIBLE
        }
    }

    private fun initCartTextView() {
        // Assumes child 0 of the bottom bar is its menu view and that item index 2 (the third tab)
        // carries the cart badge. Either cast throws if the layout differs.
        val bottomNavigationMenuView = bottomNav.getChildAt(0) as BottomNavigationMenuView
        val itemTwo = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView
        // Inflated against the menu view for layout parameters but not attached (false), because
        // it is added to the tab view below.
        val cart = LayoutInflater.from(this).inflate(
            R.layout.cart_badge,
            bottomNavigationMenuView, false
        )
        textCartCount = cart.findViewById(R.id.counter_badge)
        itemTwo.addView(cart)
    }

    private fun navigateToAuth() {
        startActivity(Intent(this, AuthActivity::class.java))
        // Finishing here keeps back navigation from returning to the signed-out main screen.
        finish()

    }

    /**
     * Only sets visibility. The next destination change sets the bottom bar's visibility again
     * from the destination list in initActions.
     */
    override fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            app_bar.visibility = View.GONE
            bottomNav.visibility = View.GONE

        } else {
            app_bar.visibility = View.VISIBLE
            bottomNav.visibility = View.VISIBLE

        }
    }

    private fun gettingDynamicLink() {
        // Reads the link from the intent that launched the activity. The success callback gets
        // null data when there is no link, and then nothing happens.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent).addOnSuccessListener { pendingDynamicLinkData ->
                pendingDynamicLinkData?.let {
                    val url = it.link.toString()
                    // Keeps only the text after the last "/": a link ending ".../product/42" gives
                    // 42. A link ending in "/" or in anything but a number gives no id, and nothing
                    // navigates.
                    val id = url.substring(url.lastIndexOf("/") + 1, url.length).toIntOrNull()
                    if (id != null) {
                        // This cast is not nullable, so it throws if the host fragment is missing.
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment
                        // Builds the directions inline: the action id is navigation_details, with
                        // the parsed number passed as the int argument "productID".
                        navHostFragment.navController.navigate(object : NavDirections {
                            override fun getActionId(): Int {
                                return R.id.navigation_details
                            }

                            override fun getArguments(): Bundle {
                                return Bundle().apply {
                                    putInt("productID", id)
                                }
                            }
                        })
                    }
                }
            }
    }
}

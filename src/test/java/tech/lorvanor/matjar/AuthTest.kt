/*
 * Drives AuthActivity through every sign-in path against the shared server: splash timing,
 * onboarding pages, login with client and server errors, social sign-in through a faked result,
 * registration checks, activation and password recovery. The helpers find views on whatever
 * fragment the auth navigation host shows now. They run the main looper and its clock, and they
 * read the codes the server logged. clickShows waits for any Snackbar to leave before it clicks,
 * so the expected Snackbar is not lost. Every flow ends by checking server state through call or
 * the repository, and addresses carry a nano-time suffix because accounts remain on the server
 * across tests.
 */
package tech.lorvanor.matjar

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.rd.PageIndicatorView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.lorvanor.matjar.ui.view.auth.AuthActivity
import tech.lorvanor.matjar.ui.view.auth.login.LoginFragment
import tech.lorvanor.matjar.ui.view.auth.onboarding.OnBoardingFragment
import tech.lorvanor.matjar.ui.view.auth.passwordRecovery.ChangePasswordRecoveryFragment
import tech.lorvanor.matjar.ui.view.auth.passwordRecovery.CodePasswordRecoveryFragment
import tech.lorvanor.matjar.ui.view.auth.register.RegisterActivationFragment
import tech.lorvanor.matjar.ui.view.auth.register.RegisterFragment
import tech.lorvanor.matjar.ui.view.auth.splash.SplashFragment
import tech.lorvanor.matjar.ui.view.main.MainActivity

/** Splash, onboarding, log in, social sign-in, register, activation, password recovery. */
class AuthTest : AppTest() {

    private fun launch(): AuthActivity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    /**
     * Looked up again on every call, so after a navigation it returns the new fragment.
     */
    private fun screen(a: AuthActivity) = current(a, R.id.auth_nav_fragment)

    /**
     * The cast to V is unchecked, so a wrong type only fails where the view is used.
     */
    private fun <V : View> view(a: AuthActivity, id: Int): V = screen(a).requireView().findViewById(id)

    /**
     * idleFor moves the looper's clock forward by ms and runs whatever falls due. This drives the
     * splash delay and the Snackbar timeouts.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(a: AuthActivity, id: Int) {
        view<View>(a, id).performClick()
        // Idling after the click lets navigation and the screen's own checks settle before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(a: AuthActivity, id: Int, text: String) = view<TextInputLayout>(a, id).editText!!.setText(text)

    /**
     * Null when the field has no error, which the tests take to mean the field passed.
     */
    private fun error(a: AuthActivity, id: Int) = view<TextInputLayout>(a, id).error?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Null when no Snackbar is attached to the window.
     */
    private fun snackbar(a: Activity) = a.window.decorView.findViewById<TextView?>(R.id.snackbar_text)?.text?.toString()

    /**
     * Clicks [id] once no Snackbar shows, then runs the app, its clock included, until a Snackbar
     * shows [text]. (A Snackbar queued behind a showing one is only weakly held and may be lost.)
     */
    private fun clickShows(a: AuthActivity, id: Int, text: String) {
        // Up to ten half-second passes, five seconds of app clock, for a Snackbar that is already
        // showing to leave.
        repeat(10) { if (snackbar(a) != null) pass(500) }
        click(a, id)
        // The limit is ten seconds of wall time. Each turn moves the app clock 100 ms and sleeps
        // briefly, so answers coming from the network can arrive.
        val end = System.currentTimeMillis() + 10_000
        while (snackbar(a) != text) {
            check(System.currentTimeMillis() < end) { "no Snackbar: $text" }
            pass(100)
            Thread.sleep(5)
        }
    }

    /**
     * True only when MainActivity was the next activity started and this one is finishing.
     * nextStartedActivity removes the intent it returns, so a later call sees the next one, or
     * null.
     */
    private fun startedMain(a: Activity) =
        shadowOf(a).nextStartedActivity?.component?.className == MainActivity::class.java.name && a.isFinishing

    /** Launcher → splash → onboarding → Skip → splash with buttons → the button [id]. */
    private fun open(id: Int): AuthActivity = launch().also {
        // 3000 ms covers the splash delay, which splashOpensOnboardingOrMain shows ends between
        // 2900 and 3100 ms after creation.
        pass(3000)
        // Skip returns to the splash, which then shows its login and register buttons.
        click(it, R.id.btn_skip)
        click(it, id)
    }

    @Test
    fun splashOpensOnboardingOrMain() {
        // The splash's delay starts when the activity is created; showing it runs the clock on.
        val start = SystemClock.uptimeMillis()
        val a = launch()
        // Moves on to 2900 ms after creation, however much of the clock setup already used. If
        // setup took 40 ms, this passes 2860.
        pass(start + 2900 - SystemClock.uptimeMillis())
        assertTrue(screen(a) is SplashFragment)
        // By 3100 ms the delay has run and onboarding shows.
        pass(200)
        assertTrue(screen(a) is OnBoardingFragment)

        // With a saved user, the same delay leads to MainActivity instead.
        signIn()
        val b = launch()
        pass(3000)
        assertTrue(startedMain(b))
    }

    @Test
    fun onboardingPagesAndSkip() {
        val a = launch()
        pass(3000)
        val pager = view<ViewPager2>(a, R.id.onboarding_pager)
        assertEquals(3, pager.adapter!!.itemCount)
        repeat(2) {
            // A swipe to the next page.
            pager.beginFakeDrag()
            // A drag to the left of 60% of the width takes the pager one page forward.
            pager.fakeDragBy(-0.6f * pager.width)
            pager.endFakeDrag()
            pass(500)
        }
        // After two swipes the indicator has followed to the last page, index 2.
        assertEquals(2, view<PageIndicatorView>(a, R.id.pageIndicatorView).selection)
        // ViewPager2's first child is its RecyclerView, and the holder at position 2 is the third
        // page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(string(R.string.title_onboardind_item_3), page.findViewById<TextView>(R.id.itemTitle).text)

        click(a, R.id.btn_skip)
        // Skip goes back to the splash rather than leaving it.
        assertTrue(screen(a) is SplashFragment)
        pass(3000)
        // This time the splash does not move on after the delay. It stays and shows both buttons.
        assertTrue(screen(a) is SplashFragment)
        assertEquals(View.VISIBLE, view<View>(a, R.id.btn_login).visibility)
        assertEquals(View.VISIBLE, view<View>(a, R.id.btn_register).visibility)
        click(a, R.id.btn_register)
        assertTrue(screen(a) is RegisterFragment)
        // Back from register returns to the splash, and pass lets the pop finish.
        a.onBackPressed()
        pass(100)
        click(a, R.id.btn_login)
        assertTrue(screen(a) is LoginFragment)
    }

    @Test
    fun logIn() {
        val a = open(R.id.btn_login)
        // The account is made through the API after the login screen is already open.
        val user = newUser()
        type(a, R.id.text_input_email, user.email!!)
        type(a, R.id.text_input_password, "secret123")
        click(a, R.id.btn_login)
        // The login answer comes from the network, so the looper runs until MainActivity has
        // started.
        waitUntil { startedMain(a) }
        assertEquals(user.email, repository.getLoginUser()!!.email)
        assertTrue(repository.getAuthToken().startsWith("Bearer "))
        // The push token the login sent is the device's.
        assertEquals(FirebaseInstanceId.getInstance().instanceId.result!!.token, repository.getFcmToken())
        // The stored token, Bearer prefix included, is accepted by the server as it is.
        assertEquals(200, call("GET", "my-profile", token = repository.getAuthToken())["code"].asInt)
    }

    @Test
    fun logInErrors() {
        val a = open(R.id.btn_login)
        // With both fields empty, both are refused on the client at once.
        click(a, R.id.btn_login)
        assertEquals(string(R.string.msg_error_empty_email), error(a, R.id.text_input_email))
        assertEquals(string(R.string.msg_error_empty_password), error(a, R.id.text_input_password))

        type(a, R.id.text_input_email, "demo@example")
        type(a, R.id.text_input_password, "secret123")
        click(a, R.id.btn_login)
        // demo@example is refused as an email on the client. The password's earlier error is
        // cleared because that field is now filled.
        assertEquals(string(R.string.msg_error_invalid_email), error(a, R.id.text_input_email))
        assertNull(error(a, R.id.text_input_password))

        type(a, R.id.text_input_email, "demo@example.com")
        type(a, R.id.text_input_password, "wrong-password")
        // The server's message shows both as a Snackbar and as the password field's error.
        clickShows(a, R.id.btn_login, "The password is incorrect.")
        assertEquals("The password is incorrect.", error(a, R.id.text_input_password))
        assertNull(error(a, R.id.text_input_email))
        // A failed login stores no user.
        assertNull(repository.getLoginUser())

        // A registered account that is not activated yet answers code 300.
        val email = "new-${System.nanoTime()}@example.com"
        // Registered through the API and never activated.
        call("POST", "register", mapOf("name" to "New", "email" to email, "phone" to "0101234567", "password" to "secret123"))
        type(a, R.id.text_input_email, email)
        type(a, R.id.text_input_password, "secret123")
        click(a, R.id.btn_login)
        // The app answers code 300 by opening the activation screen instead of showing an error.
        waitUntil { screen(a) is RegisterActivationFragment }
    }

    /** From [screen]'s button [button] through the sign-in screen answering [account] to MainActivity. */
    private fun social(screen: Int, button: Int, account: Intent) {
        val a = open(screen)
        click(a, button)
        // The click started the provider's sign-in activity. Its intent is taken so that a result
        // can be returned for it.
        val signIn = shadowOf(a).nextStartedActivity
        // account comes back as the result data, carrying the extras the app reads for that
        // provider.
        shadowOf(a).receiveResult(signIn, Activity.RESULT_OK, account)
        waitUntil { startedMain(a) }
    }

    @Test
    fun socialSignUpAndLogIn() {
        // n makes the ids and emails new on every run against the shared server.
        val n = System.nanoTime()
        val google = Intent().putExtra("id", "g$n").putExtra("id_token", "gt").putExtra("email", "g$n@example.com")
            .putExtra("given_name", "Gina").putExtra("family_name", "Lee")
        val facebook = Intent().putExtra("access_token", "ft").putExtra("id", "f$n").putExtra("name", "Finn Moe")
            .putExtra("email", "f$n@example.com")
        for ((button, account, name) in listOf(Triple(R.id.btn_google, google, "Gina Lee"),
                Triple(R.id.btn_facebook, facebook, "Finn Moe"))) {
            // The first pass goes through register and creates the account from the provider's
            // names. Google's given and family names are joined into "Gina Lee".
            social(R.id.btn_register, button, account)
            val user = repository.getLoginUser()!!
            assertEquals(name, user.name)
            assertEquals(account.getStringExtra("email"), user.email)
            val token = repository.getAuthToken()
            assertEquals(200, call("GET", "my-profile", token = token)["code"].asInt)

            // clearData signs the app out, so the login pass starts with no stored user.
            repository.clearData()
            social(R.id.btn_login, button, account)
            // Logging in with the same provider account finds the same user and issues a new
            // token.
            assertEquals(user.id, repository.getLoginUser()!!.id)
            assertTrue(repository.getAuthToken().let { it.startsWith("Bearer ") && it != token })
            repository.clearData()
        }
    }

    private fun fill(a: AuthActivity, phone: String, email: String, password: String, confirm: String) {
        type(a, R.id.text_input_name, "Test User")
        type(a, R.id.text_input_phone, phone)
        type(a, R.id.text_input_email, email)
        type(a, R.id.text_input_password, password)
        type(a, R.id.text_input_password_confirm, confirm)
    }

    /**
     * The terms row is a TextInputLayout as well, so its error is read like the fields' errors.
     */
    private val registerFields = listOf(R.id.text_input_name, R.id.text_input_phone, R.id.text_input_email,
        R.id.text_input_password, R.id.text_input_password_confirm, R.id.input_layout_terms)

    /** The register screen's field errors, in the order of [registerFields]. */
    private fun errors(a: AuthActivity) = registerFields.map { error(a, it) }

    @Test
    fun registerChecksInOrder() {
        val a = open(R.id.btn_register)
        click(a, R.id.btn_register)
        // Five empty-field messages, with the confirmation repeating the empty-password message.
        // Terms has no error yet, hence the null appended at the end.
        val empty = listOf(R.string.msg_error_empty_name, R.string.msg_error_empty_phone_number,
            R.string.msg_error_empty_email, R.string.msg_error_empty_password, R.string.msg_error_empty_password)
        assertEquals(empty.map { string(it) } + null, errors(a))

        val email = "order-${System.nanoTime()}@example.com"
        val invalidPhone = string(R.string.msg_error_invalid_phone_number)
        // Checking stops at the first failing field. A 10-digit number passes below, while the
        // 5-digit and 12-digit phones both fail before the bad email or the mismatched
        // confirmation is looked at.
        for (bad in listOf("12345", "010123456789")) {
            fill(a, bad, "no-email", "secret123", "secret124")
            click(a, R.id.btn_register)
            assertEquals(listOf(null, invalidPhone, null, null, null, null), errors(a))
        }
        fill(a, "0101234567", "no-email", "secret123", "secret124")
        click(a, R.id.btn_register)
        assertEquals(listOf(null, null, string(R.string.msg_error_invalid_email), null, null, null), errors(a))
        fill(a, "0101234567", email, "secret123", "secret124")
        click(a, R.id.btn_register)
        // Once phone and email are valid, terms is checked before the password confirmation.
        assertEquals(listOf(null, null, null, null, null, string(R.string.msg_error_terms_accept)), errors(a))
        // Tapping the terms row ticks its box.
        click(a, R.id.input_layout_terms)
        click(a, R.id.btn_register)
        // Only now is the mismatch between secret123 and secret124 reported.
        assertEquals(listOf(null, null, null, null, string(R.string.msg_error_invalid_password_confirmation), null),
            errors(a))
        assertTrue(screen(a) is RegisterFragment)
        // code throws when no log line matches, which shows that no registration reached the
        // server.
        assertTrue(runCatching { code("activation", email) }.isFailure)
    }

    /** Registers [email] from the register screen; returns the activity on the activation screen. */
    private fun register(email: String): AuthActivity = open(R.id.btn_register).also { a ->
        fill(a, "0101234567", email, "secret123", "secret123")
        // btn_accept_terms ticks the box directly, like the terms row in registerChecksInOrder.
        click(a, R.id.btn_accept_terms)
        click(a, R.id.btn_register)
        waitUntil { screen(a) is RegisterActivationFragment }
    }

    @Test
    fun registerShowsServerErrorsThenOpensActivation() {
        val a = open(R.id.btn_register)
        // A taken email and a 3-character password pass the client's checks but not the server's.
        fill(a, "0101234567", "demo@example.com", "123", "123")
        click(a, R.id.btn_accept_terms)
        click(a, R.id.btn_register)
        // Both server errors arrive in the same answer, so waiting on the email's error is enough.
        waitUntil { error(a, R.id.text_input_email) != null }
        assertEquals("The email has already been taken.", error(a, R.id.text_input_email))
        assertEquals("The password must be at least 6 characters.", error(a, R.id.text_input_password))

        val email = "reg-${System.nanoTime()}@example.com"
        register(email)
        // The activation code the server logged is four characters long.
        assertEquals(4, code("activation", email).length)
    }

    @Test
    fun activateAccount() {
        val email = "act-${System.nanoTime()}@example.com"
        val a = register(email)
        // An empty code is refused on the client, with the screen's header text as the error.
        click(a, R.id.btn_active)
        assertEquals(string(R.string.register_activation_header), error(a, R.id.text_input_code_confirm))

        // Resend logs a new code, and code() below reads the newest one.
        clickShows(a, R.id.btn_resend_code, "A new activation code was sent to your email.")
        type(a, R.id.text_input_code_confirm, "0000")
        click(a, R.id.btn_active)
        // A wrong code keeps the activation screen open and shows the server's error on the field.
        waitUntil { error(a, R.id.text_input_code_confirm) == "The code is invalid." }

        type(a, R.id.text_input_code_confirm, code("activation", email))
        // Success moves to login with a Snackbar, and the account can then log in through the API.
        clickShows(a, R.id.btn_active, "Your account is active, you can log in now.")
        assertTrue(screen(a) is LoginFragment)
        assertEquals(200, call("POST", "login", mapOf("email" to email, "password" to "secret123"))["code"].asInt)
    }

    @Test
    fun recoverPassword() {
        val email = newUser().email!!
        val a = open(R.id.btn_login)
        click(a, R.id.btn_forget_password)
        click(a, R.id.btn_continue)
        assertEquals(string(R.string.msg_error_empty_email), error(a, R.id.text_input_email))
        type(a, R.id.text_input_email, "nobody@example.com")
        click(a, R.id.btn_continue)
        // An unknown email is refused by the server, on the email field.
        waitUntil { error(a, R.id.text_input_email) == "No account uses this email." }

        type(a, R.id.text_input_email, email)
        // A known email moves on to the code screen.
        clickShows(a, R.id.btn_continue, "A reset code was sent to your email.")
        assertTrue(screen(a) is CodePasswordRecoveryFragment)
        click(a, R.id.btn_continue)
        // An empty code is refused on the client, with the screen's header text as the error.
        assertEquals(string(R.string.forget_password_activation_header), error(a, R.id.text_input_code))
        clickShows(a, R.id.btn_resend_code, "A reset code was sent to your email.")
        type(a, R.id.text_input_code, "0000")
        click(a, R.id.btn_continue)
        waitUntil { error(a, R.id.text_input_code) == "The code is invalid." }
        // The newest reset code, which is the one logged after the resend above.
        type(a, R.id.text_input_code, code("password reset", email))
        click(a, R.id.btn_continue)
        waitUntil { screen(a) is ChangePasswordRecoveryFragment }

        type(a, R.id.text_input_password, "newpass1")
        type(a, R.id.text_input_password_confirm, "newpass2")
        click(a, R.id.btn_continue)
        // The mismatch is caught on the client before any request is sent.
        assertEquals(string(R.string.msg_error_invalid_password_confirmation), error(a, R.id.text_input_password_confirm))
        type(a, R.id.text_input_password, "abc")
        type(a, R.id.text_input_password_confirm, "abc")
        click(a, R.id.btn_continue)
        // abc matches its confirmation, so it reaches the server and fails on length.
        waitUntil { error(a, R.id.text_input_password) == "The password must be at least 6 characters." }
        type(a, R.id.text_input_password, "newpass1")
        type(a, R.id.text_input_password_confirm, "newpass1")
        clickShows(a, R.id.btn_continue, "Your password was changed, you can log in now.")
        assertTrue(screen(a) is LoginFragment)
        // Logging in through the API with the new password answers 200.
        assertEquals(200, call("POST", "login", mapOf("email" to email, "password" to "newpass1"))["code"].asInt)
    }
}

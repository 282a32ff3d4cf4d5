package tech.lorvanor.matjar

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.lorvanor.matjar.server.ShopServer
import tech.lorvanor.matjar.ui.view.auth.AuthActivity

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        server = ShopServer.start(0, System.out)
        System.setProperty("matjar.api.url", server.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun splashOpensOnboarding() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_nav_fragment) as NavHostFragment
        assertEquals(R.id.onBoardingFragment, host.navController.currentDestination?.id)
    }
}

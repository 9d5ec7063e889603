/*
 * Runs TelUriInterceptor on a real ComponentActivity with a chain that records proceed calls. The
 * shadow activity's next started intent and the recorded list together show whether the
 * interceptor acted on the route itself or handed it on.
 */
package life.league.sharedcommon.interceptor

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import life.league.core.navigation.interceptor.RouteInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first of the route interceptors LeagueSdkModule hands to Core.initialize: a "tel:" route
 * opens the phone app, any other route goes on down the chain.
 */
@RunWith(RobolectricTestRunner::class)
class TelUriInterceptorTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Each route handed down the chain, in order.
     */
    private val proceeded = mutableListOf<Uri>()

    private fun chainFor(route: Uri) = object : RouteInterceptor.Chain {
        override fun activity(): ComponentActivity = activity
        override fun route(): Uri = route
        override fun proceed(route: Uri): Boolean {
            proceeded += route
            return false
        }
    }

    @Test
    fun aPhoneNumberOpensThePhoneAppAndStopsTheChain() {
        val route = Uri.parse("tel:18005551234")

        // A true result here means the interceptor handled the route itself.
        assertTrue(TelUriInterceptor.intercept(chainFor(route)))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(route, started.data)
        // A handled tel route is never passed down the chain.
        assertTrue(proceeded.isEmpty())
    }

    @Test
    fun anyOtherRouteGoesOnUnchanged() {
        val route = Uri.parse("https://localhost/claims")

        // Only the side effects are checked here, not the interceptor's result.
        TelUriInterceptor.intercept(chainFor(route))

        assertEquals(listOf(route), proceeded)
        // A route passed down the chain starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/*
 * Runs RewardsDeepLinker against a NavigationRouter that records each link handed to it and always
 * answers true. A true result from the linker therefore means the link reached the router. The
 * routed list shows which links got through, in order, and how each was rewritten on the way.
 * JUnit makes a new test instance for each test, so routed starts empty in each one.
 */
package life.league.rewards.core.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.NavigationRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Public deep links reach only the redeem and achievements screens; the module's own links also
 * reach the program library, the journey and the points info; a path with extra segments or no
 * nav controller goes nowhere, and a relative link gets the default scheme and host.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDeepLinkerTest {

    /**
     * Holds, in call order, the string form of every uri the linker passed to the router. Each
     * test's final assertion compares against this list, so any rejected link must be missing from
     * it.
     */
    private val routed = mutableListOf<String>()
    private val router = object : NavigationRouter() {
        // Always answers true, so a false from the linker can only come from the linker's own
        // checks.
        override fun navigateToDeeplink(uri: Uri, controller: NavController?, options: NavOptions?): Boolean {
            routed += uri.toString()
            return true
        }
    }
    private val context = RuntimeEnvironment.getApplication()
    private val navController = NavController(context)
    private val linker = RewardsDeepLinker(router)

    @Test
    fun publicLinksReachOnlyRedeemAndAchievements() {
        // A relative path reaches the router with the default scheme and host added, as the
        // expected string shows.
        assertTrue(linker.navigateToDeepLink(context, Uri.parse("/app/member/get-rewarded"), navController, null))
        assertTrue(linker.navigateToDeepLink(context, Uri.parse("myapp://host/member/achievements"), navController, null))
        assertFalse(linker.navigateToDeepLink(context, Uri.parse("/app/member/health-programs"), navController, null))
        // One extra segment after a known path is enough for the link to be rejected.
        assertFalse(linker.navigateToDeepLink(context, Uri.parse("/app/member/get-rewarded/x"), navController, null))
        // A known path with a null nav controller returns false and is not routed, which leaves
        // routed with exactly two entries.
        assertFalse(linker.navigateToDeepLink(context, Uri.parse("/app/member/get-rewarded"), null, null))

        assertEquals(listOf("https://app.internal.example/app/member/get-rewarded", "myapp://host/member/achievements"), routed)
    }

    @Test
    fun internalLinksAlsoReachTheModulesOwnScreens() {
        // This path lacks the "/app" prefix and is still accepted, but only through the internal
        // entry point.
        assertTrue(linker.navigateToDeepLinkInternally(context, Uri.parse("/member/health-programs"), navController))
        assertTrue(linker.navigateToDeepLinkInternally(context, Uri.parse("/app/member/get-rewarded"), navController))
        assertFalse(linker.navigateToDeepLinkInternally(context, Uri.parse("/app/member/wallet"), navController))

        assertEquals(listOf("https://app.internal.example/member/health-programs", "https://app.internal.example/app/member/get-rewarded"), routed)
    }
}

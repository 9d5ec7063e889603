package life.league.sharedcommon.ui.util

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success
import life.league.sharedcommon.R
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main nav host's graph as MainNavGraphInflater inflates it: it starts at the masonry home,
 * its global actions reach their destinations, and the routes the app sends from this host to
 * the claims, messaging and health need screens resolve, and the journey tab's graph is there.
 */
@RunWith(RobolectricTestRunner::class)
class MainNavGraphTest {

    @Test
    fun theMainGraphResolvesItsActionsAndTheIncludedGraphsRoutes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The member's flags, as the user repository answers them: no Masonry 2 benefits.
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "getUserFeatureFlag") flowOf(Success(false)) else throw UnsupportedOperationException(method.name)
        } as UserRepository

        val graph = MainNavGraphInflater(GetMasonry2BenefitExperienceUseCase { users }, host.navController.navInflater).inflate()

        assertEquals(R.id.masonryHomeFragment, graph.startDestinationId)
        assertNull(graph.findNode(life.league.benefits.R.id.benefits_nav_graph)) // without Masonry 2 the benefits graph is dropped
        listOf(
            R.id.action_global_authenticated_web_view_fragment,
            R.id.action_global_highmark_web_view_fragment,
            R.id.action_global_region_dialog,
            R.id.action_global_blocker_fragment,
        ).forEach { action ->
            assertNotNull("action $action", graph.getAction(action)?.destinationId?.let(graph::findNode))
        }
        listOf(
            "https://app.example/claims/claim-1",
            "https://app.example/messaging/threads/thread-1",
            "https://app.example/member/care-collections/collection-1",
        ).forEach { route -> assertTrue(route, graph.hasDeepLink(Uri.parse(route))) }
        assertFalse(graph.hasDeepLink(Uri.parse("https://app.example/no-such-screen")))
        // The journey tab leads to the health journey's graph by its id, which holds the challenges.
        assertNotNull(graph.findNode(R.id.health_journey_nav_graph))
        assertTrue(graph.hasDeepLink(Uri.parse("https://app.example/member/health-journey/challenges/c-1")))
    }
}

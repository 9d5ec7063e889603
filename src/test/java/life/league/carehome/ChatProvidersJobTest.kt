package life.league.carehome

import android.net.Uri
import life.league.carehome.presentation.chatproviders.ChatProvidersFragment
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The chat providers screen from the app's start: the care home's link for it
 * (CareHomePagePaths.ChatProviders), taken by the app's router from the main host, opens it with
 * the providers the backend replacement holds, and a tapped one opens its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class ChatProvidersJobTest {

    private val started = StartedApp()

    @After
    fun tearDown() = started.stop()

    @Test
    fun theCareHomesChatLinkListsTheBackendsProvidersAndATappedOneOpensItsLink() {
        started.backend.store.restBodies["/v1/care-providers"] = """
            {"data":[{"id":"p1","type":"care-provider","attributes":{
              "agentType":"PCP","title":"Dr. Chat","description":"Talk to a doctor","iconUrl":"",
              "url":"https://chat.example/p1","priceType":"Free","availabilityText":"Available now"}}]}
        """.trimIndent()
        val app = started.start()
        val host = started.mainHost()

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/member/care-team-chat"), host.navController))
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? ChatProvidersFragment)?.view != null }
        val view = host.requireActivity().window.decorView
        val wanted = listOf("Chat with a provider", "Dr. Chat", "Talk to a doctor", "• Available now")
        runCatching { awaitOnMainLooper { laidOutTexts(view).containsAll(wanted) } }
        assertTrue(laidOutTexts(view).toString(), laidOutTexts(view).containsAll(wanted))

        // No destination of the app holds the provider's web link: the app's web view opens it.
        view.tapCompose("Dr. Chat")
        awaitOnMainLooper { host.navController.currentDestination?.id == R.id.highmarkWebViewFragment }
        assertEquals("https://chat.example/p1", host.navController.currentBackStackEntry?.arguments?.getString("url"))
    }
}

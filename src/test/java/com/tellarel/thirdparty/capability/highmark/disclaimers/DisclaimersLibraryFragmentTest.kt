package com.tellarel.thirdparty.capability.highmark.disclaimers

import android.net.Uri
import com.tellarel.thirdparty.capability.highmark.disclaimers.main.DisclaimersLibraryFragment
import com.tellarel.thirdparty.capability.highmark.forgetPartnerToken
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
import life.league.health.awaitOnMainLooper
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import life.league.sharedcommon.application.HighmarkFeatureFlags
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The PWP disclaimer from the app's start: with PWP on (the app's flag store, as the settings'
 * feature flags screen keeps it), a member signed in through Auth0 follows PWP's
 * `?modal=pwp-disclaimer` link through the app's router, whose interceptor opens the disclaimers
 * graph in the main host. While the backend keeps no disclaimer the request fails and the error
 * dialog shows, whose OK goes back to the home; once the backend keeps one, the link shows it in
 * its modal. The library runs on the app's own services and partner token; when that token cannot be
 * fetched, the error dialog shows too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class DisclaimersLibraryFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    private fun shown() = windowRoots().flatMap { it.composeLabels() }

    @Test
    fun `PWP's disclaimer link shows the error dialog while the backend has none, then the disclaimer it keeps`() {
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        app.commonServices.featureFlagsRepository.save(HighmarkFeatureFlags.enablePwp, true)
        val link = Uri.parse("/?modal=pwp-disclaimer")
        val home = main.navController.currentDestination!!.id

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(link, main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is DisclaimersLibraryFragment }
        awaitOnMainLooper { "Oops something went wrong" in shown() }
        windowRoots().last { "Ok" in it.composeLabels() }.tapCompose("Ok")
        awaitOnMainLooper { main.navController.currentDestination?.id == home && "Oops something went wrong" !in shown() }

        // DisclaimersAPI's path, under the environment's REST endpoint.
        backend.store.restBodies["/v3/members/benefits/disclaimers"] = """{"disclaimer":"Plan terms apply.","brand":"highmark"}"""
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(link, main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is DisclaimersLibraryFragment }
        awaitOnMainLooper { shown().containsAll(listOf("Disclaimer", "Plan terms apply.")) }
    }

    @Test
    fun `the error dialog shows when the partner token cannot be fetched`() {
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        app.commonServices.featureFlagsRepository.save(HighmarkFeatureFlags.enablePwp, true)
        // The network is gone and no partner token is kept from before: the token request fails.
        forgetPartnerToken()
        backend.stop()

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/?modal=pwp-disclaimer"), main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is DisclaimersLibraryFragment }
        awaitOnMainLooper { "Oops something went wrong" in shown() }
    }
}

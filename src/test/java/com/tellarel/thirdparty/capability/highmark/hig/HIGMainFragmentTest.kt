package com.tellarel.thirdparty.capability.highmark.hig

import android.net.Uri
import com.tellarel.thirdparty.capability.highmark.hig.ui.main.HIGMainFragment
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.health.texts
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The health insurance glossary from the app's start: a member signed in through Auth0 follows the
 * app's `/glossary` link (the claims list's helpful link) through the app's router; on its first
 * opening the glossary lists the terms the backend keeps, and a tapped term shows its definition,
 * and only that term's. The library runs on the app's own services: its REST calls go to the app's
 * environment and carry the partner token the app gets with the member's sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class HIGMainFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `the glossary link lists the backend's terms on its first opening and a tapped term shows its definition`() {
        // HIGAPI's path, under the environment's REST endpoint.
        backend.store.restBodies["/members/benefits/glossary-terms"] =
            """{"glossaryTerms":[{"term":"Deductible","definition":"The amount you pay first."},
               {"term":"Copay","definition":"A fixed amount per visit."}]}"""
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val root = main.requireActivity().window.decorView

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/glossary"), main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is HIGMainFragment }

        // The list is lazy: its rows are composed once the screen is laid out at a size.
        awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(listOf("Deductible", "Copay")) }
        assertFalse("The amount you pay first." in texts(root).map(String::trim))

        // A term's definition is an HTML text view under its row.
        root.tapCompose("Deductible")
        awaitOnMainLooper { root.layOutCompose(); "The amount you pay first." in texts(root).map(String::trim) }
        assertFalse("A fixed amount per visit." in texts(root).map(String::trim))
    }
}

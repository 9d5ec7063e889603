package com.tellarel.thirdparty.capability.highmark.faq

import android.net.Uri
import com.tellarel.thirdparty.capability.highmark.faq.ui.main.FAQMainFragment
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
 * The easy plan's FAQ from the app's start: a member signed in through Auth0 follows the app's
 * `/easy-plan-faq` link (the support page's and MelbeVel's) through the app's router, from the main
 * host; the FAQ lists the questions the backend keeps, and a tapped question shows its answer. The
 * library runs on the app's own services and partner token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class FAQMainFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `the easy plan's FAQ link lists the backend's questions and a tapped question shows its answer`() {
        // FAQAPI's path, under the environment's REST endpoint.
        backend.store.restBodies["/members/benefits/easy-plan-faq"] =
            """{"bririBexFaq":[{"question":"What is Easy Plan?","answer":"A plan."},
               {"question":"How do I see my claims?","answer":"Open claims."}]}"""
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val root = main.requireActivity().window.decorView

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/easy-plan-faq"), main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is FAQMainFragment }

        // The list is lazy: its rows are composed once the screen is laid out at a size.
        awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(listOf("What is Easy Plan?", "How do I see my claims?")) }
        assertFalse("A plan." in texts(root).map(String::trim))

        // A question's answer is an HTML text view under its row.
        root.tapCompose("What is Easy Plan?")
        awaitOnMainLooper { root.layOutCompose(); "A plan." in texts(root).map(String::trim) }
        assertFalse("Open claims." in texts(root).map(String::trim))
    }
}

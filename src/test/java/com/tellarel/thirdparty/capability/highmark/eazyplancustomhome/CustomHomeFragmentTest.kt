package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.tellarel.thirdparty.capability.highmark.openLibraryGraph
import com.tellarel.thirdparty.capability.highmark.shownTexts
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Custom home from the app's start: nothing in the app opens its graph (no link, route or row names
 * it), so the test adds it to the signed-in member's main graph and opens it. The library runs as the
 * app started it (ValrevioInitializer), on the app's environment and partner token. It opens its pager
 * on the welcome page of the plan home the backend replacement holds; without one, opened again, it
 * shows its error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class CustomHomeFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `custom home shows the welcome page of the plan home, and the error dialog without one`() {
        backend.store.restBodies["/v1/members/custom-home"] =
            """{"bririBexHome":{"welcome":{"title":"Welcome to Easy Plan","description":"Your plan at a glance."},
            "cost":{"title":"Costs","description":"What you pay.","footerDescription":"Fees may change.","footerSubtext":"2026",
              "breakdown":{"title":"Breakdown","types":[{"title":"Office visit","charges":"$20"}]}},
            "perks":{"title":"Perks","description":"Extras.","footerDescription":"More soon.","tileList":[]},
            "about":{"title":"About","description":"Your plan.","tileList":[]}}}"""
        val main = started.startSignedInThroughAuth0()
        val activity = main.requireActivity()

        main.openLibraryGraph(R.xml.briribex_home_nav_graph, R.id.briribex_home_nav_graph)
        // The pager composes its pages once the screen is laid out.
        awaitOnMainLooper {
            activity.window.decorView.layOutCompose()
            shownTexts(activity).contains("Welcome to Easy Plan")
        }
        assertTrue(shownTexts(activity).contains("Your plan at a glance."))

        // Without a plan home the screen, opened again, shows its error dialog.
        backend.store.restBodies.remove("/v1/members/custom-home")
        main.navController.navigate(R.id.briribex_home_nav_graph)
        // Waits in real time (idleFor), not awaitText's idle(), which the loading spinner's frames keep busy.
        awaitOnMainLooper { shownTexts(activity).any { it.contains("oops something went wrong") } }
    }
}

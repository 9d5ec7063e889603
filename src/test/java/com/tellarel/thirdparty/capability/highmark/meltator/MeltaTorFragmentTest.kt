package com.tellarel.thirdparty.capability.highmark.meltator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.tellarel.thirdparty.capability.highmark.openLibraryGraph
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main.MeltaTorFragmentDirections
import com.tellarel.thirdparty.capability.highmark.shownTexts
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The document center from the app's start: nothing in the app opens its graph (no link, route or
 * row names it), so the test adds it to the signed-in member's main graph and opens it. The library
 * runs as the app started it (ValrevioInitializer), on the app's environment and partner token. Its
 * recent tab lists the member's explanations of benefits from the backend replacement; a tapped one
 * is fetched, saved and handed to a PDF viewer through the document center's file provider; the
 * documents page, the explanation-of-benefits page and the first version's document list show it too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class MeltaTorFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    /** The lists are lazy: their rows are composed once the screen is laid out. */
    private fun awaitShown(activity: Activity, shown: (List<String>) -> Boolean) {
        awaitOnMainLooper {
            activity.window.decorView.layOutCompose()
            shown(shownTexts(activity))
        }
    }

    @Test
    fun `the recent tab lists the member's explanation of benefits and a tapped one opens its PDF`() {
        backend.store.restBodies["/v1/members/claims/eob/list"] =
            """{"eobList":[{"claimNumber":"C100","createDate":"2024-02-01","documentKey":"EOB1","memberName":"Ann Lee",
            "requestNumber":null,"letterTypeDescription":null}]}"""
        backend.store.restBodies["/v1/members/claims/eob/file"] = "%PDF-1.4 EOB1"
        val main = started.startSignedInThroughAuth0()
        val activity = main.requireActivity()

        main.openLibraryGraph(R.xml.document_center_nav_graph, R.id.document_center_nav_graph)
        awaitShown(activity) { it.containsAll(listOf("Recent documents", "Explanation of benefits", "For: Ann Lee")) }

        // The tapped explanation of benefits is fetched by its claim and key, saved, and handed to a PDF viewer.
        activity.window.decorView.tapCompose("For: Ann Lee")
        var chooser: Intent? = null
        awaitOnMainLooper { shadowOf(activity.application).nextStartedActivity?.also { chooser = it } != null }
        @Suppress("DEPRECATION") val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", view.type)
        val pdf = activity.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes().decodeToString() }
        assertEquals("%PDF-1.4 EOB1", pdf)

        // The documents page ("see more"): its card, and no longer the main page's tabs.
        main.navController.navigate(MeltaTorFragmentDirections.mainFragmentToDocumentsFragment(MeltaTorType.EOB_DOCUMENT))
        awaitShown(activity) { "For: Ann Lee" in it && "Recent documents" !in it }
        main.navController.navigate(R.id.explanationofbenefitsfragment, Bundle().apply { putString("MeltaTorDocsType", "NA") })
        awaitShown(activity) { "For: Ann Lee" in it && "Recent documents" !in it }
        // The first version's page: its own top bar, its tabs and the member's card.
        main.navController.navigate(R.id.meltaTorFragment)
        awaitShown(activity) { it.containsAll(listOf("Document Center", "Recent documents", "For: Ann Lee")) }
    }
}

package com.tellarel.thirdparty.capability.highmark.newsletter

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tellarel.thirdparty.capability.highmark.forgetPartnerToken
import com.tellarel.thirdparty.capability.highmark.newsletter.ui.main.NewsLetterLibraryFragment
import com.tellarel.thirdparty.shared.pdfpreview.PDFPreviewFragment
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.windowRoots
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import life.league.sharedcommon.application.HighmarkFeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The newsletters from the app's start: with PWP on (the app's flag store, as the settings' feature
 * flags screen keeps it), a member signed in through Auth0 follows PWP's `/pwp/newsletter` link
 * through the app's router, whose interceptor opens the newsletter graph in the main host. It lists
 * the issues the backend keeps, the first season of the first year as the latest issue, and "Read
 * latest issue" opens it in the PDF preview, an issue's relative link taken from the library's PDF
 * host; an issue whose upload date is not a plain date is still listed, its date as the backend
 * gave it. The library runs on the app's own services and partner token; when that token cannot be
 * fetched, the screen shows the error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class NewsLetterLibraryFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `PWP's newsletter link lists the backend's issues and the latest opens in the PDF preview`() {
        // NewsLettersAPI's path, under the environment's REST endpoint.
        backend.store.restBodies["/v3/members/benefits/newsletters"] =
            """[{"year":"2026","season":[{"name":"Winter","uploadDate":"2026-01-15","newsLetterUrl":"newsletters/winter.pdf"},
               {"name":"Fall","uploadDate":"2025-10-01","newsLetterUrl":"newsletters/fall.pdf"},
               {"name":"Summer","uploadDate":"2025-07-01","newsLetterUrl":"newsletters/summer.pdf"}]}]"""
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val root = main.requireActivity().window.decorView
        app.commonServices.featureFlagsRepository.save(HighmarkFeatureFlags.enablePwp, true)

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/pwp/newsletter"), main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is NewsLetterLibraryFragment }
        awaitOnMainLooper {
            root.layOutCompose()
            root.composeLabels().let { "Winter 2026 Issue" in it && "Uploaded 07/01/2025" in it && "SUMMER 2026" in it }
        }

        // The preview's spinner turns until its page has loaded, and an idle main looper would run
        // its frames without end: tap, then step through the tasks until the page's WebView is there.
        tap(root, "Read latest issue")
        val end = System.currentTimeMillis() + 30_000
        while (webViews(root).isEmpty() && System.currentTimeMillis() < end) {
            repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }
        }
        assertTrue(main.childFragmentManager.primaryNavigationFragment is PDFPreviewFragment)
        val web = webViews(root).single()
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://cdn.service.example/newsletters/winter.pdf",
            shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView never finishes a page: finish it as the WebView does once the
        // document is drawn, which ends the spinner; the preview shows its title.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        awaitOnMainLooper { "NewsLetter" in root.composeLabels() }
    }

    @Test
    fun `an issue whose upload date comes as a timestamp is listed with its date as given`() {
        backend.store.restBodies["/v3/members/benefits/newsletters"] =
            """[{"year":"2026","season":[{"name":"Winter","uploadDate":"2026-01-15","newsLetterUrl":"newsletters/winter.pdf"}]},
               {"year":"2025","season":[{"name":"Fall","uploadDate":"2025-10-01T14:30:00Z","newsLetterUrl":"newsletters/fall.pdf"}]}]"""
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val root = main.requireActivity().window.decorView
        app.commonServices.featureFlagsRepository.save(HighmarkFeatureFlags.enablePwp, true)

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/pwp/newsletter"), main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is NewsLetterLibraryFragment }
        // The screen lists the year's issue instead of failing on a date it cannot re-print.
        awaitOnMainLooper {
            root.layOutCompose()
            root.composeLabels().let {
                "Winter 2026 Issue" in it && "2025 Issues" in it && "FALL 2025" in it && "Uploaded 2025-10-01T14:30:00Z" in it
            }
        }
    }

    @Test
    fun `the error dialog shows when the partner token cannot be fetched`() {
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        app.commonServices.featureFlagsRepository.save(HighmarkFeatureFlags.enablePwp, true)
        // The network is gone and no partner token is kept from before: the token request fails.
        forgetPartnerToken()
        backend.stop()

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/pwp/newsletter"), main.navController))
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is NewsLetterLibraryFragment }
        awaitOnMainLooper { windowRoots().any { "Oops something went wrong" in it.composeLabels() } }
    }

    /** Taps the innermost clickable node holding [label], without idling the looper after it. */
    private fun tap(root: View, label: String) {
        val nodes = composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .last { node -> all(node).any { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}

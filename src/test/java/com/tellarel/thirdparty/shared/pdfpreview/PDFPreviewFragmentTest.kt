package com.tellarel.thirdparty.shared.pdfpreview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import com.tellarel.thirdparty.shared.config.SharedLibraryColors
import com.tellarel.thirdparty.shared.utils.SharedLibrary
import life.league.iel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The newsletter's latest issue opens the PDF preview on its graph, which loads the issue's
 * document through the viewer and, once the page is drawn, shows the document's title.
 */
@RunWith(RobolectricTestRunner::class)
class PDFPreviewFragmentTest {

    @Test
    fun theLatestIssueOpensInThePreview() {
        val backend = LocalBackend().start()
        try {
            val pdf = backend.restUrl + "newsletters/winter.pdf"
            storeRestBody(
                backend.restUrl, "v3/members/benefits/newsletters",
                """[{"year":"2026","season":[{"name":"Winter","uploadDate":"2026-01-15","newsLetterUrl":"$pdf"}]}]"""
            )
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            // As ValrevioInitializer starts them: the shared library (which holds the preview) first.
            val services = testCommonServices(activity.application)
            SharedLibrary.initialize(context = activity.application, themeColors = SharedLibraryColors(), leagueCommonServices = services)
            NewsLetterLibrary.initialize(context = activity.application, leagueCommonServices = services)
            NewsLetterLibrary.baseURL = backend.restUrl
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NavHostFragment.create(R.xml.news_letter_nav_graph)).commitNow()

            assertTrue(awaitText(activity, "Winter 2026 Issue"))
            // The preview's spinner turns until its page has loaded, and an idle main looper would
            // run its frames without end: step through the tasks until the page's WebView is there,
            // then finish its page as the WebView does once the document is drawn.
            tap(nodes(activity).first { "Read latest issue" in texts(it) })
            val end = System.currentTimeMillis() + 20_000
            while (webViews(activity.window.decorView).isEmpty() && System.currentTimeMillis() < end) {
                repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }
            }
            val web = webViews(activity.window.decorView).single()
            assertEquals("https://docs.google.com/gview?embedded=true&url=$pdf", shadowOf(web).lastLoadedUrl)
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            assertTrue(awaitText(activity, "NewsLetter"))
        } finally {
            backend.stop()
        }
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun tap(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && !at.config.contains(SemanticsActions.OnClick)) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}

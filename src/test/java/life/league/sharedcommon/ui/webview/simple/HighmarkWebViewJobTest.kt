/*
 * Builds the web view screen's view model from a SavedStateHandle holding the url argument and
 * waits for its Loaded or Failed state. In the loaded case, the resulting url is given to the web
 * view composable together with a real WebView. The test then walks the view tree to check which
 * address the shown web view loaded and that scripts are on.
 */
package life.league.sharedcommon.ui.webview.simple

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's web view screen: a PDF link opens through the document viewer in the displayed web
 * view, with scripts on; a missing link is an error.
 */
@RunWith(RobolectricTestRunner::class)
class HighmarkWebViewJobTest {

    /**
     * Depth-first over the tree: a WebView yields itself, a group yields its children's web views
     * in order, and any other view yields none.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPdfLinkOpensThroughTheDocumentViewer() {
        // The extension is upper case and followed by a query, yet the test still expects the
        // viewer address, so the PDF check must ignore both.
        val link = "https://plans.example/summary.PDF?year=2026"
        val viewModel = HighmarkWebViewViewModel(SavedStateHandle(mapOf("url" to link)))
        awaitOnMainLooper { viewModel.state.value is Loaded }
        val url = (viewModel.state.value as Loaded).data.url

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setGenesisContent { HighmarkWebView(url = url, webView = WebView(activity)) }
        }
        activity.setContentView(view)

        // Compose adds the web view on a later frame, so the wait is on any web view having loaded
        // something.
        awaitOnMainLooper { webViews(view).any { shadowOf(it).lastLoadedUrl != null } }
        val shown = webViews(view).single()
        // The whole link, query included, is Uri-encoded into the viewer's url parameter, so its
        // separators are escaped.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(link), shadowOf(shown).lastLoadedUrl)
        assertTrue(shown.settings.javaScriptEnabled)
    }

    @Test
    fun aBlankLinkIsAnError() {
        // A single space counts as no link.
        val viewModel = HighmarkWebViewViewModel(SavedStateHandle(mapOf("url" to " ")))
        awaitOnMainLooper { viewModel.state.value is Failed }
    }
}

/*
 * Shows a web page inside a Compose screen, sets up the WebView's settings and clients, loads the
 * given URL, and overlays a loading screen while the page loads. The WebView created by
 * AndroidView replaces the passed-in one in state, so the configuration calls then act on that new
 * instance. Progress reports from the chrome client set the loading flag, and the crossfade reads
 * that flag.
 */
package life.league.sharedcommon.ui.webview.simple

import android.webkit.WebView
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.ui.webview.simple.components.WebViewBackHandler
import life.league.sharedcommon.ui.webview.simple.configuration.ConfigureWebChromeClient
import life.league.sharedcommon.ui.webview.simple.configuration.ConfigureWebView
import life.league.sharedcommon.ui.webview.simple.configuration.ConfigureWebViewClient

/**
 * Progress below this counts as still loading; for example, 80 sets the loading flag to true and
 * 100 sets it to false.
 */
private const val PAGE_COMPLETED = 100

/**
 * A composable that shows a WebView.
 * @param url The URL to load
 * @param webView The initial [WebView] object
 */
@Composable
fun HighmarkWebView(
    url: String,
    webView: WebView
) {
    var isPageLoading by remember { mutableStateOf(false) }
    // Holds the passed-in view until the AndroidView factory stores the one it creates, and that
    // change recomposes the screen with the new instance.
    var view by remember { mutableStateOf(webView) }
    AndroidView(factory = {
        WebView(it).also { webViewBack ->
            view = webViewBack
        }
    })
    ConfigureWebView(
        webView = view,
        isJavaScriptEnabled = true,
        isDomStorageEnabled = false,
        shouldClearAllWebViewData = false
    )
    ConfigureWebViewClient(
        view,
        highmarkOverrideUrlLoading,
        WebViewBackHandler,
        url
    )

    ConfigureWebChromeClient(
        webView = view,
        onProgressChanged = { _, newProgress ->
            isPageLoading = newProgress < PAGE_COMPLETED
        },
        externalLinkHandler = { v, _, _, _ ->
            launchNativeActionForHitTestResult(
                v.context,
                v.hitTestResult
            )
            false
        }
    )

    // Keyed on url, so the page loads again only when the URL changes, not on every recomposition.
    LaunchedEffect(url) {
        view.loadUrl(url)
    }

    Crossfade(isPageLoading, label = "isPageLoading") {
        when (it) {
            true -> HighmarkWebViewLoadingScreen()
            false -> Unit
        }
    }
}

@Composable
fun HighmarkWebViewLoadingScreen() {
    GenesisTheme {

    }
}

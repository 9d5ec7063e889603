/*
 * Applies JavaScript and DOM storage settings to the given WebView while it is in composition. On
 * disposal it blanks the page and clears history and form data, and it can also wipe the cache,
 * cookies and web storage.
 */
package life.league.sharedcommon.ui.webview.simple.configuration

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
@SuppressLint("JavascriptInterface")
@Suppress("LongParameterList")
fun ConfigureWebView(
    webView: WebView,
    isJavaScriptEnabled: Boolean,
    isDomStorageEnabled: Boolean,
    shouldClearAllWebViewData: Boolean,
) {
    // Keyed only on webView, so changing a flag alone does not reapply settings, and disposal uses
    // the flag values captured when this effect last ran.
    DisposableEffect(webView) {
        webView.settings.apply {
            javaScriptEnabled = isJavaScriptEnabled
            domStorageEnabled = isDomStorageEnabled
        }

        onDispose {
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearFormData()

            if (shouldClearAllWebViewData) {
                webView.clearCache( /* includeDiskFiles = */true)
                CookieManager.getInstance().removeAllCookies(null)
                WebStorage.getInstance().deleteAllData()
            }
        }
    }
}

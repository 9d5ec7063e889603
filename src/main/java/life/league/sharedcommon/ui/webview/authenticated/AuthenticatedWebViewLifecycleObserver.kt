/*
 * Clears the WebView's cache, including disk files, once the observed lifecycle owner is
 * destroyed.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AuthenticatedWebViewLifecycleObserver(
    private val webView: WebView
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        webView.clearCache(true)
    }
}

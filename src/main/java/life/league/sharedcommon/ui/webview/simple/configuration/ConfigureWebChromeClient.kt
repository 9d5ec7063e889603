package life.league.sharedcommon.ui.webview.simple.configuration

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Configures a **simple webview** to have relevant [WebChromeClient] config.
 *
 * @param webView: The **simple webview** being configured.
 * @param onProgressChanged: A closure for communicating
 * <a href="https://developer.android.com/reference/android/webkit/WebChromeClient#onProgressChanged(android.webkit.WebView,%20int)">"Tell the host application the current progress of loading a page."</a>.
 * @param externalLinkHandler: A closure for communicating
 * <a href="https://developer.android.com/reference/android/webkit/WebChromeClient#onCreateWindow(android.webkit.WebView,%20boolean,%20boolean,%20android.os.Message)">"Tell the host application that the current page would like to show a new window."</a>.
 * This corresponds to the function `onCreateWindow(android.webkit.WebView, boolean, boolean, android.os.Message)`.
 */
@Composable
internal fun ConfigureWebChromeClient(
    webView: WebView?,
    onProgressChanged: ((webView: WebView, progress: Int) -> Unit)?,
    externalLinkHandler: ((
        webView: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ) -> Boolean)?,
) {

    // Keyed on webView only, so the client and the closures it captures are set once per WebView
    // instance. A null webView leaves the client unchanged.
    LaunchedEffect(webView) {
        webView?.webChromeClient = object : WebChromeClient() {

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // With no view or no handler, the base class handles the request and returns
                // false, so no new window is opened.
                return if (view != null && externalLinkHandler != null) {
                    externalLinkHandler(
                        view, isDialog, isUserGesture, resultMsg
                    )
                } else {
                    // Do what we'd normally do.
                    super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // When a closure is supplied it fully replaces the base handling. Progress arrives
                // as a percentage from 0 to 100.
                if (view != null && onProgressChanged != null) {
                    onProgressChanged.invoke(view, newProgress)
                } else {
                    super.onProgressChanged(view, newProgress)
                }
            }
        }
    }

}

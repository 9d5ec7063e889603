/*
 * Bridges WebView page events to a WebViewCommand and a WebViewClientDelegate. The command decides
 * which script is injected. AuthenticateHRA runs its script when a page finishes, while
 * LoadMFAUrl, LoadUrl, LoadAlegeusSSO and LoadKyruusSSO run theirs as each page starts, and any
 * other command injects nothing at start. Navigation decisions, load-start notices and HTTP errors
 * are handed to the delegate, and TLS certificate errors are logged and the load cancelled.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import life.league.core.util.Log

class AuthenticatedWebViewClient(
    private val webViewCommand: WebViewCommand,
    private val webViewClientDelegate: WebViewClientDelegate
) : WebViewClient() {

    /**
     * There is no guard on which page finished, so the HRA script is evaluated again after every
     * completed navigation, not only the first; its result is discarded.
     */
    override fun onPageFinished(view: WebView?, url: String?) {

        if (webViewCommand is WebViewCommand.AuthenticateHRA) {
            view?.evaluateJavascript(webViewCommand.javascriptToEvaluate) {
                // skip callback
            }
        }

        super.onPageFinished(view, url)
    }

    /**
     * The command is fixed for the client's lifetime, so the same branch runs for every page start
     * in this WebView.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (webViewCommand) {
            is WebViewCommand.LoadMFAUrl -> {
                view?.evaluateJavascript(webViewCommand.javascriptToEvaluate) {
                    // skip callback
                }
            }

            is WebViewCommand.LoadUrl -> {
                view?.evaluateJavascript(webViewCommand.javascriptToEvaluate) {
                    // skip callback
                }
            }

            is WebViewCommand.LoadAlegeusSSO -> {
                view?.evaluateJavascript(webViewCommand.javascriptToEvaluate) {
                    // skip callback
                }
            }
            is WebViewCommand.LoadKyruusSSO -> {
                view?.evaluateJavascript(webViewCommand.javascriptToEvaluate) {
                    // skip callback
                }
            }
            else -> {
                // nothing to do here
            }
        }
        // The delegate's load-start callback takes a non-null view, so a null view skips the
        // notice while the script step above is already a no-op.
        if (view != null) {
            webViewClientDelegate.onPageLoadingStarted(view)
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Returning true from the delegate stops the WebView from loading the request itself;
        // false lets the navigation continue normally.
        return webViewClientDelegate.shouldOverrideUrlLoading(request, view)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Errors that arrive without a request or a response are dropped without reaching the
        // delegate, and the super method is never called.
        if (request != null && errorResponse != null) {
            webViewClientDelegate.onReceivedHttpError(
                request = request,
                response = errorResponse
            )
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        Log.e(
            tag = "onReceivedSslError",
            message = "AuthenticatedWebViewClient.onReceivedSslError " +
                "when trying to open url: ${view?.url}\nerror: $error"
        )
        // Cancelling rejects the certificate so the page does not load; proceed is never called
        // for any SSL error.
        handler?.cancel()
    }
}

/*
 * Installs a WebViewClient on the given WebView that logs page-level load and HTTP failures and
 * every SSL error, and hands URL-override decisions to an optional caller closure. The client is
 * built inside an effect keyed on the WebView, while the back handler is composed directly with
 * the same WebView and URL. Both error callbacks share the same filter on the page URL and main
 * frame before logging.
 */
package life.league.sharedcommon.ui.webview.simple.configuration

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import life.league.core.util.Log
import life.league.sharedcommon.ui.webview.simple.util.isSameUrlAs

private const val TAG: String = "ExampleWebView Error"

@Composable
internal fun ConfigureWebViewClient(
    webView: WebView,
    shouldOverrideUrlLoading: ((view: WebView, url: String) -> Boolean)?,
    backHandler: @Composable (webView: WebView, url: String) -> Unit,
    url: String,
) {

    // Keyed only on webView, so a new url with the same WebView keeps the client built earlier,
    // and logs keep reporting the earlier url.
    LaunchedEffect(webView) {
        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Logs only when the failing request matches the page URL or is for the main
                // frame, so failed subresources such as images or scripts are not logged; a null
                // request skips logging.
                if (request?.isSameUrlAs(url) == true ||
                    request?.isForMainFrame == true
                ) {
                    // A null error gives an empty message, while the metadata values read "null"
                    // because toString is called on nullable values.
                    Log.e(
                        TAG,
                        error?.description?.toString() ?: "",
                        metaData = mapOf(
                            "errorCode" to error?.errorCode.toString(),
                            "description" to error?.description.toString(),
                            "url" to url,
                        )
                    )
                }
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.isSameUrlAs(url) == true ||
                    request?.isForMainFrame == true
                ) {
                    // Only the host of the page URL goes into the message, so a 404 on any path of
                    // that host reads as the same host.
                    Log.e(
                        TAG,
                        "${errorResponse?.statusCode} HTTP status code " +
                                "on URL ${Uri.parse(url).host} with " +
                                "phrase: ${errorResponse?.reasonPhrase}",
                        metaData = mapOf(
                            "statusCode" to errorResponse?.statusCode.toString(),
                            "reasonPhrase" to errorResponse?.reasonPhrase.toString(),
                            "currentPageUrl" to url
                        )
                    )
                }

                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // SSL errors are logged for every request, with no URL filter, and include a stack
                // trace plus the issuer and subject name fields joined with slashes.
                Log.e(
                    TAG,
                    "onReceivedSslError: $error",
                    stackTrace = true,
                    metaData = mapOf(
                        "requestUrl" to error?.url.toString(),
                        "primaryError" to error?.primaryError.toString(),
                        "certificateIssuedBy" to "DName: ${error?.certificate?.issuedBy?.dName}/" +
                                "CName: ${error?.certificate?.issuedBy?.cName}/" +
                                "OName: ${error?.certificate?.issuedBy?.oName}/" +
                                "UName: ${error?.certificate?.issuedBy?.uName}",
                        "certificateIssuedTo" to "DName: ${error?.certificate?.issuedTo?.dName}/" +
                                "CName: ${error?.certificate?.issuedTo?.cName}/" +
                                "OName: ${error?.certificate?.issuedTo?.oName}/" +
                                "UName: ${error?.certificate?.issuedTo?.uName}",
                        "validNotBeforeDate" to error?.certificate?.validNotBeforeDate.toString(),
                        "validNotAfterDate" to error?.certificate?.validNotAfterDate.toString()
                    )
                )
                // Leaves the outcome of the handler to the base class; nothing here proceeds or
                // cancels directly.
                super.onReceivedSslError(view, handler, error)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Falls back to the base behaviour when the view, the url or the closure is null.
                return if (view != null && url != null && shouldOverrideUrlLoading != null) {
                    shouldOverrideUrlLoading.invoke(view, url)
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    // Called on every recomposition, outside the effect, so the handler always sees the current
    // url.
    backHandler(webView, url)
}

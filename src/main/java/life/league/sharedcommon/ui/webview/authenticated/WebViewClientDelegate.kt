/*
 * Decides how an authenticated WebView handles navigation, HTTP errors and page starts, with
 * public methods that mirror WebViewClient callbacks. shouldOverrideUrlLoading checks each URL
 * against an ordered chain of cases, and the first match wins: external apps, a PDF viewer, intent
 * URIs, SSO sign-in links, in-app routing for the app's own hosts, or returning false so the
 * WebView loads the page itself. onReceivedHttpError logs failed responses with their body, but
 * skips static assets. onPageLoadingStarted keeps the back callback in step with the WebView's
 * history.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import java.nio.charset.Charset
import life.league.core.util.Log
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.HighmarkActivity
import life.league.sharedcommon.ui.util.isPackageInstalled
import life.league.sharedcommon.ui.webview.redirect.HighmarkSSORedirectHandler

/**
 * Shared WebView client logic for authenticated screens.
 */
class WebViewClientDelegate(
    private val context: Context,
    private val ssoRedirectHandler: HighmarkSSORedirectHandler,
    private val backButtonCallback: OnBackPressedCallback,
) {

    /**
     * Returns false only when parsing fails, so the WebView handles the URL. Once parsed, it
     * returns true even if no activity starts, and that failure is only logged. Adding BROWSABLE
     * and clearing component and selector means the intent can reach only activities that accept
     * browsable links, not a component named inside the URI.
     */
    private fun openIntentUri(uri: Uri): Boolean {
        val intent = runCatching {
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
        }.onFailure {
            Log.e(TAG, "Failed to parse intent scheme uri: $uri", it)
        }

        return when {
            intent.isSuccess -> {
                runCatching { context.startActivity(intent.getOrThrow()) }.onFailure {
                    Log.e(TAG, "Failed to start activity for uri: $uri", it)
                }
                true
            }
            else -> false
        }
    }

    /**
     * Always returns true, so the WebView does not also load the URL that HighmarkActivity now
     * receives as ACTION_VIEW data.
     */
    private fun routeToBenefitsDetailPage(request: WebResourceRequest): Boolean {
        val intent = Intent(context, HighmarkActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = request.url
        }
        context.startActivity(intent)
        return true
    }

    // Skips error reporting for static assets such as images and fonts
    private fun suppressResourceRequestInSentry(request: WebResourceRequest) =
        request.url?.path?.let { urlPath ->
            if (urlPath.lastIndexOf('.') == -1) {
                false
            } else {
                // The extension runs from the last dot to the end of the path. For example,
                // "/img/logo.png" gives ".png" and is suppressed, while "/api/v1.2/data" gives
                // ".2/data" and is reported. The comparison is case-sensitive, so ".PNG" is
                // reported, and a null path also reports.
                val fileExtension = urlPath.substring(urlPath.lastIndexOf('.'), urlPath.length)
                fileExtension in ignoredTermsAndExtensions
            }
        } ?: false

    fun onPageLoadingStarted(webView: WebView) {
        // With no history the callback is disabled, so a back press falls through to the next
        // handler instead of navigating the page.
        backButtonCallback.isEnabled = webView.canGoBack()
    }

    fun onReceivedHttpError(request: WebResourceRequest, response: WebResourceResponse) {
        if (suppressResourceRequestInSentry(request)) {
            return
        }

        val props = mapOf(
            "requestUrl" to request.url.toString(),
            "statusCode" to response.statusCode.toString(),
            "reasonPhrase" to response.reasonPhrase,
        )

        // The whole body stream is read with the platform default charset. Null data or a read
        // failure becomes an empty string, so the HTTP error is still logged.
        val bodyStr = runCatching { response.data?.readBytes()?.toString(Charset.defaultCharset()) ?: "" }
            .onFailure {
                Log.e(TAG, "Failed to read bytes from the WebResourceResponse", it, showOnUI = true, props = props)
            }
            .getOrNull() ?: ""

        Log.e(
            TAG,
            "onReceivedHttpError",
            props = props + mapOf("data" to bodyStr),
            showOnUI = true
        )
    }

    fun shouldOverrideUrlLoading(request: WebResourceRequest, view: WebView): Boolean {
        // Every branch that does not return early ends at the final return true, which stops the
        // WebView from loading the URL.
        if (request.url.toString().contains(LARKS_REGEX)) {
            context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } else if (request.url.host == SHARECARE_GOOGLE_PLAY_HOST) {
            // A missing "id" query parameter returns false and lets the WebView show the Play
            // page. Otherwise the installed app is launched, or the store link is opened.
            val packageName = request.url
                .getQueryParameters(ID_KEY)
                .firstOrNull() ?: return false
            if (context.packageManager.isPackageInstalled(packageName)) {
                val intent = context.packageManager.getLaunchIntentForPackage(packageName)
                context.startActivity(intent)
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            }
        } else if (request.url.path?.endsWith(PDF_FILE_EXTENSION) == true) {
            // The full URL is percent-encoded, so its own "?" and "&" do not break the viewer's
            // query string.
            view.loadUrl(
                "https://docs.google.com/gview?embedded=true&url=${Uri.encode(request.url.toString())}"
            )
        } else if (!request.url.toString().startsWith("tel:") && !request.url.toString().startsWith("mailto:")) {
            @Suppress("InlinedApi")
            if (request.url.scheme == SCHEME_INTENT) {
                return openIntentUri(request.url)
            } else if (request.url.toString().contains(SPRINGHEALTH_STAGE) ||
                request.url.toString().contains(SPRINGHEALTH_PROD)
            ) {
                // Spring Health URLs without sso_sign_in fall through to the host check.
                if (request.url.toString().contains(SPRINGHEALTH_SIGN_IN)) {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    return ssoRedirectHandler.launchActivity(intent)
                }
            }
            // Hosts are read from string resources on every call, and a match is routed in-app.
            return if (request.url.host in setOf(
                    context.getString(R.string.highmark_firebase_dynamic_link_host_new),
                    context.getString(R.string.highmark_firebase_dynamic_link_host),
                    context.getString(R.string.highmark_app_host),
                    context.getString(R.string.highmark_app_host_with_prefix)
                )
            ) {
                routeToBenefitsDetailPage(request)
            } else {
                false
            }
        } else {
            // A missing handler is logged and shown, but the URL still counts as handled.
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = request.url
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e(
                    TAG,
                    "Unable to find activity for ${request.url.scheme} scheme",
                    e,
                    showOnUI = true
                )
            }
        }
        return true
    }

    private companion object {
        const val TAG = "WebViewClientDelegate"

        val LARKS_REGEX = Regex("^((http[s]?):\\/)?\\/?(app.lark.com)(\\/[\\w]+)")

        const val SHARECARE_GOOGLE_PLAY_HOST = "play.google.com"
        const val ID_KEY = "id"

        const val PDF_FILE_EXTENSION = ".pdf"

        const val SPRINGHEALTH_STAGE = "springtest"
        const val SPRINGHEALTH_PROD = "springhealth"

        const val SPRINGHEALTH_SIGN_IN = "sso_sign_in"

        const val SCHEME_INTENT = "intent"

        val ignoredTermsAndExtensions = setOf(
            ".ico",
            ".gif",
            ".png",
            ".jpeg",
            ".jpg",
            ".svg",
            ".ttf",
            ".woff",
            ".woff2"
        )
    }
}

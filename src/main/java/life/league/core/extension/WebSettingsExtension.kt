package life.league.core.extension

import android.webkit.WebSettings

/**
 * Compiled once on first use, then shared by every call.
 */
private val webViewUserAgentPattern by lazy { "(; wv)|( Version/\\d\\.\\d)".toRegex() }

/**
 * Removes the WebView markers "; wv" and " Version/X.X" (single digits) from the user agent string.
 */
fun WebSettings.removeWebViewValuesFromUserAgent() {
    val userAgent = userAgentString
    val updatedUserAgent = userAgent.replace(webViewUserAgentPattern, "")
    userAgentString = updatedUserAgent
}

/*
 * Helpers that open a URL or an HTML string in WebBrowserActivity, plus an https upgrade for URL
 * strings.
 */
package life.league.core.internal.extensions

import android.content.Context
import android.content.Intent
import life.league.core.internal.web.WebBrowserActivity

fun Context.openInInternalBrowser(url: String, includeTitle: Boolean = true) {
    val intent = WebBrowserActivity.fromUrl(this, url, includeTitle)
    this.startActivity(Intent(intent))
}

fun Context.openInInternalBrowserWithHtml(html: String, title: String, includeTitle: Boolean = true) {
    val intent = WebBrowserActivity.fromHtml(this, html, title, includeTitle)
    this.startActivity(Intent(intent))
}

/**
 * Replaces "http://" with "https://" unless the url string already starts with "https://".
 */
fun String.replaceUrlPrefixWithHttps(): String {
    return when {
        !this.startsWith("https://") -> this.replace("http://", "https://")
        else -> this
    }
}

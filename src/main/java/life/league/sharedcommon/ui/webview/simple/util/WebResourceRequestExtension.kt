/*
 * Compares a request's full URL string exactly with the given string.
 */
package life.league.sharedcommon.ui.webview.simple.util

import android.webkit.WebResourceRequest

fun WebResourceRequest.isSameUrlAs(stringUrl: String): Boolean =
    this.url.toString() == stringUrl

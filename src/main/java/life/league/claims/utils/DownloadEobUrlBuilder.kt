/*
 * Appends v1/claim-eob-file to a base URL, then lets the caller's builder add more before it
 * becomes a string.
 */
package life.league.claims.utils

import android.net.Uri

internal class DownloadEobUrlBuilder : UrlBuilder {
    override fun construct(baseUrl: String, builder: Uri.Builder.() -> Unit): String =
        Uri.parse(baseUrl)
            .buildUpon()
            .appendPath("v1")
            .appendPath("claim-eob-file")
            .apply(builder)
            .build()
            .toString()
}

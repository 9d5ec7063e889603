/*
 * Pairs a Uri with a filename; the extension is the text after the last dot, or the whole name if
 * there is no dot.
 */
package life.league.claims.data.models

import android.net.Uri

data class DownloadedFile(
    val uri: Uri,
    val filename: String,
) {
    val extension: String get() = filename.substring(filename.lastIndexOf(".") + 1)
}

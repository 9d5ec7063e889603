/*
 * Builds a system DownloadManager request for a claims document and enqueues it, so Android saves
 * the file to the public Downloads folder under the document's name. The request carries the
 * browser cookies for that URL, and carries a bearer token when one is available.
 */
package life.league.claims.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager

import androidx.core.content.getSystemService

import life.league.claims.domain.model.ClaimsDocument

internal class ClaimsFileDownloader(
    private val context: Context,
    private val jwtToken: () -> String?
) : FileDownloader {
    override fun downloadFile(claimsDocument: ClaimsDocument) {
        val downloadManager = context.getSystemService<DownloadManager>()
        val request = DownloadManager.Request(Uri.parse(claimsDocument.fileUrl))
            .addRequestHeader("User-Agent", "okhttp/4.12.0")
            .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(claimsDocument.fileUrl))
            .addRequestHeader("Content-Type", "application/octet-stream")
            .apply { jwtToken()?.let { addRequestHeader("Authorization", "Bearer $it") } }
            .setTitle(claimsDocument.fileName)
            .setMimeType(claimsDocument.fileType.toMimeType())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                claimsDocument.fileName
            )
        // If the service lookup returns null, nothing is enqueued and no error is raised.
        downloadManager?.enqueue(request)
    }
}

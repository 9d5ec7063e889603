/*
 * Hands web view downloads to the system DownloadManager, carrying the headers that the
 * authenticator adds. create gets the authenticator and DownloadManager through a Hilt entry point
 * on the application context. onDownloadStart builds an authenticated OkHttp request only to take
 * its headers, then works out a file name. It enqueues a DownloadManager request with those
 * headers, the user agent and the MIME type.
 */
package life.league.sharedcommon.ui.webview.authenticated.download

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import androidx.core.net.toUri
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import life.league.authentication.auth0.Auth0Authenticator
import okhttp3.Headers
import okhttp3.Request

class HighmarkDownloadListener(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val auth0Authenticator: Auth0Authenticator,
) : DownloadListener {

    /**
     * Gives this non-injected class access to singleton-scoped bindings.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DownloadListenerEntryPoint {
        fun auth0Authenticator(): Auth0Authenticator
        fun getDownloadManager(): DownloadManager
    }

    companion object {
        /**
         * Matches only quoted names made of letters, digits, underscore, dot, hyphen or colon. For
         * example, attachment; filename="report_1.pdf" yields report_1.pdf, while unquoted names
         * or names with spaces fall through to URLUtil.
         */
        private val CONTENT_DISPOSITION_FILE_NAME_REGEX = Regex("""filename\s*=\s*"([a-zA-Z0-9_.\-:]+)"""")

        fun create(context: Context): HighmarkDownloadListener {
            // Only the entry point uses the application context; the passed context is kept for
            // the destination directory.
            val entryPoint = EntryPoints.get(context.applicationContext, DownloadListenerEntryPoint::class.java)
            val auth0Authenticator = entryPoint.auth0Authenticator()
            val downloadManager = entryPoint.getDownloadManager()
            return HighmarkDownloadListener(context, downloadManager, auth0Authenticator)
        }
    }

    private fun enqueueDownloadRequest(
        uri: String,
        fileName: String,
        mimetype: String?,
        userAgent: String?,
        headers: Headers,
    ) {
        val request = DownloadManager.Request(uri.toUri())
        // Copies every header from the authenticated request so the download carries the same
        // credentials.
        headers.forEach { request.addRequestHeader(it.first, it.second) }
        request.addRequestHeader("User-Agent", userAgent)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType(mimetype)

        // For a blank name, the title and destination are left to DownloadManager defaults.
        if (fileName.isNotBlank()) {
            request.setTitle(fileName)
            // Saves under the app-specific external Downloads directory of the given context.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        }

        downloadManager.enqueue(request)
    }

    private fun guessFileName(url: String, mimeType: String?, contentDisposition: String?): String {
        val fileNameFirstGuess = contentDisposition?.let {
            // Always use quoted values for filename
            CONTENT_DISPOSITION_FILE_NAME_REGEX.find(it)?.groupValues?.getOrNull(1)
        }

        return when {
            // Falls back to the platform guess from the URL, Content-Disposition and MIME type
            // when the regex finds nothing usable.
            fileNameFirstGuess.isNullOrBlank() -> URLUtil.guessFileName(url, contentDisposition, mimeType)
            else -> fileNameFirstGuess
        }
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        if (url == null) return
        val uri = url.toUri() ?: return

        // This request is never executed; only its headers are used below.
        val request = auth0Authenticator.buildNewAuthenticatedRequest(
            request = Request.Builder().url(url.toString()).build(),
        )

        val fileName = guessFileName(
            url = url,
            mimeType = mimetype,
            contentDisposition = contentDisposition,
        )

        enqueueDownloadRequest(
            uri = uri.toString(),
            fileName = fileName,
            mimetype = mimetype,
            userAgent = userAgent,
            headers = request.headers,
        )
    }
}

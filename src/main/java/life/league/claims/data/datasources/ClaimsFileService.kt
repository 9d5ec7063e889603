/*
 * Downloads a file over HTTP with OkHttp, writes its body under a "files" folder in the app cache
 * and returns a Uri plus the chosen file name; it also copies content between two Uris through the
 * ContentResolver. getAndPersistBinaryFile suspends on an enqueued call, turns 4xx and 5xx
 * statuses into a Failure, takes the name from the response headers with a default, and then
 * passes the body to persistResponseToFile. File work runs on the injected dispatcher, which is IO
 * by default. The caught exception types come back as Failure outcomes instead of being thrown.
 */
package life.league.claims.data.datasources

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Paths

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import life.league.claims.data.models.DownloadedFile
import life.league.claims.data.util.getFileNameFromHeader
import life.league.claims.utils.ClaimsLogger
import life.league.core.extension.getUriForFile
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class ClaimsFileService(
    private val applicationContext: Context,
    private val httpClient: OkHttpClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val contentResolver: ContentResolver = applicationContext.contentResolver
) {

    private fun logResponseEdgeCases(
        body: ResponseBody,
        url: String,
    ) {
        // This only logs: an empty body is still saved as an empty file. A length of -1, meaning
        // unknown, is not treated as empty.
        if (body.contentLength() == 0L) {
            ClaimsLogger.e(
                tag = TAG,
                errorMessage = "Response body is empty when downloading file.",
                metaData = mapOf("fileUrl" to url)
            )
        }
    }

    private suspend fun persistResponseToFile(
        body: ResponseBody,
        filename: String
    ): Outcome<Uri> = withContext(dispatcher) {
        try {
            val dir = File(applicationContext.cacheDir, "files")
            dir.mkdirs()
            val file = File(applicationContext.cacheDir, Paths.get("files", filename).toString())
            // The file's canonical path must sit strictly inside dir. For example, the name "../x"
            // resolves to cacheDir/x and is rejected before any bytes are written. The added
            // separator also rejects a sibling folder such as "files2".
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                return@withContext Failure("Failed to persist file.")
            }
            // Both streams are closed by use, even when the copy throws.
            body.byteStream().use { inputStream ->
                SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            val uri = applicationContext.getUriForFile(file)
            Success(uri)
        } catch (e: SecurityException) {
            Failure("Failed to persist file.", throwable = e)
        } catch (e: IOException) {
            Failure("Failed to persist file.", throwable = e)
        } catch (e: IllegalArgumentException) {
            // This catch gets its own message because here the error comes from building the Uri,
            // not from the write.
            Failure("Failed to get uri for persisted file.", throwable = e)
        }
    }

    /**
     * Writes contents of [sourceUri] to [destinationUri].
     */
    suspend fun copyFile(
        sourceUri: Uri,
        destinationUri: Uri
    ): Outcome<Unit> = withContext(dispatcher) {
        try {
            val inputStream = contentResolver.openInputStream(sourceUri)
                ?: return@withContext Failure("Failed to copy file: InputStream was null.")
            inputStream.use {
                val outputStream = contentResolver.openOutputStream(destinationUri)
                    ?: return@withContext Failure("Failed to copy file: OutputStream was null.")
                outputStream.use { oStream ->
                    it.copyTo(oStream)
                }
            }
            Success(Unit)
        } catch (e: IOException) {
            Failure("Failed to copy file.", throwable = e)
        }
    }

    suspend fun getAndPersistBinaryFile(
        url: String,
        defaultFileName: String
    ): Outcome<DownloadedFile> {
        val fileRequest = Request.Builder().url(url).build()
        // The callback thread resumes the continuation once, with either a Failure or the open
        // response.
        val responseOutcome =
            suspendCoroutine<Outcome<okhttp3.Response>> { continuation ->
                httpClient.newCall(fileRequest).enqueue(
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resume(
                                Failure(
                                    errorResponse = "Failed to download file.",
                                    throwable = e
                                )
                            )
                        }

                        override fun onResponse(call: Call, response: okhttp3.Response) {
                            continuation.resume(
                                if (response.code in 400..599) {
                                    response.close()
                                    Failure("Response has error code ${response.code} when downloading file.")
                                } else Success(response)
                            )
                        }
                    })
            }
        // This cast holds only when the outcome is either Success or Failure.
        if (responseOutcome !is Success) return responseOutcome as Failure

        val response = responseOutcome.response
        val fileName = getFileNameFromHeader(response.headers, defaultFileName)
        val body = responseOutcome.response.body
            ?: return Failure("Response body is null when downloading file.")
        logResponseEdgeCases(body, url)

        // The Uri from the cache write is combined with the header-derived name. A Failure from
        // writing passes through unchanged.
        return persistResponseToFile(body, fileName).mapSuccess {
            DownloadedFile(
                uri = it,
                filename = fileName
            )
        }
    }

    private companion object {
        const val TAG = "ClaimsFileService"
    }
}

package life.league.devtools.contract.interceptor.data

import java.io.IOException
import java.time.LocalTime

import okhttp3.Request

import okio.Buffer
import okio.GzipSource
import okio.buffer

/**
 * Responsible for processing an HTTP request and constructing an HttpTransaction object
 * containing the necessary information about the request.
 */
object RequestProcessor {

    /**
     * Processes the request payload, potentially decompressing it if it's gzipped.
     *
     * @param request The HTTP request to process.
     * @return A string representation of the (possibly decompressed) request body.
     */
    private fun processRequestPayload(request: Request): String {
        // A request without a body records an empty string, while a response without one records
        // null.
        val requestBody = request.body ?: return ""

        val buffer = Buffer()
        requestBody.writeTo(buffer)

        // The header value is compared case-insensitively; any encoding other than gzip is read as
        // plain text.
        val payload = if (request.header("Content-Encoding")?.equals("gzip", ignoreCase = true) == true) {
            try {
                // Decompresses a clone so the original buffer is still unread if this fails and
                // can fall back to the raw bytes below.
                GzipSource(buffer.clone()).use { it.buffer().readUtf8() }
            } catch (e: IOException) {
                println("RequestProcessor: Error decompressing gzipped content: $e")
                // Fallback for a failed gzip read: the compressed bytes decoded as UTF-8 text.
                buffer.readUtf8()
            }
        } else {
            buffer.readUtf8()
        }

        return payload

    }

    /**
     * Processes an HTTP request and creates an HttpTransaction object.
     *
     * @param request The HTTP request to process.
     * @return An HttpTransaction object representing the processed request.
     */
    fun process(request: Request): HttpTransaction {
        return HttpTransaction(
            requestDate = LocalTime.now(),
            method = request.method,
            url = request.url.toString(),
            host = request.url.host,
            path = request.url.encodedPath,
            body = processRequestPayload(request),
            logType = LogType.HTTP_REQUEST
        )
    }
}

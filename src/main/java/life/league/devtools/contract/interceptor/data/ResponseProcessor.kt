package life.league.devtools.contract.interceptor.data

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets.UTF_8
import java.time.LocalTime

import okhttp3.Request
import okhttp3.Response

/**
 * Responsible for processing an HTTP response and constructing an HttpTransaction object
 * containing the necessary information about the response.
 */
object ResponseProcessor {

    /**
     * Processes the response payload, reading the entire response body.
     *
     * @param response The OkHttp Response object to process.
     * @return A string representation of the response body, or null if there is no body.
     */
    private fun processPayload(response: Response): String? {
        val body = response.body ?: return null

        val source = body.source()

        // Loads the whole response body into the source's buffer, so large bodies are held fully
        // in memory.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer

        val contentType = body.contentType()
        // Uses the charset from Content-Type, for example "text/plain; charset=ISO-8859-1", and
        // falls back to UTF-8.
        val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8
        // Reads from a clone so the buffered bytes stay in the source for whoever consumes the
        // response later.
        val asJsonObject = buffer.clone().readString(charset)
        return asJsonObject
    }

    /**
     * Processes an HTTP response and creates an HttpTransaction object.
     *
     * @param response The OkHttp Response object to process.
     * @param request The original Request object, used to extract URL information.
     * @return An HttpTransaction object representing the processed response.
     */
    fun process(response: Response, request: Request): HttpTransaction {
        // The method is left null, and requestDate is the time the response was processed.
        return HttpTransaction(
            requestDate = LocalTime.now(),
            url = request.url.toString(),
            host = request.url.host,
            path = request.url.encodedPath,
            responseCode = response.code,
            body = processPayload(response),
            logType = LogType.HTTP_RESPONSE
        )
    }
}
